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

import lightbox.graphql.type.Continuity;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.Mutation;

/**
 * Selection tree for the mutation that removes continuity for a content item.
 */
@StabilityInferred(parameters = 0)
public final class RemoveContinuityMutationSelections {

    @NotNull
    public static final RemoveContinuityMutationSelections INSTANCE = new RemoveContinuityMutationSelections();

    @NotNull
    private static final List<Selection> __removeContinuity;

    @NotNull
    private static final List<Selection> __root;

    public static final int $stable;

    static {
        List<Selection> removeContinuity;
        List<Selection> root;
        // From each returned continuity entry, only contentItemId is read back.
        removeContinuity = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("contentItemId", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build());
        __removeContinuity = removeContinuity;
        // Both the result list and its elements are nullable. The contentItem argument takes its
        // value from the variable named "id", not "contentItemId".
        root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("removeContinuity", TypeWrappers.list(Continuity.Companion.getType())).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Mutation.Companion.get__removeContinuity_contentItem()).value(new Variable("id")).build())).selections(removeContinuity).build());
        __root = root;
        $stable = 8;
    }

    private RemoveContinuityMutationSelections() {
    }

    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
