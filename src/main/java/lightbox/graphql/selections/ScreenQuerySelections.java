/*
 * Describes, as Apollo compiled selection trees, every field a screen query asks for: the screen
 * picked by the screenId variable with its components, the list of service messages, and a market
 * component with its banner. Each static list holds the selections under one field or inline
 * fragment. A parent attaches its children through selections(), so the static block builds the
 * leaves first and the three-field __root last. Shared shapes for carousel, grid, hotspot, brand
 * header and talent are borrowed from other selection classes instead of being spelled out here.
 * Callers reach the whole tree through INSTANCE.get__root(), which Apollo walks alongside the
 * response data, for example when it normalizes that data into its cache.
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

import lightbox.graphql.fragment.selections.BrandScreenHeaderFieldsSelections;
import lightbox.graphql.fragment.selections.CarouselFieldsSelections;
import lightbox.graphql.fragment.selections.GridFieldsSelections;
import lightbox.graphql.fragment.selections.HotspotFieldsSelections;
import lightbox.graphql.fragment.selections.TalentSelections;
import lightbox.graphql.type.Actor;
import lightbox.graphql.type.CategoryComponentItem;
import lightbox.graphql.type.Component;
import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.Date;
import lightbox.graphql.type.Director;
import lightbox.graphql.type.Episode;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Image;
import lightbox.graphql.type.MarketComponent;
import lightbox.graphql.type.OfflineSettings;
import lightbox.graphql.type.PlaybackInfo;
import lightbox.graphql.type.PlaybackStatus;
import lightbox.graphql.type.Product;
import lightbox.graphql.type.ProductType;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Quote;
import lightbox.graphql.type.Rating;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.RatingSystem;
import lightbox.graphql.type.Rendition;
import lightbox.graphql.type.RentalInfo;
import lightbox.graphql.type.Screen;
import lightbox.graphql.type.Season;
import lightbox.graphql.type.Series;
import lightbox.graphql.type.ServiceMessage;
import lightbox.graphql.type.StaticBanner;
import lightbox.graphql.type.Tile;
import lightbox.graphql.type.Title;
import lightbox.graphql.type.VideoEncoding;
import lightbox.graphql.type.VideoExtra;

/**
 * The class holds no per-instance state. Every selection list is a static final that is assigned
 * exactly once while the class initializes, and all callers share those lists. The annotation and
 * the $stable field tell the Compose compiler plugin how to treat the class's stability.
 */
