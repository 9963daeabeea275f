/*
 * Describes, as a tree of Apollo compiled selections, the fields read for a carousel: its own id,
 * header and type fields, and a non-null list of tiles. Each tile selects its images, labels,
 * display mode, optional playback and rental info, and a content item whose further fields depend
 * on its concrete type: Title, Series, Screen or Episode. The static initializer builds the tree
 * bottom-up, so each nested list exists before the field that refers to it. Only the root list is
 * exposed, through the singleton's getter, and the nested lists are reached through its fields.
 */
package lightbox.graphql.fragment.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;


import java.util.List;

import lightbox.graphql.type.CollectionItemType;
import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.DisplayMode;
import lightbox.graphql.type.DynamicEntityName;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Image;
import lightbox.graphql.type.OfflineSettings;
import lightbox.graphql.type.PlaybackInfo;
import lightbox.graphql.type.PlaybackStatus;
import lightbox.graphql.type.Product;
import lightbox.graphql.type.ProductType;
import lightbox.graphql.type.Rating;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.RatingSystem;
import lightbox.graphql.type.Rendition;
import lightbox.graphql.type.RentalInfo;
import lightbox.graphql.type.Series;
import lightbox.graphql.type.Tile;
import lightbox.graphql.type.VideoEncoding;

@StabilityInferred(parameters = 0)
public final class CarouselFieldsSelections {
    /**
     * Sole instance; the private constructor stops any other from being created.
     */
    @NotNull
    public static final CarouselFieldsSelections INSTANCE = new CarouselFieldsSelections();

    /**
     * Sub-selection for the first of the two products fields under Title: the product id alone.
     */
    @NotNull
    private static final List<CompiledSelection> __products;

    @NotNull
    private static final List<CompiledSelection> __keyart;

    @NotNull
    private static final List<CompiledSelection> __renditions;

    /**
     * Sub-selection for each entry of a Title's videoEncodings, nesting the renditions list below
     * it.
     */
    @NotNull
    private static final List<CompiledSelection> __videoEncodings;

    @NotNull
    private static final List<CompiledSelection> __rating;

    @NotNull
    private static final List<CompiledSelection> __offline;

    /**
     * Sub-selection for the second products field under Title, which asks for renewable as well as
     * id.
     */
    @NotNull
    private static final List<CompiledSelection> __products1;

    /**
     * Fields read only when the content item's concrete type is Title.
     */
    @NotNull
    private static final List<CompiledSelection> __onTitle;

    /**
     * Per-position copies such as this one, __keyart1 and __rating2 repeat the shape of an earlier
     * list, so a change to that shape must be made in every copy.
     */
    @NotNull
    private static final List<CompiledSelection> __products2;

    @NotNull
    private static final List<CompiledSelection> __keyart1;

    @NotNull
    private static final List<CompiledSelection> __rating2;

    /**
     * Fields read only when the content item's concrete type is Series.
     */
    @NotNull
    private static final List<CompiledSelection> __onSeries;

    @NotNull
    private static final List<CompiledSelection> __onScreen;

    @NotNull
    private static final List<CompiledSelection> __rating4;

    @NotNull
    private static final List<CompiledSelection> __keyart2;

    @NotNull
    private static final List<CompiledSelection> __products3;

    /**
     * Sub-selection for the series an Episode belongs to, which is not itself a content item.
     */
    @NotNull
    private static final List<CompiledSelection> __series;

    @NotNull
    private static final List<CompiledSelection> __onEpisode;

    /**
     * Selection for a tile's content item: the type name, the id, and one inline fragment for each
     * of the four concrete types.
     */
    @NotNull
    private static final List<CompiledSelection> __contentItem;

    @NotNull
    private static final List<CompiledSelection> __playbackInfo;

    @NotNull
    private static final List<CompiledSelection> __rentalInfo;

    @NotNull
    private static final List<CompiledSelection> __tiles;

    /**
     * Top-level carousel fields, the only list reachable from outside.
     */
    @NotNull
    private static final List<CompiledSelection> __root;

    public static final int $stable;

