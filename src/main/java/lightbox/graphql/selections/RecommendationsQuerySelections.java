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

import lightbox.graphql.fragment.selections.RecommendedTileSelections;
import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Tile;

/**
 * Selects the recommended tiles of one content item, but only when that item resolves to a Series
 * or a Title.
 */
@StabilityInferred(parameters = 0)
public final class RecommendationsQuerySelections {

    @NotNull
    public static final RecommendationsQuerySelections INSTANCE = new RecommendationsQuerySelections();

    @NotNull
    private static final List<Selection> __recommendedTiles;

    @NotNull
    private static final List<Selection> __onSeries;

    @NotNull
    private static final List<Selection> __recommendedTiles1;

    @NotNull
    private static final List<Selection> __onTitle;

    @NotNull
    private static final List<Selection> __contentItem;

    @NotNull
    private static final List<Selection> __root;

    public static final int $stable;

    static {
        List<Selection> recommendedTiles;
        List<Selection> onSeries;
        List<Selection> recommendedTiles1;
        List<Selection> onTitle;
        List<Selection> contentItem;
        // __typename is selected beside the Tile fragment so each tile can be matched to the
        // fragment's type condition. The fragment's fields come from RecommendedTileSelections, so
        // that class is set up before this list.
        recommendedTiles = ArrayListFactory.asList(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Tile", ListBuilders.listOf("Tile")).selections(RecommendedTileSelections.INSTANCE.get__root()).build()});
        __recommendedTiles = recommendedTiles;
        onSeries = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("recommendedTiles", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Tile.Companion.getType())))).selections(recommendedTiles).build());
        __onSeries = onSeries;
        // Same contents as recommendedTiles, but a separate list, so the Series branch and the
        // Title branch each hold their own copy.
        recommendedTiles1 = ArrayListFactory.asList(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Tile", ListBuilders.listOf("Tile")).selections(RecommendedTileSelections.INSTANCE.get__root()).build()});
        __recommendedTiles1 = recommendedTiles1;
        onTitle = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("recommendedTiles", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Tile.Companion.getType())))).selections(recommendedTiles1).build());
        __onTitle = onTitle;
        // Content item types other than Series and Title return only __typename, with no tiles.
        contentItem = ArrayListFactory.asList(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Series", ListBuilders.listOf("Series")).selections(onSeries).build(), new FragmentSelection.FragmentSelectionBuilder("Title", ListBuilders.listOf("Title")).selections(onTitle).build()});
        __contentItem = contentItem;
        // contentItem is nullable, so an unknown id can yield null. Its id argument is bound to
        // the operation variable "contentItemId".
        __root = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("contentItem", ContentItem.Companion.getType()).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Query.Companion.get__contentItem_id()).value(new Variable("contentItemId")).build())).selections(contentItem).build());
        $stable = 8;
    }

    private RecommendationsQuerySelections() {
    }

    /**
     * Every call returns the same list instance, built once in the static block.
     */
    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
