package lightbox.graphql.selections;

import annotations.NotNull;

import runtime.StabilityInferred;

import compiled.Argument;
import compiled.FieldSelection;
import compiled.FragmentSelection;
import compiled.Selection;
import compiled.TypeWrappers;
import compiled.VariableReference;

import collections.ArrayListFactory;
import collections.ListBuilders;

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
 * Field selections for the screen query, held as static lists so each tree is built once, when the
 * class initializes. Each list is one selection set. A nested set is linked by passing the child
 * list to selections() on the parent field. A name ending in a digit is a separate copy used on a
 * different path in the tree, so editing __rating does not change __rating2 or any later copy.
 */
@StabilityInferred(parameters = 0)
public final class ScreenQuerySelections {
    /**
     * This is created before the static block runs, because static initializers run in text order.
     * The constructor therefore must not read any of the lists below, which are still null at that
     * point.
     */
    @NotNull
    public static final ScreenQuerySelections INSTANCE = new ScreenQuerySelections();
    @NotNull
    private static final List<Selection> __items;
    @NotNull
    private static final List<Selection> __onCategoryComponent;
    @NotNull
    private static final List<Selection> __onMarkdown;
    @NotNull
    private static final List<Selection> __onCarousel;
    @NotNull
    private static final List<Selection> __onGrid;
    @NotNull
    private static final List<Selection> __onHotspot;
    @NotNull
    private static final List<Selection> __keyart;
    @NotNull
    private static final List<Selection> __rating;
    @NotNull
    private static final List<Selection> __offline;
    @NotNull
    private static final List<Selection> __playbackInfo;
    @NotNull
    private static final List<Selection> __tile;
    @NotNull
    private static final List<Selection> __renditions;
    @NotNull
    private static final List<Selection> __videoEncodings;
    @NotNull
    private static final List<Selection> __playbackInfo1;
    @NotNull
    private static final List<Selection> __tile1;
    @NotNull
    private static final List<Selection> __videoExtras;
    @NotNull
    private static final List<Selection> __actors;
    @NotNull
    private static final List<Selection> __directors;
    @NotNull
    private static final List<Selection> __quotes;
    @NotNull
    private static final List<Selection> __products;
    @NotNull
    private static final List<Selection> __rentalInfo;
    @NotNull
    private static final List<Selection> __title1;
    @NotNull
    private static final List<Selection> __onTitleComponent;
    @NotNull
    private static final List<Selection> __keyart1;
    @NotNull
    private static final List<Selection> __rating2;
    @NotNull
    private static final List<Selection> __tile2;
    @NotNull
    private static final List<Selection> __rating4;
    @NotNull
    private static final List<Selection> __images;
    @NotNull
    private static final List<Selection> __playbackInfo2;
    @NotNull
    private static final List<Selection> __tile3;
    @NotNull
    private static final List<Selection> __offline1;
    @NotNull
    private static final List<Selection> __renditions1;
    @NotNull
    private static final List<Selection> __videoEncodings1;
    @NotNull
    private static final List<Selection> __episodes;
    @NotNull
    private static final List<Selection> __seasons;
    @NotNull
    private static final List<Selection> __playbackInfo3;
    @NotNull
    private static final List<Selection> __tile4;
    @NotNull
    private static final List<Selection> __videoExtras1;
    @NotNull
    private static final List<Selection> __actors1;
    @NotNull
    private static final List<Selection> __directors1;
    @NotNull
    private static final List<Selection> __quotes1;
    @NotNull
    private static final List<Selection> __products1;
    @NotNull
    private static final List<Selection> __series;
    @NotNull
    private static final List<Selection> __onSeriesComponent;
    @NotNull
    private static final List<Selection> __onBrandScreenHeader;
    @NotNull
    private static final List<Selection> __components;
    @NotNull
    private static final List<Selection> __screen;
    @NotNull
    private static final List<Selection> __serviceMessages;
    @NotNull
    private static final List<Selection> __rating6;
    @NotNull
    private static final List<Selection> __onEpisode;
    @NotNull
    private static final List<Selection> __products2;
    @NotNull
    private static final List<Selection> __rating8;
    @NotNull
    private static final List<Selection> __onTitle;
    @NotNull
    private static final List<Selection> __products3;
    @NotNull
    private static final List<Selection> __rating10;
    @NotNull
    private static final List<Selection> __onSeries;
    @NotNull
    private static final List<Selection> __rating12;
    @NotNull
    private static final List<Selection> __onSeries1;
    @NotNull
    private static final List<Selection> __rating14;
    @NotNull
    private static final List<Selection> __onTitle1;
    @NotNull
    private static final List<Selection> __contentItems;
    @NotNull
    private static final List<Selection> __onVideoExtra;
    @NotNull
    private static final List<Selection> __onScreen;
    @NotNull
    private static final List<Selection> __contentItem;
    @NotNull
    private static final List<Selection> __banner;
    @NotNull
    private static final List<Selection> __marketComponent;
    @NotNull
    private static final List<Selection> __root;
    public static final int $stable;