    static {
        // Lists are assigned leaves first: each must be assigned before a later statement passes
        // it to selections(), because Java rejects reading a blank static final field before it is
        // definitely assigned.
        __products = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build());
        __keyart = CollectionsKt.listOf(new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        // Both rendition fields are nullable, so a rendition may come back with its size, its
        // encoding rate or both missing.
        __renditions = CollectionsKt.listOf(new CompiledField.Builder("size", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("encodingRate", GraphQLInt.Companion.getType()).build());
        // renditions is NotNull(List(NotNull(Rendition))), that is [Rendition!]!: neither the list
        // nor any element may be null, though the list may still be empty.
        __videoEncodings = CollectionsKt.listOf(new CompiledField.Builder("offlineEnabled", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("format", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("renditions", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Rendition.Companion.getType())))).selections(__renditions).build());
        // Every rating subfield is nullable, and the rating field that uses this list is nullable
        // too, so rating data can be missing at either level.
        __rating = CollectionsKt.listOf(new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(),
                new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(),
                new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("rating", RatingScale.Companion.getType()).build());
        // enabled must always be present; reason is nullable.
        __offline = CollectionsKt.listOf(new CompiledField.Builder("enabled", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(),
                new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build());
        __products1 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
                new CompiledField.Builder("renewable", GraphQLBoolean.Companion.getType()).build());
        // products is selected twice here, once with __products and once with __products1; GraphQL
        // merges same-named fields, so each product carries both id and renewable. Title is the
        // only type that selects year, duration, rentable, videoEncodings and offline.
        __onTitle = CollectionsKt.listOf(new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("titleTreatment", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(),
                new CompiledField.Builder("year", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products).build(),
                new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(),
                new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("rentable", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(),
                new CompiledField.Builder("keyart", new CompiledNotNullType(Image.Companion.getType())).selections(__keyart).build(),
                new CompiledField.Builder("videoEncodings", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(VideoEncoding.Companion.getType())))).selections(__videoEncodings).build(),
                new CompiledField.Builder("duration", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating).build(),
                new CompiledField.Builder("offline", new CompiledNotNullType(OfflineSettings.Companion.getType())).selections(__offline).build(),
                new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products1).build());
        // Same id-only shape as __products, kept as a separate list for the Series position.
        __products2 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build());
        __keyart1 = CollectionsKt.listOf(new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        __rating2 = CollectionsKt.listOf(new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(),
                new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(),
                new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("rating", RatingScale.Companion.getType()).build());
        // Series selects a smaller set than Title, with no year, duration, rentable,
        // videoEncodings, offline or renewable, so code that reads a Series item cannot count on
        // those fields.
        __onSeries = CollectionsKt.listOf(new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("titleTreatment", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(),
                new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products2).build(),
                new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(),
                new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("keyart", new CompiledNotNullType(Image.Companion.getType())).selections(__keyart1).build(),
                new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating2).build(),
                new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build());
        // A Screen item adds only its path and a non-null isBrandScreen flag to the shared
        // __typename and id.
        __onScreen = CollectionsKt.listOf(new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("isBrandScreen", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build());
        // Same five nullable fields as __rating, used for an Episode's own rating.
        __rating4 = CollectionsKt.listOf(new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(),
                new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(),
                new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("rating", RatingScale.Companion.getType()).build());
        __keyart2 = CollectionsKt.listOf(new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        // Same id and renewable shape as __products1, used here for products of an episode's
        // series.
        __products3 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
                new CompiledField.Builder("renewable", GraphQLBoolean.Companion.getType()).build());
        // The nested series selects its own id, because the id in __contentItem belongs to the
        // episode and not to the series.
        __series = CollectionsKt.listOf(new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("titleTreatment", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(),
                new CompiledField.Builder("keyart", new CompiledNotNullType(Image.Companion.getType())).selections(__keyart2).build(),
                new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(),
                new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
                new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products3).build());
        // Fields read only when the content item's concrete type is Episode; seasonNumber,
        // episodeNumber and rating are nullable, while series must be present.
        __onEpisode = CollectionsKt.listOf(new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(),
                new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("seasonNumber", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating4).build(),
                new CompiledField.Builder("episodeNumber", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("series", new CompiledNotNullType(Series.Companion.getType())).selections(__series).build());
        // __typename comes first and is non-null so the parser can tell which inline fragment
        // applies. CompiledFragment.Builder takes a type condition and the list of possible types,
        // and here each list holds only its own name. For example, an item whose __typename is
        // Episode yields id plus the __onEpisode fields, and the Title, Series and Screen
        // fragments add nothing.
        __contentItem = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
                new CompiledFragment.Builder("Title", CollectionsKt.listOf("Title")).selections(__onTitle).build(),
                new CompiledFragment.Builder("Series", CollectionsKt.listOf("Series")).selections(__onSeries).build(),
                new CompiledFragment.Builder("Screen", CollectionsKt.listOf("Screen")).selections(__onScreen).build(),
                new CompiledFragment.Builder("Episode", CollectionsKt.listOf("Episode")).selections(__onEpisode).build());
        // All three playback values are non-null, but the playbackInfo field that uses this list
        // is nullable, so a tile may have no playback data, and when it does all three counts are
        // present.
        __playbackInfo = CollectionsKt.listOf(new CompiledField.Builder("status", new CompiledNotNullType(PlaybackStatus.Companion.getType())).build(),
                new CompiledField.Builder("numberMinutesRemaining", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(),
                new CompiledField.Builder("numberMinutesWatched", new CompiledNotNullType(GraphQLInt.Companion.getType())).build());
        // Both rental countdowns, in seconds, are non-null inside a rentalInfo object that is
        // itself nullable on the tile.
        __rentalInfo = CollectionsKt.listOf(new CompiledField.Builder("secondsLeftToStartWatching", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(),
                new CompiledField.Builder("secondsLeftToWatch", new CompiledNotNullType(GraphQLInt.Companion.getType())).build());
        // Of a tile's four image fields only image is non-null; circularImage, heroImage and
        // portraitImage may be null, and displayMode and contentItem must always be present.
        __tiles = CollectionsKt.listOf(new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("circularImage", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("heroImage", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("portraitImage", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("displayMode", new CompiledNotNullType(DisplayMode.Companion.getType())).build(),
                new CompiledField.Builder("badge", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("header", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("subHeader", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("contentItem", new CompiledNotNullType(ContentItem.Companion.getType())).selections(__contentItem).build(),
                new CompiledField.Builder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo).build(),
                new CompiledField.Builder("rentalInfo", RentalInfo.Companion.getType()).selections(__rentalInfo).build());
        // tiles is [Tile!]!, so a carousel always has a tile list, possibly empty, with no null
        // entries; header, contentType and subType may be null.
        __root = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
                new CompiledField.Builder("header", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("contentType", CollectionItemType.Companion.getType()).build(),
                new CompiledField.Builder("subType", DynamicEntityName.Companion.getType()).build(),
                new CompiledField.Builder("tiles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Tile.Companion.getType())))).selections(__tiles).build());
        $stable = 8;
    }

    private CarouselFieldsSelections() {
    }

    /**
     * Returns the shared root list; nested selections are reached through the selections of its
     * fields, not through separate getters.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
