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

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Mutation;

/**
 * Field tree for the add-to-my-list mutation: a single nullable Boolean field with no
 * sub-selection.
 */
@StabilityInferred(parameters = 0)
public final class AddToMyListMutationSelections {
  @NotNull
  public static final AddToMyListMutationSelections INSTANCE = new AddToMyListMutationSelections();

  @NotNull
  private static final List<Selection> __root;

  public static final int $stable;

  static {
    // The argument's value is the operation variable "contentItemId"; this name must match the
    // variable the operation declares.
    __root = CollectionsKt.listOf(new FieldSelection.FieldSelectionBuilder("addToMyList",
            TypeWrappers.nullable(GraphQLBoolean.Companion.getType()))
        .arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder(Mutation.Companion.get__addToMyList_contentItemId())
            .value(new Variable("contentItemId"))
            .build()))
        .build());
    $stable = 8;
  }

  private AddToMyListMutationSelections() {
  }

  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
