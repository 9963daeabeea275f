package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;


import java.util.List;

import lightbox.graphql.type.Account;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Mutation;
import lightbox.graphql.type.Session;

/**
 * Field tree for the delete-profile mutation. It returns the account's selected profile and a
 * session after the deletion.
 */
@StabilityInferred(parameters = 0)
public final class DeleteProfileMutationSelections {
  @NotNull
  public static final DeleteProfileMutationSelections INSTANCE = new DeleteProfileMutationSelections();

  @NotNull
  private static final List<CompiledSelection> __deleteProfile;

  @NotNull
  public static final List<CompiledSelection> __root;

  @NotNull
  private static final List<CompiledSelection> __session;

  public static final int $stable;

  static {
    // Both the session and its token are declared non-null, so a reply without a token does not
    // fit this shape.
    List<CompiledSelection> sessionFields = CollectionsKt.listOf(
        new CompiledField.Builder("token",
            new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    __session = sessionFields;
    // Built before the root because the root nests it. selectedProfile is a nullable ID.
    List<CompiledSelection> deleteProfileFields = CollectionsKt.listOf(
        new CompiledField.Builder("selectedProfile", GraphQLID.Companion.getType()).build(),
        new CompiledField.Builder("session", new CompiledNotNullType(Session.Companion.getType()))
            .selections(sessionFields)
            .build());
    __deleteProfile = deleteProfileFields;
    // The root field is typed as a non-null Account and takes its argument from the operation
    // variable "id".
    __root = CollectionsKt.listOf(new CompiledField.Builder("deleteProfile",
            new CompiledNotNullType(Account.Companion.getType()))
        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__deleteProfile_id())
            .value(new CompiledVariable("id"))
            .build()))
        .selections(deleteProfileFields)
        .build());
    $stable = 8;
  }

  private DeleteProfileMutationSelections() {
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
