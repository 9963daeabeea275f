/*
 * Defines the compiled selections for the profile mutation, which sends the operation's profile
 * variable as the mutation's input argument and reads back a nullable account. From that account
 * it selects the non-null list of non-null profiles. Each profile has a required ID plus an
 * optional gender, birth year and closed-caption flag. Profiles are built first, then the account
 * level, then the root.
 */
package lightbox.graphql.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;


import java.util.List;

import lightbox.graphql.type.Account;
import lightbox.graphql.type.Gender;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.Mutation;
import lightbox.graphql.type.Profile;

@StabilityInferred(parameters = 0)
public final class ProfileCaptionsMutationSelections {
  public static final ProfileCaptionsMutationSelections INSTANCE = new ProfileCaptionsMutationSelections();

  private static final List<CompiledSelection> __profiles;

  private static final List<CompiledSelection> __profile;

  public static final List<CompiledSelection> __root;

  public static final int $stable = 8;

  static {
    __profiles = CollectionsKt.listOf(new CompiledField.Builder("id",
        new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
        new CompiledField.Builder("gender", Gender.Companion.getType()).build(),
        new CompiledField.Builder("birthYear", GraphQLInt.Companion.getType()).build(),
        new CompiledField.Builder("closedCaption",
        GraphQLBoolean.Companion.getType()).build());
    // profiles is typed [Profile!]!, though the enclosing account field may itself be null.
    __profile = CollectionsKt.listOf(new CompiledField.Builder("profiles",
        new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Profile.Companion.getType())))).selections(__profiles).build());
    // The argument definition comes from Mutation.get__profile_input(), and its value is the
    // operation variable named profile, not input as in the other mutations here.
    __root = CollectionsKt.listOf(new CompiledField.Builder("profile",
        Account.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__profile_input()).value(new CompiledVariable("profile")).build())).selections(__profile).build());
  }

  private ProfileCaptionsMutationSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
