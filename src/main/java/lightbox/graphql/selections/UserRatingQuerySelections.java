/*
 * Describes the selection tree of the user-rating query. userRating takes its input argument from
 * the variable input and returns a nullable UserRating with non-null contentItemId and
 * ratingValue. It requests the same two fields as the rating-update mutation, but through the
 * Query argument definition and with its own list.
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
import lightbox.graphql.type.Query;
import lightbox.graphql.type.UserRating;
import lightbox.graphql.type.UserRatingScale;

@StabilityInferred(parameters = 0)
public final class UserRatingQuerySelections {
    public static final int $stable;
    @NotNull
    public static final UserRatingQuerySelections INSTANCE = new UserRatingQuerySelections();
    @NotNull
    public static final List<CompiledSelection> __root;
    @NotNull
    private static final List<CompiledSelection> __userRating;

    private UserRatingQuerySelections() {
    }

    static {
        // Stored in __userRating and reused as the root field's selections, so both refer to one
        // list.
        List<CompiledSelection> fromArray = CollectionsKt.listOf(new CompiledField.Builder("contentItemId", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("ratingValue", new CompiledNotNullType(UserRatingScale.Companion.getType())).build());
        __userRating = fromArray;
        // Only the root field takes an argument. The type permits userRating to be null, in which
        // case neither inner field is present.
        __root = CollectionsKt.listOf(new CompiledField.Builder("userRating", UserRating.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__userRating_input()).value(new CompiledVariable("input")).build())).selections(fromArray).build());
        $stable = 8;
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
