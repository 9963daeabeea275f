package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import selection.Argument;
import selection.FieldSelection;
import selection.Selection;
import selection.TypeWrappers;
import selection.Variable;

import collections.ListBuilders;

import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Mutation;

/**
 * Selection tree for the mutation that removes a content item from my list.
 */
@StabilityInferred(parameters = 0)
public final class RemoveFromMyListMutationSelections {

    @NotNull
    public static final RemoveFromMyListMutationSelections INSTANCE = new RemoveFromMyListMutationSelections();

    @NotNull
    private static final List<Selection> __root;

    public static final int $stable;

    static {
        List<Selection> root;
        // The result is a non-null Boolean scalar, so no nested selections follow. The argument
        // comes from the variable "contentItemId".
        root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("removeFromMyList", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType())).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Mutation.Companion.get__removeFromMyList_contentItemId()).value(new Variable("contentItemId")).build())).build());
        __root = root;
        $stable = 8;
    }

    private RemoveFromMyListMutationSelections() {
    }

    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
