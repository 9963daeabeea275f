/*
 * Describes, as a tree of Apollo compiled selections, which fields the GetContentItem query
 * requests and the schema type of each, including which are non-null and which are lists. The
 * static initializer builds the leaf lists first and hands each one to its parent field through
 * selections(...), so the tree grows upward until __root holds the two root fields, contentItem
 * and playbackInfo. Both root fields are fed by the query variable id. contentItem picks shared
 * fields plus __typename and an inline fragment for each of Episode, Title, Series and VideoExtra,
 * while playbackInfo picks watch state per item. Every list is a static final assigned once at
 * class load and read through get__root on INSTANCE.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;


import java.util.List;

import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.Date;
import lightbox.graphql.type.Episode;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Image;
import lightbox.graphql.type.OfflineSettings;
import lightbox.graphql.type.PlaybackDetails;
import lightbox.graphql.type.PlaybackInfo;
import lightbox.graphql.type.PlaybackInfoItem;
import lightbox.graphql.type.PlaybackStatus;
import lightbox.graphql.type.Product;
import lightbox.graphql.type.ProductType;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Rating;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.RatingSystem;
import lightbox.graphql.type.Rendition;
import lightbox.graphql.type.Season;
import lightbox.graphql.type.Series;
import lightbox.graphql.type.Tile;
import lightbox.graphql.type.VideoEncoding;
import lightbox.graphql.type.VideoExtra;

// Selection sets of the GetContentItem query, built from the innermost fields up to __root.
@StabilityInferred(parameters = 0)
public final class GetContentItemQuerySelections {
    /**
     * Assigned as the last statement of the static initializer, after every selection list;
     * nothing in this class reads it.
     */
    public static final int $stable;

    /**
     * The single instance; the private constructor leaves no other way to get one, and get__root
     * is an instance method, so callers reach the tree through this object even though the lists
     * themselves are static.
     */
    @NotNull
    public static final GetContentItemQuerySelections INSTANCE = new GetContentItemQuerySelections();

    /**
     * Selection set of the root contentItem field: the shared fields, __typename and the four type
     * fragments. It is assigned after all four fragment lists exist.
     */
    @NotNull
    private static final List<CompiledSelection> __contentItem;

    /**
     * Per-episode fields under each season, reached by contentItem, then the Episode fragment,
     * series, seasons and episodes. It nests images, tile, offline, rating and videoEncodings, so
     * all five child lists are assigned before it.
     */
    @NotNull
    private static final List<CompiledSelection> __episodes;

    /**
     * Only the uri of each episode image; same shape as __keyart and __keyart1 but a separate
     * list, so changing one leaves the others as they are.
     */
    @NotNull
    private static final List<CompiledSelection> __images;

    /**
     * Fields of each entry in the root playbackInfo items list: the content item id and its nested
     * playback state from __playbackInfo4.
     */
    @NotNull
    private static final List<CompiledSelection> __items;

    /**
     * Key art uri of the series reached from the Episode fragment.
     */
    @NotNull
    private static final List<CompiledSelection> __keyart;

    /**
     * Key art uri for the Title fragment; the same single field as __keyart, held in its own list.
     */
    @NotNull
    private static final List<CompiledSelection> __keyart1;

    /**
     * Offline availability of each episode: a required enabled flag and an optional reason.
     */
    @NotNull
    private static final List<CompiledSelection> __offline;

    /**
     * Fields that apply only when the content item is an Episode, including the whole series tree
     * below it, which makes this the deepest branch of the query.
     */
    @NotNull
    private static final List<CompiledSelection> __onEpisode;

    /**
     * Fields that apply only for a Series; unlike __series it selects no seasons, key art or video
     * extras.
     */
    @NotNull
    private static final List<CompiledSelection> __onSeries;

    /**
     * Fields that apply only for a Title, with key art, tile, video encodings, products and rating
     * nested inside.
     */
    @NotNull
    private static final List<CompiledSelection> __onTitle;

    /**
     * Fields that apply only for a VideoExtra: id, title and description, with no nested
     * selections.
     */
    @NotNull
    private static final List<CompiledSelection> __onVideoExtra;

    /**
     * Watch progress inside the Episode fragment's tile: four required values, minutes watched,
     * minutes remaining, status and position.
     */
    @NotNull
    private static final List<CompiledSelection> __playbackInfo;

    /**
     * Same four values as __playbackInfo, used inside each episode's tile under the series
     * seasons.
     */
    @NotNull
    private static final List<CompiledSelection> __playbackInfo1;

    /**
     * Same four values again, used inside the Title fragment's tile.
     */
    @NotNull
    private static final List<CompiledSelection> __playbackInfo2;

    /**
     * Selection of the root playbackInfo field: whether the item is watchable, an optional episode
     * id to play, and the per-item list from __items.
     */
    @NotNull
    private static final List<CompiledSelection> __playbackInfo3;

    /**
     * Per-item playback state in the root playbackInfo list; it adds an optional timestamp that
     * the tile-level playback lists do not select.
     */
    @NotNull
    private static final List<CompiledSelection> __playbackInfo4;

    /**
     * Product fields of the series under the Episode fragment: a required id and an optional
     * renewable flag.
     */
    @NotNull
    private static final List<CompiledSelection> __products;

    /**
     * Only the required product id, for the Title fragment.
     */
    @NotNull
    private static final List<CompiledSelection> __products1;

    /**
     * Only the required product id, for the Series fragment.
     */
    @NotNull
    private static final List<CompiledSelection> __products2;

    /**
     * Rating fields of the Episode fragment itself; the other rating lists hold the same five
     * fields with rating moved to the end.
     */
    @NotNull
    private static final List<CompiledSelection> __rating;

    /**
     * Rating of the series reached from the Episode fragment.
     */
    @NotNull
    private static final List<CompiledSelection> __rating2;

    /**
     * Rating of each episode inside the series seasons.
     */
    @NotNull
    private static final List<CompiledSelection> __rating4;

    /**
     * Rating of the Title fragment.
     */
    @NotNull
    private static final List<CompiledSelection> __rating6;

    /**
     * Rating of the Series fragment.
     */
    @NotNull
    private static final List<CompiledSelection> __rating8;

    /**
     * Size and encoding rate of each rendition under the episode video encodings.
     */
    @NotNull
    private static final List<CompiledSelection> __renditions;

    /**
     * Size and encoding rate of each rendition under the Title video encodings; a separate list
     * with the same two fields as __renditions.
     */
    @NotNull
    private static final List<CompiledSelection> __renditions1;

    /**
     * The only public list and the top of the tree; every other list is reached by following the
     * selections of its two fields.
     */
    @NotNull
    public static final List<CompiledSelection> __root;

    /**
     * Season fields under the series reached from the Episode fragment; its episodes field nests
     * __episodes.
     */
    @NotNull
    private static final List<CompiledSelection> __seasons;

    /**
     * Full series selection inside the Episode fragment, holding key art, rating, video extras,
     * seasons and products as nested lists.
     */
    @NotNull
    private static final List<CompiledSelection> __series;

    /**
     * Tile of the Episode fragment: optional badge, required image and optional playback state.
     */
    @NotNull
    private static final List<CompiledSelection> __tile;

    /**
     * Tile of each video extra: badge, image and header, with no playback state.
     */
    @NotNull
    private static final List<CompiledSelection> __tile1;

    /**
     * Tile of each episode in the series seasons; same fields as __tile with its own playback
     * list.
     */
    @NotNull
    private static final List<CompiledSelection> __tile2;

    /**
     * Tile of the Title fragment: image and playback state, without the badge the other tiles
     * select.
     */
    @NotNull
    private static final List<CompiledSelection> __tile3;

    /**
     * Video encodings of each episode under the series seasons.
     */
    @NotNull
    private static final List<CompiledSelection> __videoEncodings;

    /**
     * Video encodings of the Title fragment, the same fields as __videoEncodings with its own
     * renditions list.
     */
    @NotNull
    private static final List<CompiledSelection> __videoEncodings1;

    /**
     * Video extras of the series reached from the Episode fragment, each with a description and a
     * required tile.
     */
    @NotNull
    private static final List<CompiledSelection> __videoExtras;

    static {
        // Leaves are built before their parents: a blank static final cannot be read before it is
        // assigned, so moving a parent's block above a child list it passes to selections(...)
        // stops the class from compiling. Each array length must match the number of slots filled;
        // an unfilled slot stays null and goes into the list as a null selection.
        CompiledField[] fieldSelectionArr = new CompiledField[5];
        // Every field in this rating list is nullable, down to id, so a rating object may come
        // back with any of them null.
        fieldSelectionArr[0] = new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build();
        fieldSelectionArr[1] = new CompiledField.Builder("id", GraphQLID.Companion.getType()).build();
        fieldSelectionArr[2] = new CompiledField.Builder("rating", RatingScale.Companion.getType()).build();
        fieldSelectionArr[3] = new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build();
        fieldSelectionArr[4] = new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build();
        __rating = CollectionsKt.listOf(fieldSelectionArr);
        CompiledField[] fieldSelectionArr2 = new CompiledField[4];
        // CompiledNotNullType marks the schema type as non-null, so all four values here are
        // declared Int! or PlaybackStatus! and null is not a valid response value for them; a
        // plain type such as GraphQLString on badge allows null.
        fieldSelectionArr2[0] = new CompiledField.Builder("numberMinutesWatched", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        fieldSelectionArr2[1] = new CompiledField.Builder("numberMinutesRemaining", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        fieldSelectionArr2[2] = new CompiledField.Builder("status", new CompiledNotNullType(PlaybackStatus.Companion.getType())).build();
        fieldSelectionArr2[3] = new CompiledField.Builder("position", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        __playbackInfo = CollectionsKt.listOf(fieldSelectionArr2);
        CompiledField[] fieldSelectionArr3 = new CompiledField[3];
        fieldSelectionArr3[0] = new CompiledField.Builder("badge", GraphQLString.Companion.getType()).build();
        fieldSelectionArr3[1] = new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        // playbackInfo itself is nullable in the tile, so a tile with no progress is valid, while
        // its four inner values must be present whenever it is.
        fieldSelectionArr3[2] = new CompiledField.Builder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo).build();
        __tile = CollectionsKt.listOf(fieldSelectionArr3);
        // A one-field list is built with listOf directly instead of through an array.
        __keyart = CollectionsKt.listOf(new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        CompiledField[] fieldSelectionArr4 = new CompiledField[5];
        fieldSelectionArr4[0] = new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build();
        fieldSelectionArr4[1] = new CompiledField.Builder("id", GraphQLID.Companion.getType()).build();
        fieldSelectionArr4[2] = new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build();
        fieldSelectionArr4[3] = new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build();
        fieldSelectionArr4[4] = new CompiledField.Builder("rating", RatingScale.Companion.getType()).build();
        __rating2 = CollectionsKt.listOf(fieldSelectionArr4);
        CompiledField[] fieldSelectionArr5 = new CompiledField[3];
        fieldSelectionArr5[0] = new CompiledField.Builder("badge", GraphQLString.Companion.getType()).build();
        fieldSelectionArr5[1] = new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr5[2] = new CompiledField.Builder("header", GraphQLString.Companion.getType()).build();
        __tile1 = CollectionsKt.listOf(fieldSelectionArr5);
        CompiledField[] fieldSelectionArr6 = new CompiledField[2];
        fieldSelectionArr6[0] = new CompiledField.Builder("description", GraphQLString.Companion.getType()).build();
        // tile is required on each extra, so every video extra entry must carry one with a
        // non-null image.
        fieldSelectionArr6[1] = new CompiledField.Builder("tile", new CompiledNotNullType(Tile.Companion.getType())).selections(__tile1).build();
        __videoExtras = CollectionsKt.listOf(fieldSelectionArr6);
        __images = CollectionsKt.listOf(new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        CompiledField[] fieldSelectionArr7 = new CompiledField[4];
        fieldSelectionArr7[0] = new CompiledField.Builder("numberMinutesWatched", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        fieldSelectionArr7[1] = new CompiledField.Builder("numberMinutesRemaining", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        fieldSelectionArr7[2] = new CompiledField.Builder("status", new CompiledNotNullType(PlaybackStatus.Companion.getType())).build();
        fieldSelectionArr7[3] = new CompiledField.Builder("position", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        __playbackInfo1 = CollectionsKt.listOf(fieldSelectionArr7);
        CompiledField[] fieldSelectionArr8 = new CompiledField[3];
        fieldSelectionArr8[0] = new CompiledField.Builder("badge", GraphQLString.Companion.getType()).build();
        fieldSelectionArr8[1] = new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr8[2] = new CompiledField.Builder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo1).build();
        __tile2 = CollectionsKt.listOf(fieldSelectionArr8);
        CompiledField[] fieldSelectionArr9 = new CompiledField[2];
        // enabled is Boolean! and reason is nullable, so a response may carry a reason or leave it
        // null.
        fieldSelectionArr9[0] = new CompiledField.Builder("enabled", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build();
        fieldSelectionArr9[1] = new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build();
        __offline = CollectionsKt.listOf(fieldSelectionArr9);
        CompiledField[] fieldSelectionArr10 = new CompiledField[5];
        fieldSelectionArr10[0] = new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build();
        fieldSelectionArr10[1] = new CompiledField.Builder("id", GraphQLID.Companion.getType()).build();
        fieldSelectionArr10[2] = new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build();
        fieldSelectionArr10[3] = new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build();
        fieldSelectionArr10[4] = new CompiledField.Builder("rating", RatingScale.Companion.getType()).build();
        __rating4 = CollectionsKt.listOf(fieldSelectionArr10);
        CompiledField[] fieldSelectionArr11 = new CompiledField[2];
        fieldSelectionArr11[0] = new CompiledField.Builder("size", GraphQLString.Companion.getType()).build();
        fieldSelectionArr11[1] = new CompiledField.Builder("encodingRate", GraphQLInt.Companion.getType()).build();
        __renditions = CollectionsKt.listOf(fieldSelectionArr11);
        CompiledField[] fieldSelectionArr12 = new CompiledField[5];
        fieldSelectionArr12[0] = new CompiledField.Builder("id", GraphQLID.Companion.getType()).build();
        fieldSelectionArr12[1] = new CompiledField.Builder("format", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr12[2] = new CompiledField.Builder("referenceId", GraphQLString.Companion.getType()).build();
        fieldSelectionArr12[3] = new CompiledField.Builder("offlineEnabled", GraphQLBoolean.Companion.getType()).build();
        // The type reads from the inside out: Rendition wrapped in NotNull, then in a list, then
        // in NotNull again, giving [Rendition!]!. The list and each element must be non-null, but
        // an empty list is valid.
        fieldSelectionArr12[4] = new CompiledField.Builder("renditions", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Rendition.Companion.getType())))).selections(__renditions).build();
        __videoEncodings = CollectionsKt.listOf(fieldSelectionArr12);
        // Sixteen episode fields, five of them with nested selections; the id here is ID! while
        // the id inside the rating lists is a nullable ID.
        CompiledField[] fieldSelectionArr13 = new CompiledField[16];
        fieldSelectionArr13[0] = new CompiledField.Builder("seasonNumber", GraphQLInt.Companion.getType()).build();
        fieldSelectionArr13[1] = new CompiledField.Builder("episodeNumber", GraphQLInt.Companion.getType()).build();
        fieldSelectionArr13[2] = new CompiledField.Builder("images", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Image.Companion.getType())))).selections(__images).build();
        fieldSelectionArr13[3] = new CompiledField.Builder("tile", new CompiledNotNullType(Tile.Companion.getType())).selections(__tile2).build();
        fieldSelectionArr13[4] = new CompiledField.Builder("offline", new CompiledNotNullType(OfflineSettings.Companion.getType())).selections(__offline).build();
        fieldSelectionArr13[5] = new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating4).build();
        fieldSelectionArr13[6] = new CompiledField.Builder("duration", GraphQLInt.Companion.getType()).build();
        fieldSelectionArr13[7] = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build();
        fieldSelectionArr13[8] = new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr13[9] = new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr13[10] = new CompiledField.Builder("description", GraphQLString.Companion.getType()).build();
        fieldSelectionArr13[11] = new CompiledField.Builder("isComingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build();
        fieldSelectionArr13[12] = new CompiledField.Builder("isLeavingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build();
        fieldSelectionArr13[13] = new CompiledField.Builder("end", Date.Companion.getType()).build();
        fieldSelectionArr13[14] = new CompiledField.Builder("start", Date.Companion.getType()).build();
        fieldSelectionArr13[15] = new CompiledField.Builder("videoEncodings", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(VideoEncoding.Companion.getType())))).selections(__videoEncodings).build();
        __episodes = CollectionsKt.listOf(fieldSelectionArr13);
        CompiledField[] fieldSelectionArr14 = new CompiledField[3];
        // seasonNumber is required here, while the seasonNumber selected on each episode and in
        // the Episode fragment is a nullable Int.
        fieldSelectionArr14[0] = new CompiledField.Builder("seasonNumber", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        fieldSelectionArr14[1] = new CompiledField.Builder("year", GraphQLInt.Companion.getType()).build();
        fieldSelectionArr14[2] = new CompiledField.Builder("episodes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Episode.Companion.getType())))).selections(__episodes).build();
        __seasons = CollectionsKt.listOf(fieldSelectionArr14);
        CompiledField[] fieldSelectionArr15 = new CompiledField[2];
        fieldSelectionArr15[0] = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build();
        fieldSelectionArr15[1] = new CompiledField.Builder("renewable", GraphQLBoolean.Companion.getType()).build();
        __products = CollectionsKt.listOf(fieldSelectionArr15);
        // Eighteen series fields; genres is [String!]! and has no selections call because String
        // is a scalar with no sub-fields.
        CompiledField[] fieldSelectionArr16 = new CompiledField[18];
        fieldSelectionArr16[0] = new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build();
        fieldSelectionArr16[1] = new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build();
        // keyart is Image! with a required uri inside, taken from __keyart.
        fieldSelectionArr16[2] = new CompiledField.Builder("keyart", new CompiledNotNullType(Image.Companion.getType())).selections(__keyart).build();
        fieldSelectionArr16[3] = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build();
        fieldSelectionArr16[4] = new CompiledField.Builder("path", GraphQLString.Companion.getType()).build();
        fieldSelectionArr16[5] = new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr16[6] = new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr16[7] = new CompiledField.Builder("description", GraphQLString.Companion.getType()).build();
        fieldSelectionArr16[8] = new CompiledField.Builder("start", Date.Companion.getType()).build();
        fieldSelectionArr16[9] = new CompiledField.Builder("end", Date.Companion.getType()).build();
        fieldSelectionArr16[10] = new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build();
        fieldSelectionArr16[11] = new CompiledField.Builder("isComingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build();
        fieldSelectionArr16[12] = new CompiledField.Builder("isLeavingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build();
        fieldSelectionArr16[13] = new CompiledField.Builder("end", Date.Companion.getType()).build();
        fieldSelectionArr16[14] = new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating2).build();
        fieldSelectionArr16[15] = new CompiledField.Builder("videoExtras", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(VideoExtra.Companion.getType())))).selections(__videoExtras).build();
        fieldSelectionArr16[16] = new CompiledField.Builder("seasons", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Season.Companion.getType())))).selections(__seasons).build();
        fieldSelectionArr16[17] = new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products).build();
        __series = CollectionsKt.listOf(fieldSelectionArr16);
        // The Episode fragment's fields; its series field is Series!, so an episode's response
        // must include the series object with everything selected in __series.
        CompiledField[] fieldSelectionArr17 = new CompiledField[16];
        fieldSelectionArr17[0] = new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build();
        fieldSelectionArr17[1] = new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build();
        fieldSelectionArr17[2] = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build();
        fieldSelectionArr17[3] = new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr17[4] = new CompiledField.Builder("description", GraphQLString.Companion.getType()).build();
        fieldSelectionArr17[5] = new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr17[6] = new CompiledField.Builder("seasonNumber", GraphQLInt.Companion.getType()).build();
        fieldSelectionArr17[7] = new CompiledField.Builder("episodeNumber", GraphQLInt.Companion.getType()).build();
        fieldSelectionArr17[8] = new CompiledField.Builder("duration", GraphQLInt.Companion.getType()).build();
        fieldSelectionArr17[9] = new CompiledField.Builder("isComingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build();
        fieldSelectionArr17[10] = new CompiledField.Builder("isLeavingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build();
        fieldSelectionArr17[11] = new CompiledField.Builder("end", Date.Companion.getType()).build();
        // The Episode fragment's own rating uses __rating, whose field order differs from the
        // other rating lists; fields appear in each list in the order of their array slots.
        fieldSelectionArr17[12] = new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating).build();
        fieldSelectionArr17[13] = new CompiledField.Builder("tile", new CompiledNotNullType(Tile.Companion.getType())).selections(__tile).build();
        fieldSelectionArr17[14] = new CompiledField.Builder("start", Date.Companion.getType()).build();
        fieldSelectionArr17[15] = new CompiledField.Builder("series", new CompiledNotNullType(Series.Companion.getType())).selections(__series).build();
        __onEpisode = CollectionsKt.listOf(fieldSelectionArr17);
        // Title key art, a separate list from __keyart though the single uri field is the same.
        __keyart1 = CollectionsKt.listOf(new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        CompiledField[] fieldSelectionArr18 = new CompiledField[4];
        fieldSelectionArr18[0] = new CompiledField.Builder("numberMinutesWatched", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        fieldSelectionArr18[1] = new CompiledField.Builder("numberMinutesRemaining", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        fieldSelectionArr18[2] = new CompiledField.Builder("status", new CompiledNotNullType(PlaybackStatus.Companion.getType())).build();
        fieldSelectionArr18[3] = new CompiledField.Builder("position", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        __playbackInfo2 = CollectionsKt.listOf(fieldSelectionArr18);
        CompiledField[] fieldSelectionArr19 = new CompiledField[2];
        fieldSelectionArr19[0] = new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        // Only image and playbackInfo here, with no badge.
        fieldSelectionArr19[1] = new CompiledField.Builder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo2).build();
        __tile3 = CollectionsKt.listOf(fieldSelectionArr19);
        CompiledField[] fieldSelectionArr20 = new CompiledField[2];
        fieldSelectionArr20[0] = new CompiledField.Builder("size", GraphQLString.Companion.getType()).build();
        fieldSelectionArr20[1] = new CompiledField.Builder("encodingRate", GraphQLInt.Companion.getType()).build();
        __renditions1 = CollectionsKt.listOf(fieldSelectionArr20);
        CompiledField[] fieldSelectionArr21 = new CompiledField[5];
        fieldSelectionArr21[0] = new CompiledField.Builder("id", GraphQLID.Companion.getType()).build();
        fieldSelectionArr21[1] = new CompiledField.Builder("format", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr21[2] = new CompiledField.Builder("referenceId", GraphQLString.Companion.getType()).build();
        fieldSelectionArr21[3] = new CompiledField.Builder("offlineEnabled", GraphQLBoolean.Companion.getType()).build();
        fieldSelectionArr21[4] = new CompiledField.Builder("renditions", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Rendition.Companion.getType())))).selections(__renditions1).build();
        __videoEncodings1 = CollectionsKt.listOf(fieldSelectionArr21);
        // Title products select only the id, fewer fields than the series products in __products.
        __products1 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build());
        CompiledField[] fieldSelectionArr22 = new CompiledField[5];
        fieldSelectionArr22[0] = new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build();
        fieldSelectionArr22[1] = new CompiledField.Builder("id", GraphQLID.Companion.getType()).build();
        fieldSelectionArr22[2] = new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build();
        fieldSelectionArr22[3] = new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build();
        fieldSelectionArr22[4] = new CompiledField.Builder("rating", RatingScale.Companion.getType()).build();
        __rating6 = CollectionsKt.listOf(fieldSelectionArr22);
        // Eighteen Title fields; rentable is Boolean! and only this fragment selects it, alongside
        // the nullable isRental.
        CompiledField[] fieldSelectionArr23 = new CompiledField[18];
        fieldSelectionArr23[0] = new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build();
        fieldSelectionArr23[1] = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build();
        fieldSelectionArr23[2] = new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr23[3] = new CompiledField.Builder("description", GraphQLString.Companion.getType()).build();
        fieldSelectionArr23[4] = new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr23[5] = new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build();
        fieldSelectionArr23[6] = new CompiledField.Builder("path", GraphQLString.Companion.getType()).build();
        fieldSelectionArr23[7] = new CompiledField.Builder("isLeavingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build();
        fieldSelectionArr23[8] = new CompiledField.Builder("end", Date.Companion.getType()).build();
        fieldSelectionArr23[9] = new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build();
        fieldSelectionArr23[10] = new CompiledField.Builder("rentable", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build();
        fieldSelectionArr23[11] = new CompiledField.Builder("duration", GraphQLInt.Companion.getType()).build();
        fieldSelectionArr23[12] = new CompiledField.Builder("year", GraphQLInt.Companion.getType()).build();
        fieldSelectionArr23[13] = new CompiledField.Builder("keyart", new CompiledNotNullType(Image.Companion.getType())).selections(__keyart1).build();
        fieldSelectionArr23[14] = new CompiledField.Builder("tile", new CompiledNotNullType(Tile.Companion.getType())).selections(__tile3).build();
        // Title video encodings take __videoEncodings1, not the episode list, so each branch keeps
        // its own nested objects.
        fieldSelectionArr23[15] = new CompiledField.Builder("videoEncodings", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(VideoEncoding.Companion.getType())))).selections(__videoEncodings1).build();
        fieldSelectionArr23[16] = new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products1).build();
        fieldSelectionArr23[17] = new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating6).build();
        __onTitle = CollectionsKt.listOf(fieldSelectionArr23);
        __products2 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build());
        CompiledField[] fieldSelectionArr24 = new CompiledField[5];
        fieldSelectionArr24[0] = new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build();
        fieldSelectionArr24[1] = new CompiledField.Builder("id", GraphQLID.Companion.getType()).build();
        fieldSelectionArr24[2] = new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build();
        fieldSelectionArr24[3] = new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build();
        fieldSelectionArr24[4] = new CompiledField.Builder("rating", RatingScale.Companion.getType()).build();
        __rating8 = CollectionsKt.listOf(fieldSelectionArr24);
        // Eight Series fragment fields, with only products and rating nested.
        CompiledField[] fieldSelectionArr25 = new CompiledField[8];
        fieldSelectionArr25[0] = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build();
        fieldSelectionArr25[1] = new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr25[2] = new CompiledField.Builder("description", GraphQLString.Companion.getType()).build();
        fieldSelectionArr25[3] = new CompiledField.Builder("path", GraphQLString.Companion.getType()).build();
        fieldSelectionArr25[4] = new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr25[5] = new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build();
        fieldSelectionArr25[6] = new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products2).build();
        fieldSelectionArr25[7] = new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating8).build();
        __onSeries = CollectionsKt.listOf(fieldSelectionArr25);
        // Three plain fields with no nested selection, so nothing needs to be built before this
        // list.
        CompiledField[] fieldSelectionArr26 = new CompiledField[3];
        fieldSelectionArr26[0] = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build();
        fieldSelectionArr26[1] = new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        fieldSelectionArr26[2] = new CompiledField.Builder("description", GraphQLString.Companion.getType()).build();
        __onVideoExtra = CollectionsKt.listOf(fieldSelectionArr26);
        // Common fields first, then one fragment per concrete content item type.
        CompiledSelection[] selectionArr = new CompiledSelection[8];
        // __typename is selected first and is required; the runtime compares it with each
        // fragment's possible types to decide which fragment's fields apply.
        selectionArr[0] = new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        selectionArr[1] = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build();
        selectionArr[2] = new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        selectionArr[3] = new CompiledField.Builder("description", GraphQLString.Companion.getType()).build();
        // The first argument is the type condition and the second the list of possible types, here
        // only the type itself. For a response whose __typename is "Series", only __onSeries
        // applies and the Episode, Title and VideoExtra fields do not.
        selectionArr[4] = new CompiledFragment.Builder("Episode", CollectionsKt.listOf("Episode")).selections(__onEpisode).build();
        selectionArr[5] = new CompiledFragment.Builder("Title", CollectionsKt.listOf("Title")).selections(__onTitle).build();
        selectionArr[6] = new CompiledFragment.Builder("Series", CollectionsKt.listOf("Series")).selections(__onSeries).build();
        selectionArr[7] = new CompiledFragment.Builder("VideoExtra", CollectionsKt.listOf("VideoExtra")).selections(__onVideoExtra).build();
        // Assigned only after all four fragment lists, since each fragment line above reads one of
        // them.
        __contentItem = CollectionsKt.listOf(selectionArr);
        CompiledField[] fieldSelectionArr27 = new CompiledField[5];
        // Same four progress values as the tile playback lists in a different order, plus an
        // optional timestamp.
        fieldSelectionArr27[0] = new CompiledField.Builder("status", new CompiledNotNullType(PlaybackStatus.Companion.getType())).build();
        fieldSelectionArr27[1] = new CompiledField.Builder("numberMinutesRemaining", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        fieldSelectionArr27[2] = new CompiledField.Builder("numberMinutesWatched", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        fieldSelectionArr27[3] = new CompiledField.Builder("position", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        fieldSelectionArr27[4] = new CompiledField.Builder("timestamp", Date.Companion.getType()).build();
        __playbackInfo4 = CollectionsKt.listOf(fieldSelectionArr27);
        CompiledField[] fieldSelectionArr28 = new CompiledField[2];
        fieldSelectionArr28[0] = new CompiledField.Builder("contentItemId", new CompiledNotNullType(GraphQLID.Companion.getType())).build();
        // playbackInfo is PlaybackInfo! in each item, unlike the nullable playbackInfo inside
        // tiles.
        fieldSelectionArr28[1] = new CompiledField.Builder("playbackInfo", new CompiledNotNullType(PlaybackInfo.Companion.getType())).selections(__playbackInfo4).build();
        __items = CollectionsKt.listOf(fieldSelectionArr28);
        CompiledField[] fieldSelectionArr29 = new CompiledField[3];
        fieldSelectionArr29[0] = new CompiledField.Builder("watchable", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build();
        // episodeToPlay is a nullable ID, so the response may leave it null while watchable must
        // be present.
        fieldSelectionArr29[1] = new CompiledField.Builder("episodeToPlay", GraphQLID.Companion.getType()).build();
        fieldSelectionArr29[2] = new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PlaybackInfoItem.Companion.getType())))).selections(__items).build();
        __playbackInfo3 = CollectionsKt.listOf(fieldSelectionArr29);
        // Both root fields take the query variable "id" as their argument.
        CompiledField[] fieldSelectionArr30 = new CompiledField[2];
        // contentItem has a nullable type, so a response may return null for it. Each argument
        // pairs a schema argument definition from Query.Companion with a CompiledVariable, so its
        // value is taken from the operation's variables when the query runs.
        fieldSelectionArr30[0] = new CompiledField.Builder("contentItem", ContentItem.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__contentItem_id()).value(new CompiledVariable("id")).build()))
                .selections(__contentItem).build();
        // playbackInfo is PlaybackDetails!, so unlike contentItem it must be present. Its
        // contentItemId argument reads the same variable as contentItem's id: with variables {id:
        // "42"} the query asks for contentItem(id: "42") and playbackInfo(contentItemId: "42").
        fieldSelectionArr30[1] = new CompiledField.Builder("playbackInfo", new CompiledNotNullType(PlaybackDetails.Companion.getType()))
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__playbackInfo_contentItemId()).value(new CompiledVariable("id")).build()))
                .selections(__playbackInfo3).build();
        // The last list assigned, since both root fields depend, directly or through nesting, on
        // every list built above.
        __root = CollectionsKt.listOf(fieldSelectionArr30);
        // Set after the tree is complete; the value is not used anywhere in this class.
        $stable = 8;
    }

    /**
     * Private so INSTANCE stays the only instance; there is no per-instance state to set up.
     */
    private GetContentItemQuerySelections() {
    }

    /**
     * Entry point of the tree; besides this method, only __root, INSTANCE and $stable are public
     * here.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        // Returns the same static list on every call; this method does not copy it, so all callers
        // share one object.
        return __root;
    }
}