@StabilityInferred(parameters = 0)
public final class ScreenQuerySelections {
    /**
     * The single shared instance. The constructor is private, so this is the only way to reach
     * get__root.
     */
    @NotNull
    public static final ScreenQuerySelections INSTANCE = new ScreenQuerySelections();
    /**
     * Fields read for each entry of a category component's items list: id, name and a selected
     * flag. All three are nullable, so any of them may be absent in an item.
     */
    @NotNull
    private static final List<CompiledSelection> __items;
    /**
     * Inline-fragment body for CategoryComponent. Its only field, items, is typed
     * [CategoryComponentItem!]!, so an empty list is allowed but a null list or a null entry is
     * not.
     */
    @NotNull
    private static final List<CompiledSelection> __onCategoryComponent;
    /**
     * Body for Markdown components: a single non-null copy string and nothing else.
     */
    @NotNull
    private static final List<CompiledSelection> __onMarkdown;
    /**
     * The Carousel body, like the Grid and Hotspot bodies in the next two fields, lists no fields
     * of its own. Each pairs __typename with a named fragment whose selections come from the
     * matching FieldsSelections class, so any change to those fields is made in that class, not
     * here.
     */
    @NotNull
    private static final List<CompiledSelection> __onCarousel;
    @NotNull
    private static final List<CompiledSelection> __onGrid;
    @NotNull
    private static final List<CompiledSelection> __onHotspot;
    /**
     * Key-art selection for a title component: only the image's non-null uri.
     */
    @NotNull
    private static final List<CompiledSelection> __keyart;
    /**
     * Rating block under a title component, with five nullable fields. __rating2 and __rating4
     * repeat this shape in the same order, and __rating6 through __rating14 repeat it with rating
     * moved last. Each is a separate list, so editing one rating block leaves all the others
     * unchanged.
     */
    @NotNull
    private static final List<CompiledSelection> __rating;
    /**
     * Offline-download settings for a title: a non-null enabled flag and an optional reason.
     */
    @NotNull
    private static final List<CompiledSelection> __offline;
    /**
     * Watch progress for the title component's tile: minutes watched, minutes remaining and a
     * status. All three are non-null whenever the enclosing playbackInfo object is present, but
     * that object itself is nullable.
     */
    @NotNull
    private static final List<CompiledSelection> __playbackInfo;
    /**
     * Tile of the title itself: a required image and optional progress. The tiles of video extras
     * (__tile1, __tile4) add header and badge, the episode tile (__tile3) adds badge only, and the
     * series tile (__tile2) swaps progress for subHeader.
     */
    @NotNull
    private static final List<CompiledSelection> __tile;
    /**
     * Size and encoding rate of one rendition; both are nullable.
     */
    @NotNull
    private static final List<CompiledSelection> __renditions;
    /**
     * A title's video encodings. format is required; id, referenceId and offlineEnabled are
     * optional; renditions is a non-null list of non-null entries.
     */
    @NotNull
    private static final List<CompiledSelection> __videoEncodings;
    /**
     * The same three progress fields as __playbackInfo, but reached through __tile1, the tile of a
     * title's video extras.
     */
    @NotNull
    private static final List<CompiledSelection> __playbackInfo1;
    /**
     * Tile of a title's video extras: a required image, optional header and badge, and progress
     * from __playbackInfo1.
     */
    @NotNull
    private static final List<CompiledSelection> __tile1;
    /**
     * Each video extra of a title: a required id and tile and an optional name.
     */
    @NotNull
    private static final List<CompiledSelection> __videoExtras;
    /**
     * This field and __directors select __typename plus the Talent fragment. That fragment's type
     * condition names five concrete types and takes its fields from TalentSelections. A talent
     * whose __typename is outside those five contributes only its type name.
     */
    @NotNull
    private static final List<CompiledSelection> __actors;
    @NotNull
    private static final List<CompiledSelection> __directors;
    /**
     * Quote text and its attribution, both nullable.
     */
    @NotNull
    private static final List<CompiledSelection> __quotes;
    /**
     * A title's products: a required id and an optional renewable flag. The banner's Title and
     * Series branches (__products2, __products3) ask for id only.
     */
    @NotNull
    private static final List<CompiledSelection> __products;
    /**
     * Rental countdown: seconds left to watch and seconds left to start watching. Both are
     * non-null inside the optional rentalInfo object.
     */
    @NotNull
    private static final List<CompiledSelection> __rentalInfo;
    /**
     * Full field set for the title carried by a TitleComponent. It links every list from __keyart
     * through __rentalInfo, so all of them must already be assigned when this list is built.
     */
    @NotNull
    private static final List<CompiledSelection> __title1;
    /**
     * Body for TitleComponent: one non-null title field, expanded with __title1.
     */
    @NotNull
    private static final List<CompiledSelection> __onTitleComponent;
    /**
     * Key-art uri for a series component. It has the same shape as __keyart but is a separate
     * list, used by __series.
     */
    @NotNull
    private static final List<CompiledSelection> __keyart1;
    /**
     * Rating block for the series itself, five nullable fields, linked from __series.
     */
    @NotNull
    private static final List<CompiledSelection> __rating2;
    /**
     * Series tile: a required image and an optional subHeader, with no watch progress.
     */
    @NotNull
    private static final List<CompiledSelection> __tile2;
    /**
     * Rating block of one episode within a season, linked from __episodes.
     */
    @NotNull
    private static final List<CompiledSelection> __rating4;
    /**
     * Episode images, each reduced to its non-null uri.
     */
    @NotNull
    private static final List<CompiledSelection> __images;
    /**
     * Watch progress for an episode tile, with the same three non-null fields as the other
     * progress lists.
     */
    @NotNull
    private static final List<CompiledSelection> __playbackInfo2;
    /**
     * Episode tile: a required image, an optional badge and progress from __playbackInfo2.
     */
    @NotNull
    private static final List<CompiledSelection> __tile3;
    /**
     * Offline settings of an episode: a non-null enabled flag and an optional reason.
     */
    @NotNull
    private static final List<CompiledSelection> __offline1;
    /**
     * Renditions of an episode encoding, attached through __videoEncodings1.
     */
    @NotNull
    private static final List<CompiledSelection> __renditions1;
    /**
     * Episode video encodings, field for field the same as the title's __videoEncodings.
     */
    @NotNull
    private static final List<CompiledSelection> __videoEncodings1;
    /**
     * Per-episode fields under a season. seasonNumber and episodeNumber are nullable here, while
     * the enclosing season's seasonNumber is required.
     */
    @NotNull
    private static final List<CompiledSelection> __episodes;
    /**
     * Seasons of a series: a required seasonNumber, an optional year and a non-null list of
     * non-null episodes.
     */
    @NotNull
    private static final List<CompiledSelection> __seasons;
    /**
     * Progress for the tiles of series video extras, reached through __tile4.
     */
    @NotNull
    private static final List<CompiledSelection> __playbackInfo3;
    /**
     * Tile of a series video extra. It selects the same fields as __tile1, with badge listed
     * before header.
     */
    @NotNull
    private static final List<CompiledSelection> __tile4;
    /**
     * Video extras of a series: a required id and tile and an optional name.
     */
    @NotNull
    private static final List<CompiledSelection> __videoExtras1;
    /**
     * Series actors and directors (next field) use the same Talent fragment and five possible
     * types as __actors.
     */
    @NotNull
    private static final List<CompiledSelection> __actors1;
    @NotNull
    private static final List<CompiledSelection> __directors1;
    /**
     * Quotes and products (next field) on a series, with the same shapes as the title's __quotes
     * and __products.
     */
    @NotNull
    private static final List<CompiledSelection> __quotes1;
    @NotNull
    private static final List<CompiledSelection> __products1;
    /**
     * Full field set for a SeriesComponent's series. It ties together __keyart1, __rating2,
     * __tile2 and __seasons with the series copies of extras, talent, quotes and products.
     */
    @NotNull
    private static final List<CompiledSelection> __series;
    /**
     * Body for SeriesComponent: one non-null series field, expanded with __series.
     */
    @NotNull
    private static final List<CompiledSelection> __onSeriesComponent;
    /**
     * Body for BrandScreenHeader: __typename plus a named fragment whose fields come from
     * BrandScreenHeaderFieldsSelections.
     */
    @NotNull
    private static final List<CompiledSelection> __onBrandScreenHeader;
    /**
     * Polymorphic body for each screen component: __typename plus one inline fragment for each of
     * eight concrete component types. A component whose __typename matches none of them yields
     * only its type name.
     */
    @NotNull
    private static final List<CompiledSelection> __components;
    /**
     * Fields of the screen itself: required id, title and templateId, an optional path, and the
     * components list.
     */
    @NotNull
    private static final List<CompiledSelection> __screen;
    /**
     * Service message fields: a required id and message, and optional createdAt and updatedAt
     * dates.
     */
    @NotNull
    private static final List<CompiledSelection> __serviceMessages;
    /**
     * Rating for the Episode branch of the banner's content item.
     */
    @NotNull
    private static final List<CompiledSelection> __rating6;
    /**
     * Episode branch of the banner's content item: product type, ldId, rating and id.
     */
    @NotNull
    private static final List<CompiledSelection> __onEpisode;
    /**
     * The banner Title branch's products, reduced to their ids.
     */
    @NotNull
    private static final List<CompiledSelection> __products2;
    @NotNull
    private static final List<CompiledSelection> __rating8;
    /**
     * Title branch of the banner's content item. It has no id of its own here; the id comes from
     * the field shared by every branch in __contentItem.
     */
    @NotNull
    private static final List<CompiledSelection> __onTitle;
    /**
     * The banner Series branch's products, reduced to their ids.
     */
    @NotNull
    private static final List<CompiledSelection> __products3;
    @NotNull
    private static final List<CompiledSelection> __rating10;
    /**
     * Series branch of the banner's content item. Like the Title branch, it relies on the shared
     * id in __contentItem.
     */
    @NotNull
    private static final List<CompiledSelection> __onSeries;
    /**
     * Rating of a Series found among a video extra's content items.
     */
    @NotNull
    private static final List<CompiledSelection> __rating12;
    /**
     * Series reached through a VideoExtra's contentItems. Unlike __onSeries, it selects id and
     * title directly.
     */
    @NotNull
    private static final List<CompiledSelection> __onSeries1;
    @NotNull
    private static final List<CompiledSelection> __rating14;
    /**
     * Title reached through a VideoExtra's contentItems: product type, id, title, rental flags,
     * genres, ldId and rating.
     */
    @NotNull
    private static final List<CompiledSelection> __onTitle1;
    /**
     * Items inside a VideoExtra's contentItems list. Only the Series and Title branches add
     * fields; any other type contributes just __typename.
     */
    @NotNull
    private static final List<CompiledSelection> __contentItems;
    /**
     * VideoExtra branch of the banner's content item: a required id and title, plus a non-null
     * list of content items.
     */
    @NotNull
    private static final List<CompiledSelection> __onVideoExtra;
    /**
     * Screen branch of the banner's content item: an optional path and a non-null isBrandScreen
     * flag.
     */
    @NotNull
    private static final List<CompiledSelection> __onScreen;
    /**
     * Polymorphic content item behind a banner, with five inline fragments and a shared id.
     */
    @NotNull
    private static final List<CompiledSelection> __contentItem;
    /**
     * Fields of a static banner, including its optional linked content item.
     */
    @NotNull
    private static final List<CompiledSelection> __banner;
    /**
     * Body of the market component: only its banner.
     */
    @NotNull
    private static final List<CompiledSelection> __marketComponent;
    /**
     * Top-level selections of the query, built last. get__root returns this same list.
     */
    @NotNull
    public static final List<CompiledSelection> __root;
    public static final int $stable;

