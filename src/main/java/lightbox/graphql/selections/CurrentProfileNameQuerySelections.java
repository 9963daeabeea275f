package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;


import java.util.List;

import lightbox.graphql.type.Account;
import lightbox.graphql.type.Gender;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Profile;

/**
 * Narrow form of the account query. It reads only the selected profile id and, for each profile,
 * its id, gender, birthYear and name.
 */
@StabilityInferred(parameters = 0)
public final class CurrentProfileNameQuerySelections {
  @NotNull
  public static final CurrentProfileNameQuerySelections INSTANCE =
      new CurrentProfileNameQuerySelections();

  @NotNull
  private static final List<CompiledSelection> __account;

  @NotNull
  private static final List<CompiledSelection> __profiles;

  @NotNull
  public static final List<CompiledSelection> __root;

  public static final int $stable;

  static {
    // Nullability matches the same fields in AccountQuerySelections: id and name are non-null,
    // while gender and birthYear may be null.
    List<CompiledSelection> profilesFields = CollectionsKt.listOf(
        new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
        new CompiledField.Builder("gender", Gender.Companion.getType()).build(),
        new CompiledField.Builder("birthYear", GraphQLInt.Companion.getType()).build(),
        new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    __profiles = profilesFields;
    // selectedProfile is a nullable ID. profiles is a non-null list of non-null Profile, so neither
    // a missing list nor null entries are accepted.
    List<CompiledSelection> accountFields = CollectionsKt.listOf(
        new CompiledField.Builder("selectedProfile", GraphQLID.Companion.getType()).build(),
        new CompiledField.Builder("profiles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Profile.Companion.getType()))))
            .selections(profilesFields)
            .build());
    __account = accountFields;
    // The root account field is non-null and takes no arguments.
    __root = CollectionsKt.listOf(new CompiledField.Builder("account",
            new CompiledNotNullType(Account.Companion.getType()))
        .selections(accountFields)
        .build());
    $stable = 8;
  }

  private CurrentProfileNameQuerySelections() {
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
