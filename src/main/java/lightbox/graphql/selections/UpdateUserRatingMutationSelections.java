/*
 * Describes the selection tree of the rating-update mutation. updateUserRating takes its input
 * argument from the variable input and returns a nullable UserRating whose contentItemId and
 * ratingValue are both requested as non-null. The tree is built once in the static block and
 * exposed through INSTANCE.get__root().
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.Mutation;
import lightbox.graphql.type.UserRating;
import lightbox.graphql.type.UserRatingScale;

@StabilityInferred(parameters = 0)
public final class UpdateUserRatingMutationSelections {
    public static final int $stable;
    @NotNull
    public static final UpdateUserRatingMutationSelections INSTANCE = new UpdateUserRatingMutationSelections();
    @NotNull
    public static final List<CompiledSelection> __root;
    @NotNull
    private static final List<CompiledSelection> __updateUserRating;

    private UpdateUserRatingMutationSelections() {
    }

    static {
        // This local serves both as __updateUserRating and as the nested selections of the root
        // field, so the two cannot drift apart. ratingValue is typed UserRatingScale.
        List<CompiledSelection> fromArray = CollectionsKt.listOf(new CompiledField.Builder("contentItemId", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("ratingValue", new CompiledNotNullType(UserRatingScale.Companion.getType())).build());
        __updateUserRating = fromArray;
        // The type allows a null updateUserRating, so the inner non-null fields apply only when a
        // rating object is returned.
        __root = CollectionsKt.listOf(new CompiledField.Builder("updateUserRating", UserRating.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__updateUserRating_input()).value(new CompiledVariable("input")).build())).selections(fromArray).build());
        $stable = 8;
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
