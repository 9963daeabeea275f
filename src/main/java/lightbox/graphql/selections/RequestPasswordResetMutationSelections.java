/*
 * Describes the result shape of the password-reset request mutation as Apollo compiled selections.
 * The code holds one nullable boolean field whose argument comes from the `email` variable.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;

import kotlin.collections.CollectionsKt;

import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Mutation;

@StabilityInferred(parameters = 0)
public final class RequestPasswordResetMutationSelections {

    /**
     * Single shared handle; the list is static.
     */
    @NotNull
    public static final RequestPasswordResetMutationSelections INSTANCE = new RequestPasswordResetMutationSelections();

    @NotNull
    public static final List<CompiledSelection> __root;

    public static final int $stable;

    static {
        List<CompiledSelection> root;
        // Boolean result, so there is no nested selection. The type is not wrapped in
        // CompiledNotNullType, so a null result is allowed.
        root = CollectionsKt.listOf(new CompiledField.Builder("requestPasswordReset", GraphQLBoolean.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__requestPasswordReset_email()).value(new CompiledVariable("email")).build())).build());
        __root = root;
        $stable = 8;
    }

    private RequestPasswordResetMutationSelections() {
    }

    /**
     * Returns the static root list.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
