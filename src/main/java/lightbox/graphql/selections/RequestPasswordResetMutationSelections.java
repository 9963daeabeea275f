package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import selection.Argument;
import selection.FieldSelection;
import selection.Selection;
import selection.Variable;

import collections.ListBuilders;

import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Mutation;

/**
 * Selection tree for the mutation that requests a password reset by email.
 */
@StabilityInferred(parameters = 0)
public final class RequestPasswordResetMutationSelections {

    @NotNull
    public static final RequestPasswordResetMutationSelections INSTANCE = new RequestPasswordResetMutationSelections();

    @NotNull
    private static final List<Selection> __root;

    public static final int $stable;

    static {
        List<Selection> root;
        // The Boolean result is nullable, so a null response still matches. The email argument is
        // bound to the variable "email".
        root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("requestPasswordReset", GraphQLBoolean.Companion.getType()).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Mutation.Companion.get__requestPasswordReset_email()).value(new Variable("email")).build())).build());
        __root = root;
        $stable = 8;
    }

    private RequestPasswordResetMutationSelections() {
    }

    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
