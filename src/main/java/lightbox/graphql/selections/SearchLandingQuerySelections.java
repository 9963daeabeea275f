/*
 * Describes the result shape of the search landing query as Apollo compiled selections. A nullable
 * `screen` is looked up by the `screenId` variable, and its components are selected. Only Carousel
 * components get fields beyond __typename: id, header, subType and their tiles. Each tile selects
 * its content item and, when that item is itself a Screen, its path. The static block builds the
 * lists from the innermost (onScreen) outward to the root, since each parent attaches its child
 * list through selections().
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledVariable;


import java.util.List;

import lightbox.graphql.type.Component;
import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.DynamicEntityName;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Screen;
import lightbox.graphql.type.Tile;

@StabilityInferred(parameters = 0)
public final class SearchLandingQuerySelections {

    /**
     * Single shared handle; all lists are static.
     */
    @NotNull
    public static final SearchLandingQuerySelections INSTANCE = new SearchLandingQuerySelections();

    @NotNull
    private static final List<CompiledSelection> __onScreen;

    @NotNull
    private static final List<CompiledSelection> __contentItem;

    @NotNull
    private static final List<CompiledSelection> __tiles;

    @NotNull
    private static final List<CompiledSelection> __onCarousel;

    @NotNull
    private static final List<CompiledSelection> __components;

    @NotNull
    private static final List<CompiledSelection> __screen;

    @NotNull
    public static final List<CompiledSelection> __root;

    public static final int $stable;

    static {
        List<CompiledSelection> onScreen;
        List<CompiledSelection> contentItem;
        List<CompiledSelection> tiles;
        List<CompiledSelection> onCarousel;
        List<CompiledSelection> components;
        List<CompiledSelection> screen;
        // path is nullable and is read only when the content item is a Screen.
        onScreen = CollectionsKt.listOf(new CompiledField.Builder("path", GraphQLString.Companion.getType()).build());
        __onScreen = onScreen;
        // __typename and id are selected for every content item. The Screen fragment adds path
        // only when the concrete type matches.
        contentItem = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledFragment.Builder("Screen", CollectionsKt.listOf("Screen")).selections(onScreen).build()});
        __contentItem = contentItem;
        // image is non-null while header may be null. contentItem is non-null and uses the list
        // above.
        tiles = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("header", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("contentItem", new CompiledNotNullType(ContentItem.Companion.getType())).selections(contentItem).build()});
        __tiles = tiles;
        // tiles is [Tile!]!, an empty list is allowed but no null tiles. subType may be null.
        onCarousel = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("header", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("subType", DynamicEntityName.Companion.getType()).build(), new CompiledField.Builder("tiles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Tile.Companion.getType())))).selections(tiles).build()});
        __onCarousel = onCarousel;
        // A component that is not a Carousel matches no fragment and carries only __typename.
        components = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Carousel", CollectionsKt.listOf("Carousel")).selections(onCarousel).build()});
        __components = components;
        // components is [Component!]!, so a present screen always has a list, possibly empty.
        screen = CollectionsKt.listOf(new CompiledField.Builder("components", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Component.Companion.getType())))).selections(components).build());
        __screen = screen;
        // The root Screen is nullable, and its argument reads the variable "screenId".
        __root = CollectionsKt.listOf(new CompiledField.Builder("screen", Screen.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__screen_id()).value(new CompiledVariable("screenId")).build())).selections(screen).build());
        $stable = 8;
    }

    private SearchLandingQuerySelections() {
    }

    /**
     * Returns the static root list, built once.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
