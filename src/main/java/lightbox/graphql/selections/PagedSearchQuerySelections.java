package lightbox.graphql.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.FieldSelection;
import apollo.FragmentSelection;
import apollo.TypeWrappers;
import apollo.Selection;
import apollo.VariableReference;
import apollo.Argument;

import collections.ListBuilders;
import collections.ArrayListFactory;

import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Image;
import lightbox.graphql.type.Product;
import lightbox.graphql.type.ProductType;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Rating;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.RatingSystem;
import lightbox.graphql.type.SearchFacets;
import lightbox.graphql.type.SearchResult;
import lightbox.graphql.type.SearchResultTile;
import lightbox.graphql.type.TileItem;
import lightbox.graphql.type.TypeFacet;

/**
 * Describes the fields the paged search query asks for. Lists are nested by reference, so each
 * list's shape is the shape expected at that point of the response.
 */
@StabilityInferred(parameters = 0)
public final class PagedSearchQuerySelections {
    @NotNull
    public static final PagedSearchQuerySelections INSTANCE = new PagedSearchQuerySelections();

    /**
     * Per-type result counts in the type facet. All four are non-null ints.
     */
    @NotNull
    private static final List<Selection> __type = ArrayListFactory.listOf(new FieldSelection[]{
        new FieldSelection.FieldSelectionBuilder("all", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("movies", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("rentals", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("series", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build()
    });

    @NotNull
    private static final List<Selection> __facets = ListBuilders.listOf(
        new FieldSelection.FieldSelectionBuilder("type", TypeWrappers.notNull(TypeFacet.Companion.getType())).selections(__type).build()
    );

    /**
     * The tile image uri is required, while class may be null.
     */
    @NotNull
    private static final List<Selection> __image = ArrayListFactory.listOf(new FieldSelection[]{
        new FieldSelection.FieldSelectionBuilder("uri", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("class", GraphQLString.Companion.getType()).build()
    });

    @NotNull
    private static final List<Selection> __keyart = ListBuilders.listOf(
        new FieldSelection.FieldSelectionBuilder("uri", TypeWrappers.notNull(GraphQLString.Companion.getType())).build()
    );

    /**
     * __rating and __rating2 hold the same fields, as do __keyart and __keyart1. They are separate
     * lists, one per fragment, so editing one leaves the other fragment's selection unchanged.
     */
    @NotNull
    private static final List<Selection> __rating = ArrayListFactory.listOf(new FieldSelection[]{
        new FieldSelection.FieldSelectionBuilder("advisories", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("ratingSystem", RatingSystem.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("rating", RatingScale.Companion.getType()).build()
    });

    /**
     * Fields read when a tile item is a Series. Unlike the Title branch, it selects neither
     * products nor rentable, so Series data never carries them.
     */
    @NotNull
    private static final List<Selection> __onSeries = ArrayListFactory.listOf(new FieldSelection[]{
        new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("titleTreatment", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("description", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("productType", TypeWrappers.notNull(ProductType.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("genres", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(GraphQLString.Companion.getType())))).build(),
        new FieldSelection.FieldSelectionBuilder("ldId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("path", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("isRental", GraphQLBoolean.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("keyart", TypeWrappers.notNull(Image.Companion.getType())).selections(__keyart).build(),
        new FieldSelection.FieldSelectionBuilder("rating", Rating.Companion.getType()).selections(__rating).build()
    });

    @NotNull
    private static final List<Selection> __keyart1 = ListBuilders.listOf(
        new FieldSelection.FieldSelectionBuilder("uri", TypeWrappers.notNull(GraphQLString.Companion.getType())).build()
    );

    /**
     * Only product ids are selected, and the products list and its entries are non-null.
     */
    @NotNull
    private static final List<Selection> __products = ListBuilders.listOf(
        new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build()
    );

    @NotNull
    private static final List<Selection> __rating2 = ArrayListFactory.listOf(new FieldSelection[]{
        new FieldSelection.FieldSelectionBuilder("advisories", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("ratingSystem", RatingSystem.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("rating", RatingScale.Companion.getType()).build()
    });

    /**
     * Fields read when a tile item is a Title. It adds product ids and the non-null rentable flag
     * to the fields it shares with Series.
     */
    @NotNull
    private static final List<Selection> __onTitle = ArrayListFactory.listOf(new FieldSelection[]{
        new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("titleTreatment", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("description", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("productType", TypeWrappers.notNull(ProductType.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("genres", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(GraphQLString.Companion.getType())))).build(),
        new FieldSelection.FieldSelectionBuilder("ldId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("path", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("isRental", GraphQLBoolean.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("keyart", TypeWrappers.notNull(Image.Companion.getType())).selections(__keyart1).build(),
        new FieldSelection.FieldSelectionBuilder("products", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Product.Companion.getType())))).selections(__products).build(),
        new FieldSelection.FieldSelectionBuilder("rentable", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("rating", Rating.Companion.getType()).selections(__rating2).build()
    });

    /**
     * __typename decides which inline fragment applies. An item that is neither Series nor Title
     * keeps only its type name.
     */
    @NotNull
    private static final List<Selection> __item = ArrayListFactory.listOf(new Selection[]{
        new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(),
        new FragmentSelection.FragmentSelectionBuilder("Series", ListBuilders.listOf("Series")).selections(__onSeries).build(),
        new FragmentSelection.FragmentSelectionBuilder("Title", ListBuilders.listOf("Title")).selections(__onTitle).build()
    });

    /**
     * Image and item are non-null on every tile, while header, subHeader and badge may be null.
     */
    @NotNull
    private static final List<Selection> __tiles = ArrayListFactory.listOf(new FieldSelection[]{
        new FieldSelection.FieldSelectionBuilder("image", TypeWrappers.notNull(Image.Companion.getType())).selections(__image).build(),
        new FieldSelection.FieldSelectionBuilder("header", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("subHeader", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("badge", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("item", TypeWrappers.notNull(TileItem.Companion.getType())).selections(__item).build()
    });

    /**
     * Paging state. cursor is a non-null Int and hasMore is a non-null Boolean, both returned with
     * each page alongside the facets and tiles.
     */
    @NotNull
    private static final List<Selection> __pagedSearch = ArrayListFactory.listOf(new FieldSelection[]{
        new FieldSelection.FieldSelectionBuilder("hasMore", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("cursor", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(),
        new FieldSelection.FieldSelectionBuilder("facets", TypeWrappers.notNull(SearchFacets.Companion.getType())).selections(__facets).build(),
        new FieldSelection.FieldSelectionBuilder("tiles", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(SearchResultTile.Companion.getType())))).selections(__tiles).build()
    });

    /**
     * Static fields initialise top to bottom, so this root list must stay below every list it
     * reaches. Moving a child list beneath its parent would embed null. The single input argument
     * is bound to the pagedSearchInput variable, and pagedSearch itself is nullable.
     */
    @NotNull
    private static final List<Selection> __root = ListBuilders.listOf(
        new FieldSelection.FieldSelectionBuilder("pagedSearch", SearchResult.Companion.getType()).arguments(ListBuilders.listOf(
            new Argument.ArgumentBuilder(Query.Companion.get__pagedSearch_input()).value(new VariableReference("pagedSearchInput")).build()
        )).selections(__pagedSearch).build()
    );

    public static final int $stable = 8;

    private PagedSearchQuerySelections() {
    }

    /**
     * Returns the same list object on every call.
     */
    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