    static {
        // Assignments run top to bottom. A list passed to selections() must be assigned earlier in
        // this block, because Java's definite-assignment check rejects reading a blank static
        // final by its simple name before it is assigned. A new nested list therefore goes above
        // its first user.
        __items = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("selected", GraphQLBoolean.Companion.getType()).build()});
        // The items type wraps CategoryComponentItem in non-null, then list, then non-null again,
        // which is the GraphQL type [CategoryComponentItem!]!.
        __onCategoryComponent = CollectionsKt.listOf(new CompiledField.Builder("items", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(CategoryComponentItem.Companion.getType())))).selections(__items).build());
        __onMarkdown = CollectionsKt.listOf(new CompiledField.Builder("copy", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        // Reading CarouselFieldsSelections.INSTANCE here initializes that class first, so its
        // get__root must already return a built list; the Grid and Hotspot lines below depend on
        // their classes the same way.
        __onCarousel = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Carousel", CollectionsKt.listOf("Carousel")).selections(CarouselFieldsSelections.INSTANCE.get__root()).build()});
        __onGrid = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Grid", CollectionsKt.listOf("Grid")).selections(GridFieldsSelections.INSTANCE.get__root()).build()});
        __onHotspot = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Hotspot", CollectionsKt.listOf("Hotspot")).selections(HotspotFieldsSelections.INSTANCE.get__root()).build()});
        __keyart = CollectionsKt.listOf(new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        __rating = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build()});
        __offline = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("enabled", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build()});
        __playbackInfo = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("numberMinutesWatched", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("numberMinutesRemaining", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("status", new CompiledNotNullType(PlaybackStatus.Companion.getType())).build()});
        // The tile's image is non-null, but its playbackInfo may be null; the nested
        // __playbackInfo fields apply only when the object is present.
        __tile = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo).build()});
        __renditions = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("size", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("encodingRate", GraphQLInt.Companion.getType()).build()});
        // renditions is [Rendition!]!: an empty list is allowed, a null entry is not.
        __videoEncodings = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("format", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("referenceId", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("offlineEnabled", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("renditions", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Rendition.Companion.getType())))).selections(__renditions).build()});
        __playbackInfo1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("numberMinutesWatched", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("numberMinutesRemaining", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("status", new CompiledNotNullType(PlaybackStatus.Companion.getType())).build()});
        __tile1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("header", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("badge", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo1).build()});
        __videoExtras = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("tile", new CompiledNotNullType(Tile.Companion.getType())).selections(__tile1).build()});
        // The Talent fragment's possible types are five concrete types. Its fields are applied
        // only when the returned __typename is one of them.
        __actors = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Talent", CollectionsKt.listOf(new String[]{"Actor", "Producer", "Crew", "Director", "Writer"})).selections(TalentSelections.INSTANCE.get__root()).build()});
        __directors = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Talent", CollectionsKt.listOf(new String[]{"Actor", "Producer", "Crew", "Director", "Writer"})).selections(TalentSelections.INSTANCE.get__root()).build()});
        __quotes = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("quote", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("attribution", GraphQLString.Companion.getType()).build()});
        __products = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("renewable", GraphQLBoolean.Companion.getType()).build()});
        __rentalInfo = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("secondsLeftToWatch", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("secondsLeftToStartWatching", new CompiledNotNullType(GraphQLInt.Companion.getType())).build()});
        // actors and directors are typed [Actor]! and [Director]!, so entries may be null even
        // though the lists may not. rating and rentalInfo are the only nullable objects here;
        // keyart, offline and tile are required.
        __title1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("keyart", new CompiledNotNullType(Image.Companion.getType())).selections(__keyart).build(), new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("rentable", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("titleTreatment", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("brandOrDistributorLogo", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("isComingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("isLeavingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("end", Date.Companion.getType()).build(), new CompiledField.Builder("start", Date.Companion.getType()).build(), new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating).build(), new CompiledField.Builder("duration", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("offline", new CompiledNotNullType(OfflineSettings.Companion.getType())).selections(__offline).build(), new CompiledField.Builder("year", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("tile", new CompiledNotNullType(Tile.Companion.getType())).selections(__tile).build(), new CompiledField.Builder("videoEncodings", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(VideoEncoding.Companion.getType())))).selections(__videoEncodings).build(), new CompiledField.Builder("videoExtras", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(VideoExtra.Companion.getType())))).selections(__videoExtras).build(), new CompiledField.Builder("actors", new CompiledNotNullType(new CompiledListType(Actor.Companion.getType()))).selections(__actors).build(), new CompiledField.Builder("directors", new CompiledNotNullType(new CompiledListType(Director.Companion.getType()))).selections(__directors).build(), new CompiledField.Builder("quotes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Quote.Companion.getType())))).selections(__quotes).build(), new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products).build(), new CompiledField.Builder("rentalInfo", RentalInfo.Companion.getType()).selections(__rentalInfo).build()});
        // Builds the TitleComponent body from __title1, which must already be assigned above.
        __onTitleComponent = CollectionsKt.listOf(new CompiledField.Builder("title", new CompiledNotNullType(Title.Companion.getType())).selections(__title1).build());
        __keyart1 = CollectionsKt.listOf(new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        __rating2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build()});
        __tile2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("subHeader", GraphQLString.Companion.getType()).build()});
        __rating4 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build()});
        __images = CollectionsKt.listOf(new CompiledField.Builder("uri", new CompiledNotNullType(GraphQLString.Companion.getType())).build());
        __playbackInfo2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("numberMinutesWatched", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("numberMinutesRemaining", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("status", new CompiledNotNullType(PlaybackStatus.Companion.getType())).build()});
        __tile3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("badge", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo2).build()});
        __offline1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("enabled", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build()});
        __renditions1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("size", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("encodingRate", GraphQLInt.Companion.getType()).build()});
        __videoEncodings1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("format", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("referenceId", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("offlineEnabled", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("renditions", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Rendition.Companion.getType())))).selections(__renditions1).build()});
        // Episode images are [Image!]!. The episode's rating is nullable, while its tile and
        // offline settings are required.
        __episodes = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("seasonNumber", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating4).build(), new CompiledField.Builder("episodeNumber", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("images", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Image.Companion.getType())))).selections(__images).build(), new CompiledField.Builder("tile", new CompiledNotNullType(Tile.Companion.getType())).selections(__tile3).build(), new CompiledField.Builder("offline", new CompiledNotNullType(OfflineSettings.Companion.getType())).selections(__offline1).build(), new CompiledField.Builder("duration", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("isComingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("isLeavingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("end", Date.Companion.getType()).build(), new CompiledField.Builder("start", Date.Companion.getType()).build(), new CompiledField.Builder("videoEncodings", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(VideoEncoding.Companion.getType())))).selections(__videoEncodings1).build()});
        // Seasons nest the full episode list. One series therefore pulls seasons, then episodes,
        // then tiles, progress, encodings and renditions, four levels below the series field.
        __seasons = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("seasonNumber", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("year", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("episodes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Episode.Companion.getType())))).selections(__episodes).build()});
        __playbackInfo3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("numberMinutesWatched", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("numberMinutesRemaining", new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("status", new CompiledNotNullType(PlaybackStatus.Companion.getType())).build()});
        __tile4 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("badge", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("header", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo3).build()});
        __videoExtras1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("tile", new CompiledNotNullType(Tile.Companion.getType())).selections(__tile4).build()});
        __actors1 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Talent", CollectionsKt.listOf(new String[]{"Actor", "Producer", "Crew", "Director", "Writer"})).selections(TalentSelections.INSTANCE.get__root()).build()});
        __directors1 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Talent", CollectionsKt.listOf(new String[]{"Actor", "Producer", "Crew", "Director", "Writer"})).selections(TalentSelections.INSTANCE.get__root()).build()});
        __quotes1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("quote", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("attribution", GraphQLString.Companion.getType()).build()});
        __products1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("renewable", GraphQLBoolean.Companion.getType()).build()});
        // rating is the only nullable object in the series body; keyart and tile are required.
        // Actors and directors again allow null entries inside a non-null list.
        __series = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("keyart", new CompiledNotNullType(Image.Companion.getType())).selections(__keyart1).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("titleTreatment", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("brandOrDistributorLogo", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("start", Date.Companion.getType()).build(), new CompiledField.Builder("end", Date.Companion.getType()).build(), new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating2).build(), new CompiledField.Builder("isComingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("isLeavingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("end", Date.Companion.getType()).build(), new CompiledField.Builder("tile", new CompiledNotNullType(Tile.Companion.getType())).selections(__tile2).build(), new CompiledField.Builder("seasons", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Season.Companion.getType())))).selections(__seasons).build(), new CompiledField.Builder("videoExtras", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(VideoExtra.Companion.getType())))).selections(__videoExtras1).build(), new CompiledField.Builder("actors", new CompiledNotNullType(new CompiledListType(Actor.Companion.getType()))).selections(__actors1).build(), new CompiledField.Builder("directors", new CompiledNotNullType(new CompiledListType(Director.Companion.getType()))).selections(__directors1).build(), new CompiledField.Builder("quotes", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Quote.Companion.getType())))).selections(__quotes1).build(), new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products1).build()});
        __onSeriesComponent = CollectionsKt.listOf(new CompiledField.Builder("series", new CompiledNotNullType(Series.Companion.getType())).selections(__series).build());
        // Pairs __typename with the BrandScreenHeader named fragment taken from
        // BrandScreenHeaderFieldsSelections.
        __onBrandScreenHeader = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("BrandScreenHeader", CollectionsKt.listOf("BrandScreenHeader")).selections(BrandScreenHeaderFieldsSelections.INSTANCE.get__root()).build()});
        // __typename is selected so each component's concrete type can be matched against the
        // eight type conditions. The TitleComponent and SeriesComponent branches carry the largest
        // subtrees.
        __components = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("CategoryComponent", CollectionsKt.listOf("CategoryComponent")).selections(__onCategoryComponent).build(), new CompiledFragment.Builder("Markdown", CollectionsKt.listOf("Markdown")).selections(__onMarkdown).build(), new CompiledFragment.Builder("Carousel", CollectionsKt.listOf("Carousel")).selections(__onCarousel).build(), new CompiledFragment.Builder("Grid", CollectionsKt.listOf("Grid")).selections(__onGrid).build(), new CompiledFragment.Builder("Hotspot", CollectionsKt.listOf("Hotspot")).selections(__onHotspot).build(), new CompiledFragment.Builder("TitleComponent", CollectionsKt.listOf("TitleComponent")).selections(__onTitleComponent).build(), new CompiledFragment.Builder("SeriesComponent", CollectionsKt.listOf("SeriesComponent")).selections(__onSeriesComponent).build(), new CompiledFragment.Builder("BrandScreenHeader", CollectionsKt.listOf("BrandScreenHeader")).selections(__onBrandScreenHeader).build()});
        // components is [Component!]!: a screen may have zero components but never a null one.
        __screen = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("templateId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("components", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Component.Companion.getType())))).selections(__components).build()});
        __serviceMessages = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("message", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("createdAt", Date.Companion.getType()).build(), new CompiledField.Builder("updatedAt", Date.Companion.getType()).build()});
        // From here on, every rating shape lists ratingSystem and reason before rating, unlike the
        // earlier ones.
        __rating6 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build()});
        // Builds the Episode branch of the banner's content item, linking __rating6 for its
        // rating.
        __onEpisode = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating6).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build()});
        __products2 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build());
        __rating8 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build()});
        // products here selects only id, through __products2, while genres is a non-null list of
        // non-null strings.
        __onTitle = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("titleTreatment", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("rentable", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products2).build(), new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating8).build()});
        __products3 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build());
        __rating10 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build()});
        // Builds the banner Series branch, linking __products3 and __rating10; it has no id or
        // title of its own.
        __onSeries = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products3).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating10).build()});
        __rating12 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build()});
        // Builds the Series branch used inside a video extra, linking __rating12; it selects id
        // and title itself.
        __onSeries1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating12).build()});
        __rating14 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build()});
        // Builds the Title branch used inside a video extra, linking __rating14.
        __onTitle1 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("rentable", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating14).build()});
        // A video extra's content items are matched only against Series and Title; every other
        // type yields only __typename.
        __contentItems = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Series", CollectionsKt.listOf("Series")).selections(__onSeries1).build(), new CompiledFragment.Builder("Title", CollectionsKt.listOf("Title")).selections(__onTitle1).build()});
        // contentItems is [ContentItem!]!, and each entry goes through __contentItems.
        __onVideoExtra = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("contentItems", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ContentItem.Companion.getType())))).selections(__contentItems).build()});
        // Builds the Screen branch of the banner's content item from path and isBrandScreen.
        __onScreen = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("isBrandScreen", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build()});
        // id sits outside all five fragments, so it is requested for every content item whatever
        // its type. This covers the Title, Series and Screen branches, which do not select id
        // themselves.
        __contentItem = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("Episode", CollectionsKt.listOf("Episode")).selections(__onEpisode).build(), new CompiledFragment.Builder("Title", CollectionsKt.listOf("Title")).selections(__onTitle).build(), new CompiledFragment.Builder("Series", CollectionsKt.listOf("Series")).selections(__onSeries).build(), new CompiledFragment.Builder("VideoExtra", CollectionsKt.listOf("VideoExtra")).selections(__onVideoExtra).build(), new CompiledFragment.Builder("Screen", CollectionsKt.listOf("Screen")).selections(__onScreen).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build()});
        // contentItem is nullable, so a banner may have no linked item. title, link, mobile and
        // position are required, path is optional, and mobile is [String!]!.
        __banner = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("contentItem", ContentItem.Companion.getType()).selections(__contentItem).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("link", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("mobile", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("position", new CompiledNotNullType(GraphQLInt.Companion.getType())).build()});
        // banner is a nullable StaticBanner, so a market component may come back without one.
        __marketComponent = CollectionsKt.listOf(new CompiledField.Builder("banner", StaticBanner.Companion.getType()).selections(__banner).build());
        // The screen field's id argument and the marketComponent field's path argument are both
        // bound to the single screenId variable, so one variable value feeds both arguments. The
        // argument definitions come from Query's companion. screen is nullable, while
        // serviceMessages ([ServiceMessage]!) and marketComponent are required.
        __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("screen", Screen.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__screen_id()).value(new CompiledVariable("screenId")).build())).selections(__screen).build(), new CompiledField.Builder("serviceMessages", new CompiledNotNullType(new CompiledListType(ServiceMessage.Companion.getType()))).selections(__serviceMessages).build(), new CompiledField.Builder("marketComponent", new CompiledNotNullType(MarketComponent.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__marketComponent_path()).value(new CompiledVariable("screenId")).build())).selections(__marketComponent).build()});
        // Assigned after every selection list is built, as the last step of class initialization.
        $stable = 8;
    }

    /**
     * Private, so INSTANCE remains the only instance; nothing here depends on instance state.
     */
    private ScreenQuerySelections() {
    }

    /**
     * Returns the shared __root list. Every caller receives the same list object, so a change made
     * through it by one caller would be seen by all the others.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