    static {
        // Order matters throughout this block. Every list is built before any list that passes it
        // to selections(), because the parent captures the child list when it is built. Reading a
        // static final field by name before it is assigned is rejected by the compiler, so moving
        // a child below its parent will not compile.
        __items = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("name", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("selected", GraphQLBoolean.Companion.getType()).build()});
        // items is a non-null list of non-null entries. An empty list is valid, but a null list or
        // a null entry is not. Within each entry, id, name and selected may all be null.
        __onCategoryComponent = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("items", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(CategoryComponentItem.Companion.getType())))).selections(__items).build());
        __onMarkdown = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("copy", TypeWrappers.notNull(GraphQLString.Companion.getType())).build());
        // __typename comes first so the parser can tell the concrete type before applying the
        // fragment. The fragment's only possible type is Carousel, so its fields are read only
        // when __typename is Carousel. The fields come from CarouselFieldsSelections, and this
        // line captures that root list as it is when it runs.
        __onCarousel = ArrayListFactory.listOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Carousel", ListBuilders.listOf("Carousel")).selections(CarouselFieldsSelections.INSTANCE.get__root()).build()});
        // This follows the same pattern as __onCarousel, with the fields taken from
        // GridFieldsSelections and applied only when __typename is Grid.
        __onGrid = ArrayListFactory.listOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Grid", ListBuilders.listOf("Grid")).selections(GridFieldsSelections.INSTANCE.get__root()).build()});
        // This follows the same pattern as __onCarousel, with the fields taken from
        // HotspotFieldsSelections and applied only when __typename is Hotspot.
        __onHotspot = ArrayListFactory.listOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Hotspot", ListBuilders.listOf("Hotspot")).selections(HotspotFieldsSelections.INSTANCE.get__root()).build()});
        __keyart = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("uri", TypeWrappers.notNull(GraphQLString.Companion.getType())).build());
        // Every rating field is nullable, including id, so a rating whose five fields are all null
        // is accepted. The same five fields reappear in __rating2 and __rating4. They appear
        // again, in a different order, in __rating6 through __rating14.
        __rating = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("advisories", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rating", RatingScale.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("ratingSystem", RatingSystem.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build()});
        __offline = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("enabled", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build()});
        // All three playback fields are non-null, so a playbackInfo object that is present must
        // carry minutes watched, minutes remaining and status. The object itself is nullable on
        // the tile. __playbackInfo1, __playbackInfo2 and __playbackInfo3 are identical copies.
        __playbackInfo = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("numberMinutesWatched", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("numberMinutesRemaining", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("status", TypeWrappers.notNull(PlaybackStatus.Companion.getType())).build()});
        // Tile selections differ by path. This one, for the title component, has only image and
        // playbackInfo. __tile1 adds header and badge, __tile2 has subHeader and no playbackInfo,
        // __tile3 adds badge, and __tile4 adds badge and header. Adding a field to one tile does
        // not add it to the others.
        __tile = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("image", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo).build()});
        __renditions = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("size", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("encodingRate", GraphQLInt.Companion.getType()).build()});
        // format is the only required scalar in an encoding, and id may be null. renditions is a
        // non-null list of non-null entries, yet each rendition's size and encodingRate may be
        // null.
        __videoEncodings = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("format", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("referenceId", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("offlineEnabled", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("renditions", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Rendition.Companion.getType())))).selections(__renditions).build()});
        __playbackInfo1 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("numberMinutesWatched", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("numberMinutesRemaining", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("status", TypeWrappers.notNull(PlaybackStatus.Companion.getType())).build()});
        __tile1 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("image", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("header", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("badge", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo1).build()});
        // A video extra needs a non-null id and a non-null tile, while name may be null.
        __videoExtras = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("name", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("tile", TypeWrappers.notNull(Tile.Companion.getType())).selections(__tile1).build()});
        // The Talent fragment lists five possible types: Actor, Producer, Crew, Director and
        // Writer. An entry whose __typename is any of these five gets the Talent fields. An entry
        // of any other type gets only __typename.
        __actors = ArrayListFactory.listOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Talent", ArrayListFactory.listOf(new String[]{"Actor", "Producer", "Crew", "Director", "Writer"})).selections(TalentSelections.INSTANCE.get__root()).build()});
        // Directors use a selection identical to __actors. It is a separate list, so an edit to
        // one does not reach the other.
        __directors = ArrayListFactory.listOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Talent", ArrayListFactory.listOf(new String[]{"Actor", "Producer", "Crew", "Director", "Writer"})).selections(TalentSelections.INSTANCE.get__root()).build()});
        __quotes = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("quote", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("attribution", GraphQLString.Companion.getType()).build()});
        __products = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("renewable", GraphQLBoolean.Companion.getType()).build()});
        // Both rental counters are non-null integers. The rentalInfo object that holds them is
        // nullable on the title, so a title with no rental data omits the object rather than the
        // counters.
        __rentalInfo = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("secondsLeftToWatch", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("secondsLeftToStartWatching", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build()});
        // Element nullability differs between these lists. actors and directors allow null entries
        // inside a non-null list. videoEncodings, videoExtras, quotes, products and genres allow
        // neither a null list nor a null entry. keyart, offline and tile are non-null objects,
        // while rating and rentalInfo may be null. Under GraphQL rules, a null returned for a
        // non-null field nulls the nearest nullable parent.
        __title1 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("productType", TypeWrappers.notNull(ProductType.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("keyart", TypeWrappers.notNull(Image.Companion.getType())).selections(__keyart).build(), new FieldSelection.FieldSelectionBuilder("isRental", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rentable", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("ldId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("path", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("titleTreatment", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("brandOrDistributorLogo", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("description", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("isComingSoon", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("isLeavingSoon", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("end", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("start", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("genres", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(GraphQLString.Companion.getType())))).build(), new FieldSelection.FieldSelectionBuilder("rating", Rating.Companion.getType()).selections(__rating).build(), new FieldSelection.FieldSelectionBuilder("duration", GraphQLInt.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("offline", TypeWrappers.notNull(OfflineSettings.Companion.getType())).selections(__offline).build(), new FieldSelection.FieldSelectionBuilder("year", GraphQLInt.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("tile", TypeWrappers.notNull(Tile.Companion.getType())).selections(__tile).build(), new FieldSelection.FieldSelectionBuilder("videoEncodings", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(VideoEncoding.Companion.getType())))).selections(__videoEncodings).build(), new FieldSelection.FieldSelectionBuilder("videoExtras", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(VideoExtra.Companion.getType())))).selections(__videoExtras).build(), new FieldSelection.FieldSelectionBuilder("actors", TypeWrappers.notNull(TypeWrappers.list(Actor.Companion.getType()))).selections(__actors).build(), new FieldSelection.FieldSelectionBuilder("directors", TypeWrappers.notNull(TypeWrappers.list(Director.Companion.getType()))).selections(__directors).build(), new FieldSelection.FieldSelectionBuilder("quotes", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Quote.Companion.getType())))).selections(__quotes).build(), new FieldSelection.FieldSelectionBuilder("products", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Product.Companion.getType())))).selections(__products).build(), new FieldSelection.FieldSelectionBuilder("rentalInfo", RentalInfo.Companion.getType()).selections(__rentalInfo).build()});
        // title is non-null here, and each entry of components is non-null as well. So a title
        // nulled by a required field below it nulls this component, then the components list, and
        // stops at the nullable screen field in __root.
        __onTitleComponent = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(Title.Companion.getType())).selections(__title1).build());
        __keyart1 = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("uri", TypeWrappers.notNull(GraphQLString.Companion.getType())).build());
        __rating2 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("advisories", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rating", RatingScale.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("ratingSystem", RatingSystem.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build()});
        // Series tiles carry subHeader and no playbackInfo, unlike the title, episode and
        // video-extra tiles.
        __tile2 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("image", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("subHeader", GraphQLString.Companion.getType()).build()});
        __rating4 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("advisories", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rating", RatingScale.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("ratingSystem", RatingSystem.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build()});
        __images = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("uri", TypeWrappers.notNull(GraphQLString.Companion.getType())).build());
        __playbackInfo2 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("numberMinutesWatched", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("numberMinutesRemaining", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("status", TypeWrappers.notNull(PlaybackStatus.Companion.getType())).build()});
        __tile3 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("image", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("badge", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo2).build()});
        __offline1 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("enabled", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build()});
        __renditions1 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("size", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("encodingRate", GraphQLInt.Companion.getType()).build()});
        __videoEncodings1 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("format", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("referenceId", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("offlineEnabled", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("renditions", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Rendition.Companion.getType())))).selections(__renditions1).build()});
        // In an episode, seasonNumber and episodeNumber may be null, even though a season's own
        // seasonNumber in __seasons is required. This selection uses the episode-path copies
        // __rating4, __tile3, __offline1 and __videoEncodings1.
        __episodes = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("seasonNumber", GraphQLInt.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rating", Rating.Companion.getType()).selections(__rating4).build(), new FieldSelection.FieldSelectionBuilder("episodeNumber", GraphQLInt.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("images", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Image.Companion.getType())))).selections(__images).build(), new FieldSelection.FieldSelectionBuilder("tile", TypeWrappers.notNull(Tile.Companion.getType())).selections(__tile3).build(), new FieldSelection.FieldSelectionBuilder("offline", TypeWrappers.notNull(OfflineSettings.Companion.getType())).selections(__offline1).build(), new FieldSelection.FieldSelectionBuilder("duration", GraphQLInt.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("ldId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("description", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("isComingSoon", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("isLeavingSoon", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("end", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("start", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("videoEncodings", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(VideoEncoding.Companion.getType())))).selections(__videoEncodings1).build()});
        // Episodes are nested inside each season, and seasons are nested inside the series. So one
        // series response carries every season's full episode list, including encodings and
        // renditions.
        __seasons = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("seasonNumber", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("year", GraphQLInt.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("episodes", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Episode.Companion.getType())))).selections(__episodes).build()});
        __playbackInfo3 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("numberMinutesWatched", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("numberMinutesRemaining", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("status", TypeWrappers.notNull(PlaybackStatus.Companion.getType())).build()});
        __tile4 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("image", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("badge", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("header", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo3).build()});
        __videoExtras1 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("name", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("tile", TypeWrappers.notNull(Tile.Companion.getType())).selections(__tile4).build()});
        __actors1 = ArrayListFactory.listOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Talent", ArrayListFactory.listOf(new String[]{"Actor", "Producer", "Crew", "Director", "Writer"})).selections(TalentSelections.INSTANCE.get__root()).build()});
        __directors1 = ArrayListFactory.listOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Talent", ArrayListFactory.listOf(new String[]{"Actor", "Producer", "Crew", "Director", "Writer"})).selections(TalentSelections.INSTANCE.get__root()).build()});
        __quotes1 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("quote", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("attribution", GraphQLString.Companion.getType()).build()});
        __products1 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("renewable", GraphQLBoolean.Companion.getType()).build()});
        // Unlike __title1, the series selection has seasons but no isRental, rentable, duration,
        // year, offline, videoEncodings or rentalInfo. Its tile is __tile2, which has no playback
        // data.
        __series = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("productType", TypeWrappers.notNull(ProductType.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("keyart", TypeWrappers.notNull(Image.Companion.getType())).selections(__keyart1).build(), new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("ldId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("path", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("titleTreatment", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("brandOrDistributorLogo", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("description", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("start", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("end", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("genres", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(GraphQLString.Companion.getType())))).build(), new FieldSelection.FieldSelectionBuilder("rating", Rating.Companion.getType()).selections(__rating2).build(), new FieldSelection.FieldSelectionBuilder("isComingSoon", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("isLeavingSoon", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("end", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("tile", TypeWrappers.notNull(Tile.Companion.getType())).selections(__tile2).build(), new FieldSelection.FieldSelectionBuilder("seasons", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Season.Companion.getType())))).selections(__seasons).build(), new FieldSelection.FieldSelectionBuilder("videoExtras", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(VideoExtra.Companion.getType())))).selections(__videoExtras1).build(), new FieldSelection.FieldSelectionBuilder("actors", TypeWrappers.notNull(TypeWrappers.list(Actor.Companion.getType()))).selections(__actors1).build(), new FieldSelection.FieldSelectionBuilder("directors", TypeWrappers.notNull(TypeWrappers.list(Director.Companion.getType()))).selections(__directors1).build(), new FieldSelection.FieldSelectionBuilder("quotes", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Quote.Companion.getType())))).selections(__quotes1).build(), new FieldSelection.FieldSelectionBuilder("products", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Product.Companion.getType())))).selections(__products1).build()});
        // series is non-null, so the same upward null rule described for the title component
        // applies here.
        __onSeriesComponent = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("series", TypeWrappers.notNull(Series.Companion.getType())).selections(__series).build());
        // BrandScreenHeader appears twice: once as the outer type condition in __components and
        // again as this inner fragment. The fields come from BrandScreenHeaderFieldsSelections.
        __onBrandScreenHeader = ArrayListFactory.listOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("BrandScreenHeader", ListBuilders.listOf("BrandScreenHeader")).selections(BrandScreenHeaderFieldsSelections.INSTANCE.get__root()).build()});
        // components is polymorphic, so __typename is always selected, followed by one type
        // condition per component kind. There are eight kinds: CategoryComponent, Markdown,
        // Carousel, Grid, Hotspot, TitleComponent, SeriesComponent and BrandScreenHeader. A
        // component of any other type comes back with only __typename.
        __components = ArrayListFactory.listOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("CategoryComponent", ListBuilders.listOf("CategoryComponent")).selections(__onCategoryComponent).build(), new FragmentSelection.FragmentSelectionBuilder("Markdown", ListBuilders.listOf("Markdown")).selections(__onMarkdown).build(), new FragmentSelection.FragmentSelectionBuilder("Carousel", ListBuilders.listOf("Carousel")).selections(__onCarousel).build(), new FragmentSelection.FragmentSelectionBuilder("Grid", ListBuilders.listOf("Grid")).selections(__onGrid).build(), new FragmentSelection.FragmentSelectionBuilder("Hotspot", ListBuilders.listOf("Hotspot")).selections(__onHotspot).build(), new FragmentSelection.FragmentSelectionBuilder("TitleComponent", ListBuilders.listOf("TitleComponent")).selections(__onTitleComponent).build(), new FragmentSelection.FragmentSelectionBuilder("SeriesComponent", ListBuilders.listOf("SeriesComponent")).selections(__onSeriesComponent).build(), new FragmentSelection.FragmentSelectionBuilder("BrandScreenHeader", ListBuilders.listOf("BrandScreenHeader")).selections(__onBrandScreenHeader).build()});
        // id, title, templateId and components are required, while path may be null. components is
        // a non-null list of non-null entries, so it may be empty but may not contain null.
        __screen = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("path", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("templateId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("components", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Component.Companion.getType())))).selections(__components).build()});
        // id and message are required, while both timestamps may be null. The list in __root
        // allows null entries, so a whole message may also be null.
        __serviceMessages = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("message", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("createdAt", Date.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("updatedAt", Date.Companion.getType()).build()});
        // This copy, like __rating8 through __rating14, lists ratingSystem and reason before
        // rating. It uses the same five nullable fields as __rating.
        __rating6 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("advisories", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("ratingSystem", RatingSystem.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rating", RatingScale.Companion.getType()).build()});
        // An episode content item selects only productType, ldId, rating and id. It omits title
        // and genres, which the Title and Series branches request.
        __onEpisode = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("productType", TypeWrappers.notNull(ProductType.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("ldId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("rating", Rating.Companion.getType()).selections(__rating6).build(), new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build()});
        // Products under a content item carry only id. The title and series component paths also
        // request renewable.
        __products2 = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build());
        __rating8 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("advisories", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("ratingSystem", RatingSystem.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rating", RatingScale.Companion.getType()).build()});
        // This is the Title branch of a banner's content item. Its products use __products2, which
        // has only id, and its rating uses its own copy, __rating8.
        __onTitle = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("description", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("titleTreatment", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("productType", TypeWrappers.notNull(ProductType.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("isRental", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rentable", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("path", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("products", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Product.Companion.getType())))).selections(__products2).build(), new FieldSelection.FieldSelectionBuilder("genres", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(GraphQLString.Companion.getType())))).build(), new FieldSelection.FieldSelectionBuilder("ldId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("rating", Rating.Companion.getType()).selections(__rating8).build()});
        __products3 = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build());
        __rating10 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("advisories", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("ratingSystem", RatingSystem.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rating", RatingScale.Companion.getType()).build()});
        // This Series branch has no id or title of its own. The id comes from the shared id field
        // selected in __contentItem.
        __onSeries = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("productType", TypeWrappers.notNull(ProductType.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("genres", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(GraphQLString.Companion.getType())))).build(), new FieldSelection.FieldSelectionBuilder("isRental", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("products", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(Product.Companion.getType())))).selections(__products3).build(), new FieldSelection.FieldSelectionBuilder("ldId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("path", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rating", Rating.Companion.getType()).selections(__rating10).build()});
        __rating12 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("advisories", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("ratingSystem", RatingSystem.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rating", RatingScale.Companion.getType()).build()});
        // Series entries inside a video extra's contentItems do select id and title, unlike the
        // Series branch directly under the banner.
        __onSeries1 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("productType", TypeWrappers.notNull(ProductType.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("ldId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("genres", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(GraphQLString.Companion.getType())))).build(), new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("rating", Rating.Companion.getType()).selections(__rating12).build()});
        __rating14 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("advisories", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("ratingSystem", RatingSystem.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("reason", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rating", RatingScale.Companion.getType()).build()});
        __onTitle1 = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("productType", TypeWrappers.notNull(ProductType.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("isRental", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("rentable", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("genres", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(GraphQLString.Companion.getType())))).build(), new FieldSelection.FieldSelectionBuilder("ldId", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("rating", Rating.Companion.getType()).selections(__rating14).build()});
        // contentItems supports only the Series and Title branches. Any other type in the list
        // comes back with only __typename.
        __contentItems = ArrayListFactory.listOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Series", ListBuilders.listOf("Series")).selections(__onSeries1).build(), new FragmentSelection.FragmentSelectionBuilder("Title", ListBuilders.listOf("Title")).selections(__onTitle1).build()});
        // A video extra reached through a banner lists its content items. Those items are a
        // non-null list of non-null entries, each resolved again by __typename.
        __onVideoExtra = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("contentItems", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(ContentItem.Companion.getType())))).selections(__contentItems).build()});
        __onScreen = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("path", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("isBrandScreen", TypeWrappers.notNull(GraphQLBoolean.Companion.getType())).build()});
        // contentItem picks one of five fragments by __typename. id sits outside all five, so it
        // is selected for every content item of any type and must be non-null. The Screen branch
        // fetches only path and isBrandScreen.
        __contentItem = ArrayListFactory.listOf(new Selection[]{new FieldSelection.FieldSelectionBuilder("__typename", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.FragmentSelectionBuilder("Episode", ListBuilders.listOf("Episode")).selections(__onEpisode).build(), new FragmentSelection.FragmentSelectionBuilder("Title", ListBuilders.listOf("Title")).selections(__onTitle).build(), new FragmentSelection.FragmentSelectionBuilder("Series", ListBuilders.listOf("Series")).selections(__onSeries).build(), new FragmentSelection.FragmentSelectionBuilder("VideoExtra", ListBuilders.listOf("VideoExtra")).selections(__onVideoExtra).build(), new FragmentSelection.FragmentSelectionBuilder("Screen", ListBuilders.listOf("Screen")).selections(__onScreen).build(), new FieldSelection.FieldSelectionBuilder("id", TypeWrappers.notNull(GraphQLID.Companion.getType())).build()});
        // contentItem is nullable, so a banner may point at no item. title, link and position are
        // required. mobile is a non-null list of non-null strings, so it may be empty but may not
        // hold null.
        __banner = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("contentItem", ContentItem.Companion.getType()).selections(__contentItem).build(), new FieldSelection.FieldSelectionBuilder("title", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("link", TypeWrappers.notNull(GraphQLString.Companion.getType())).build(), new FieldSelection.FieldSelectionBuilder("path", GraphQLString.Companion.getType()).build(), new FieldSelection.FieldSelectionBuilder("mobile", TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(GraphQLString.Companion.getType())))).build(), new FieldSelection.FieldSelectionBuilder("position", TypeWrappers.notNull(GraphQLInt.Companion.getType())).build()});
        // banner is nullable, so marketComponent can come back without a banner even though
        // marketComponent itself is non-null in __root.
        __marketComponent = ListBuilders.listOf(new FieldSelection.FieldSelectionBuilder("banner", StaticBanner.Companion.getType()).selections(__banner).build());
        // There are three root fields. screen is nullable and takes its id argument from the
        // variable screenId. marketComponent's path argument is bound to the same screenId
        // variable, so both fields receive one value, and this selection references no other
        // variable. serviceMessages takes no arguments.
        __root = ArrayListFactory.listOf(new FieldSelection[]{new FieldSelection.FieldSelectionBuilder("screen", Screen.Companion.getType()).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Query.Companion.get__screen_id()).value(new VariableReference("screenId")).build())).selections(__screen).build(), new FieldSelection.FieldSelectionBuilder("serviceMessages", TypeWrappers.notNull(TypeWrappers.list(ServiceMessage.Companion.getType()))).selections(__serviceMessages).build(), new FieldSelection.FieldSelectionBuilder("marketComponent", TypeWrappers.notNull(MarketComponent.Companion.getType())).arguments(ListBuilders.listOf(new Argument.ArgumentBuilder(Query.Companion.get__marketComponent_path()).value(new VariableReference("screenId")).build())).selections(__marketComponent).build()});
        $stable = 8;
    }

    /**
     * The constructor is private so that INSTANCE stays the only instance. It is empty because the
     * static lists are not yet assigned when INSTANCE is built.
     */
    private ScreenQuerySelections() {
    }

    /**
     * This returns the same list object on every call, shared by all callers and built once during
     * class initialization.
     */
    @NotNull
    public final List<Selection> get__root() {
        return __root;
    }
}
