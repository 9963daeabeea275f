package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import apollo.FieldSelection;
import apollo.TypeWrappers;
import apollo.Selection;
import apollo.Variable;
import apollo.Argument;

import kotlin.collections.CollectionsKt;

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
  private static final List<Selection> __deleteProfile;

  @NotNull
  private static final List<Selection> __root;

  @NotNull
  private static final List<Selection> __session;

  public static final int $stable;

  static {
    // Both the session and its token are declared nullable, so a reply without a token fits this
    // shape.
    List<Selection> sessionFields = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("token",
            TypeWrappers.nullable(GraphQLString.Companion.getType())).build());
    __session = sessionFields;
    // Built before the root because the root nests it. selectedProfile is a non-null ID.
    List<Selection> deleteProfileFields = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("selectedProfile", GraphQLID.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("session", TypeWrappers.nullable(Session.Companion.getType()))
            .selections(sessionFields)
            .build());
    __deleteProfile = deleteProfileFields;
    // The root field is typed as a nullable Account and takes its argument from the operation
    // variable "id".
    __root = CollectionsKt.listOf(new FieldSelection.FieldSelectionBuilder("deleteProfile",
            TypeWrappers.nullable(Account.Companion.getType()))
        .arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder(Mutation.Companion.get__deleteProfile_id())
            .value(new Variable("id"))
            .build()))
        .selections(deleteProfileFields)
        .build());
    $stable = 8;
  }

  private DeleteProfileMutationSelections() {
  }

  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
