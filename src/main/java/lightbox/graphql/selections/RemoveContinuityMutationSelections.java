/*
 * Describes the result shape of the remove-continuity mutation as Apollo compiled selections. A
 * `removeContinuity` field returns a list of Continuity entries, each selecting only its content
 * item id. The inner list is built first so the root field can attach it.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.type.Continuity;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.Mutation;

@StabilityInferred(parameters = 0)
public final class RemoveContinuityMutationSelections {

    /**
     * Single shared handle; state is static.
     */
    @NotNull
    public static final RemoveContinuityMutationSelections INSTANCE = new RemoveContinuityMutationSelections();

    @NotNull
    private static final List<CompiledSelection> __removeContinuity;

    @NotNull
    public static final List<CompiledSelection> __root;

    public static final int $stable;

    static {
        List<CompiledSelection> removeContinuity;
        List<CompiledSelection> root;
        // Each returned entry selects only contentItemId, which is non-null.
        removeContinuity = CollectionsKt.listOf(new CompiledField.Builder("contentItemId", new CompiledNotNullType(GraphQLID.Companion.getType())).build());
        __removeContinuity = removeContinuity;
        // The return type is [Continuity], so the list and each element may be null. The argument
        // takes its value from a variable named "id", so the variables map must use that key, not
        // contentItemId.
        root = CollectionsKt.listOf(new CompiledField.Builder("removeContinuity", new CompiledListType(Continuity.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__removeContinuity_contentItem()).value(new CompiledVariable("id")).build())).selections(removeContinuity).build());
        __root = root;
        $stable = 8;
    }

    private RemoveContinuityMutationSelections() {
    }

    /**
     * Returns the static root list.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
