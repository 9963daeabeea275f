/*
 * Describes the result shape of the remove-from-my-list mutation as Apollo compiled selections.
 * The code holds a single non-null boolean field whose argument comes from the `contentItemId`
 * variable.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Mutation;

@StabilityInferred(parameters = 0)
public final class RemoveFromMyListMutationSelections {

    /**
     * Single shared handle; the list is static.
     */
    @NotNull
    public static final RemoveFromMyListMutationSelections INSTANCE = new RemoveFromMyListMutationSelections();

    @NotNull
    public static final List<CompiledSelection> __root;

    public static final int $stable;

    static {
        List<CompiledSelection> root;
        // The field returns a scalar, so no selections() are attached, and the root list is the
        // whole tree.
        root = CollectionsKt.listOf(new CompiledField.Builder("removeFromMyList", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__removeFromMyList_contentItemId()).value(new CompiledVariable("contentItemId")).build())).build());
        __root = root;
        $stable = 8;
    }

    private RemoveFromMyListMutationSelections() {
    }

    /**
     * Returns the static root list.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
