package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import selection.Argument;
import selection.FieldSelection;
import selection.FragmentSelection;
import selection.Selection;
import selection.TypeWrappers;
import selection.Variable;

import collections.ArrayListFactory;
import collections.ListBuilders;

import java.util.List;

import lightbox.graphql.type.Component;
import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.DynamicEntityName;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Screen;
import lightbox.graphql.type.Tile;

/**
 * Selection tree for the search landing screen: the screen's components, with carousel tiles and
 * their content items.
 */
@StabilityInferred(parameters = 0)
public final class SearchLandingQuerySelections {

    @NotNull
    public static final SearchLandingQuerySelections INSTANCE = new SearchLandingQuerySelections();

    @NotNull
    private static final List<Selection> __onScreen;

    @NotNull
    private static final List<Selection> __contentItem;

    @NotNull
    private static final List<Selection> __tiles;

    @NotNull
    private static final List<Selection> __onCarousel;

    @NotNull
    private static final List<Selection> __components;

    @NotNull
    private static final List<Selection> __screen;

    @NotNull
    private static final List<Selection> __root;

    public static final int $stable;

    static {
        // Lists are built from the innermost selection outward, because each parent takes its
        // finished child list.
        List<Selection> onScreen;
        List<Selection> contentItem;
        List<Selection> tiles;
        List<Selection> onCarousel;
        List<Selection> components;
        List<Selection> screen;
        onScreen = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("path", GraphQLString.Companion.getType()).build());
        __onScreen = onScreen;
        // Every tile's content item returns __typename and id. Only items that resolve to Screen
        // also return path, and that path may be null.
        contentItem = ArrayListFactory.asList(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Screen", ListBuilders.listOf("Screen")).selections(onScreen).build()});
        __contentItem = contentItem;
        // image and contentItem are required on each tile. header may be null.
        tiles = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("header", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("image", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("contentItem", TypeWrappers.nonNull(ContentItem.Companion.getType())).selections(contentItem).build()});
        __tiles = tiles;
        // Only id is non-null on a carousel. tiles is a non-null list of non-null Tile, which may
        // be empty.
        onCarousel = ArrayListFactory.asList(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("header", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("subType", DynamicEntityName.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("tiles", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Tile.Companion.getType())))).selections(tiles).build()});
        __onCarousel = onCarousel;
        // Only Carousel components get fields beyond __typename. Any other component type comes
        // back with just its type name.
        components = ArrayListFactory.asList(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Carousel", ListBuilders.listOf("Carousel")).selections(onCarousel).build()});
        __components = components;
        screen = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("components", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Component.Companion.getType())))).selections(components).build());
        __screen = screen;
        // screen is nullable and is looked up by the variable "screenId". components under it is a
        // non-null list.
        __root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("screen", Screen.Companion.getType()).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Query.Companion.get__screen_id()).value(new Variable("screenId")).build())).selections(screen).build());
        $stable = 8;
    }

    private SearchLandingQuerySelections() {
    }

    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
