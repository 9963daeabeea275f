/*
 * Describes, as Apollo compiled selections, the field tree of a paged search query. The root field
 * pagedSearch takes its input from the pagedSearchInput variable and returns paging data (hasMore,
 * cursor), per-type result counts under facets, and a list of tiles. Each tile carries display
 * text, an image and an item that resolves through __typename to a Series or a Title selection,
 * with Title adding product ids and a rentable flag. Lists are static finals built leaf first,
 * since Java rejects a static initializer that names a later static field by its simple name;
 * __root and get__root expose the finished tree.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;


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

@StabilityInferred(parameters = 0)
public final class PagedSearchQuerySelections {
    @NotNull
    public static final PagedSearchQuerySelections INSTANCE = new PagedSearchQuerySelections();

    /**
     * Four result counts by content type, each a non-null Int, so a type with no results must
     * still come back as 0 rather than null.
     */
    @NotNull
    private static final List<CompiledSelection> __type = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("all", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(),
        new CompiledField.Builder("movies", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(),
        new CompiledField.Builder("rentals", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(),
        new CompiledField.Builder("series", new CompiledNotNullType(GraphQLInt.Companion.getType())).build()
    });

    /**
     * facets.type is itself non-null, so the four counts arrive whenever facets does.
     */
    @NotNull
    private static final List<CompiledSelection> __facets = CollectionsKt.listOf(
        new CompiledField.Builder("type", new CompiledNotNullType(TypeFacet.Companion.getType())).selections(__type).build()
    );

    /**
     * Tile image: uri is required while class may be null, so an image with a uri and a null class
     * satisfies these types.
     */
    @NotNull
    private static final List<CompiledSelection> __image = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledField.Builder("class", GraphQLString.Companion.getType()).build()
    });

    /**
     * Key art selects only a required uri; __keyart1 holds the same single field as a separate
     * list for the Title branch, so editing one leaves the other unchanged.
     */
    @NotNull
    private static final List<CompiledSelection> __keyart = CollectionsKt.listOf(
        new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build()
    );

    /**
     * Every rating field is nullable, as is the rating object that selects this list, so a Series
     * with no rating yields null for rating.
     */
    @NotNull
    private static final List<CompiledSelection> __rating = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(),
        new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(),
        new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("rating", RatingScale.Companion.getType()).build()
    });

    /**
     * Fields read when item's __typename is Series, with keyart required and rating optional.
     * genres is a non-null list of non-null strings, so [] is valid but a null list or a list
     * holding null is not.
     */
    @NotNull
    private static final List<CompiledSelection> __onSeries = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledField.Builder("titleTreatment", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(),
        new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(),
        new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
        new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(),
        new CompiledField.Builder("keyart", new CompiledNotNullType(Image.Companion.getType())).selections(__keyart).build(),
        new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating).build()
    });

    @NotNull
    private static final List<CompiledSelection> __keyart1 = CollectionsKt.listOf(
        new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build()
    );

    /**
     * Each product is selected only by its id, a non-null ID.
     */
    @NotNull
    private static final List<CompiledSelection> __products = CollectionsKt.listOf(
        new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build()
    );

    /**
     * The same five nullable rating fields as __rating, kept as a separate list for the Title
     * branch.
     */
    @NotNull
    private static final List<CompiledSelection> __rating2 = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(),
        new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(),
        new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("rating", RatingScale.Companion.getType()).build()
    });

    /**
     * Fields read when item's __typename is Title: the same ten leading fields as the Series
     * branch, then products, a non-null list of non-null products each selecting its id, the
     * required rentable flag, and rating.
     */
    @NotNull
    private static final List<CompiledSelection> __onTitle = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledField.Builder("titleTreatment", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(),
        new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(),
        new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
        new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(),
        new CompiledField.Builder("keyart", new CompiledNotNullType(Image.Companion.getType())).selections(__keyart1).build(),
        new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products).build(),
        new CompiledField.Builder("rentable", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(),
        new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating2).build()
    });

    /**
     * item is polymorphic: __typename is always selected so the concrete type can be told apart,
     * and each type condition applies only to items of the matching type, so an item of any other
     * type yields just __typename.
     */
    @NotNull
    private static final List<CompiledSelection> __item = CollectionsKt.listOf(new CompiledSelection[]{
        new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
        new CompiledFragment.Builder("Series", CollectionsKt.listOf("Series")).selections(__onSeries).build(),
        new CompiledFragment.Builder("Title", CollectionsKt.listOf("Title")).selections(__onTitle).build()
    });

    /**
     * One search tile: image and item are required, while header, subHeader and badge may be null.
     */
    @NotNull
    private static final List<CompiledSelection> __tiles = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("image", new CompiledNotNullType(Image.Companion.getType())).selections(__image).build(),
        new CompiledField.Builder("header", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("subHeader", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("badge", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("item", new CompiledNotNullType(TileItem.Companion.getType())).selections(__item).build()
    });

    /**
     * Result page: hasMore, cursor and facets are required, and tiles is a non-null list of
     * non-null tiles, so a page with no hits carries [] rather than null.
     */
    @NotNull
    private static final List<CompiledSelection> __pagedSearch = CollectionsKt.listOf(new CompiledField[]{
        new CompiledField.Builder("hasMore", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(),
        new CompiledField.Builder("cursor", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(),
        new CompiledField.Builder("facets", new CompiledNotNullType(SearchFacets.Companion.getType())).selections(__facets).build(),
        new CompiledField.Builder("tiles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(SearchResultTile.Companion.getType())))).selections(__tiles).build()
    });

    /**
     * pagedSearch itself is nullable, so a null result carries none of the fields above; its one
     * argument, keyed by the input argument definition on Query, takes the value of the operation
     * variable pagedSearchInput at execution.
     */
    @NotNull
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(
        new CompiledField.Builder("pagedSearch", SearchResult.Companion.getType()).arguments(CollectionsKt.listOf(
            new CompiledArgument.Builder(Query.Companion.get__pagedSearch_input()).value(new CompiledVariable("pagedSearchInput")).build()
        )).selections(__pagedSearch).build()
    );

    public static final int $stable = 8;

    private PagedSearchQuerySelections() {
    }

    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
