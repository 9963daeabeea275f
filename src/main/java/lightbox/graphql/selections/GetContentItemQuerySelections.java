package lightbox.graphql.selections;

import Ak.l_2;

import D0.C_2;

import I6.D_2;
import I6.E_2;
import I6.I_2;
import I6.K_2;
import I6.x_2;

import Wf.G_2;
import Wf.H_2;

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
@C_2(parameters = 0)
public final class GetContentItemQuerySelections {
    public static final int $stable;

    /**
     * Single shared instance. The private constructor at the bottom means no other instance is
     * ever created.
     */
    @l_2
    public static final GetContentItemQuerySelections INSTANCE = new GetContentItemQuerySelections();

    /**
     * Each list below is assigned exactly once in the static block. Names that differ only by a
     * trailing digit hold separate lists for different paths in the tree, so editing one leaves
     * the others unchanged.
     */
    @l_2
    private static final List<I_2> __contentItem;

    @l_2
    private static final List<I_2> __episodes;

    @l_2
    private static final List<I_2> __images;

    @l_2
    private static final List<I_2> __items;

    @l_2
    private static final List<I_2> __keyart;

    @l_2
    private static final List<I_2> __keyart1;

    @l_2
    private static final List<I_2> __offline;

    @l_2
    private static final List<I_2> __onEpisode;

    @l_2
    private static final List<I_2> __onSeries;

    @l_2
    private static final List<I_2> __onTitle;

    @l_2
    private static final List<I_2> __onVideoExtra;

    @l_2
    private static final List<I_2> __playbackInfo;

    @l_2
    private static final List<I_2> __playbackInfo1;

    @l_2
    private static final List<I_2> __playbackInfo2;

    @l_2
    private static final List<I_2> __playbackInfo3;

    @l_2
    private static final List<I_2> __playbackInfo4;

    @l_2
    private static final List<I_2> __products;

    @l_2
    private static final List<I_2> __products1;

    @l_2
    private static final List<I_2> __products2;

    @l_2
    private static final List<I_2> __rating;

    @l_2
    private static final List<I_2> __rating2;

    @l_2
    private static final List<I_2> __rating4;

    @l_2
    private static final List<I_2> __rating6;

    @l_2
    private static final List<I_2> __rating8;

    @l_2
    private static final List<I_2> __renditions;

    @l_2
    private static final List<I_2> __renditions1;

    @l_2
    private static final List<I_2> __root;

    @l_2
    private static final List<I_2> __seasons;

    @l_2
    private static final List<I_2> __series;

    @l_2
    private static final List<I_2> __tile;

    @l_2
    private static final List<I_2> __tile1;

    @l_2
    private static final List<I_2> __tile2;

    @l_2
    private static final List<I_2> __tile3;

    @l_2
    private static final List<I_2> __videoEncodings;

    @l_2
    private static final List<I_2> __videoEncodings1;

    @l_2
    private static final List<I_2> __videoExtras;

    static {
        // Lists are built leaves first because each parent passes an already assigned child list
        // to g(...). A static field read before its assignment is still null. Each array length
        // must also equal the number of slots filled, or the unset slots stay null and go into the
        // list.
        I6.C_2[] fieldSelectionArr = new I6.C_2[5];
        // Used by the Episode fragment's own rating (see the __onEpisode block). It holds the same
        // five fields as __rating2, __rating4, __rating6 and __rating8, but here "rating" comes
        // third instead of last.
        fieldSelectionArr[0] = new I6.C_2.a_2("advisories", GraphQLString.Companion.getType()).c();
        fieldSelectionArr[1] = new I6.C_2.a_2("id", GraphQLID.Companion.getType()).c();
        fieldSelectionArr[2] = new I6.C_2.a_2("rating", RatingScale.Companion.getType()).c();
        fieldSelectionArr[3] = new I6.C_2.a_2("ratingSystem", RatingSystem.Companion.getType()).c();
        fieldSelectionArr[4] = new I6.C_2.a_2("reason", GraphQLString.Companion.getType()).c();
        __rating = H_2.Q(fieldSelectionArr);
        I6.C_2[] fieldSelectionArr2 = new I6.C_2[4];
        // Same four fields as __playbackInfo1 and __playbackInfo2, each feeding a different tile.
        // Only __playbackInfo4, under the root playbackInfo, adds "timestamp".
        fieldSelectionArr2[0] = new I6.C_2.a_2("numberMinutesWatched", E_2.b(GraphQLInt.Companion.getType())).c();
        fieldSelectionArr2[1] = new I6.C_2.a_2("numberMinutesRemaining", E_2.b(GraphQLInt.Companion.getType())).c();
        fieldSelectionArr2[2] = new I6.C_2.a_2("status", E_2.b(PlaybackStatus.Companion.getType())).c();
        fieldSelectionArr2[3] = new I6.C_2.a_2("position", E_2.b(GraphQLInt.Companion.getType())).c();
        __playbackInfo = H_2.Q(fieldSelectionArr2);
        I6.C_2[] fieldSelectionArr3 = new I6.C_2[3];
        // Tile of the Episode fragment, with badge, image and playback progress.
        fieldSelectionArr3[0] = new I6.C_2.a_2("badge", GraphQLString.Companion.getType()).c();
        fieldSelectionArr3[1] = new I6.C_2.a_2("image", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr3[2] = new I6.C_2.a_2("playbackInfo", PlaybackInfo.Companion.getType()).g(__playbackInfo).c();
        __tile = H_2.Q(fieldSelectionArr3);
        // Keyart of the series reached from an Episode. __keyart1 and __images repeat this single
        // "uri" field as separate lists.
        __keyart = G_2.l(new I6.C_2.a_2("uri", E_2.b(GraphQLString.Companion.getType())).c());
        I6.C_2[] fieldSelectionArr4 = new I6.C_2[5];
        fieldSelectionArr4[0] = new I6.C_2.a_2("advisories", GraphQLString.Companion.getType()).c();
        fieldSelectionArr4[1] = new I6.C_2.a_2("id", GraphQLID.Companion.getType()).c();
        fieldSelectionArr4[2] = new I6.C_2.a_2("ratingSystem", RatingSystem.Companion.getType()).c();
        fieldSelectionArr4[3] = new I6.C_2.a_2("reason", GraphQLString.Companion.getType()).c();
        fieldSelectionArr4[4] = new I6.C_2.a_2("rating", RatingScale.Companion.getType()).c();
        __rating2 = H_2.Q(fieldSelectionArr4);
        I6.C_2[] fieldSelectionArr5 = new I6.C_2[3];
        // Tile for video extras. It has "header" where the other tiles have "playbackInfo", so it
        // carries no progress data.
        fieldSelectionArr5[0] = new I6.C_2.a_2("badge", GraphQLString.Companion.getType()).c();
        fieldSelectionArr5[1] = new I6.C_2.a_2("image", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr5[2] = new I6.C_2.a_2("header", GraphQLString.Companion.getType()).c();
        __tile1 = H_2.Q(fieldSelectionArr5);
        I6.C_2[] fieldSelectionArr6 = new I6.C_2[2];
        fieldSelectionArr6[0] = new I6.C_2.a_2("description", GraphQLString.Companion.getType()).c();
        fieldSelectionArr6[1] = new I6.C_2.a_2("tile", E_2.b(Tile.Companion.getType())).g(__tile1).c();
        __videoExtras = H_2.Q(fieldSelectionArr6);
        __images = G_2.l(new I6.C_2.a_2("uri", E_2.b(GraphQLString.Companion.getType())).c());
        I6.C_2[] fieldSelectionArr7 = new I6.C_2[4];
        fieldSelectionArr7[0] = new I6.C_2.a_2("numberMinutesWatched", E_2.b(GraphQLInt.Companion.getType())).c();
        fieldSelectionArr7[1] = new I6.C_2.a_2("numberMinutesRemaining", E_2.b(GraphQLInt.Companion.getType())).c();
        fieldSelectionArr7[2] = new I6.C_2.a_2("status", E_2.b(PlaybackStatus.Companion.getType())).c();
        fieldSelectionArr7[3] = new I6.C_2.a_2("position", E_2.b(GraphQLInt.Companion.getType())).c();
        __playbackInfo1 = H_2.Q(fieldSelectionArr7);
        // Tile for each episode inside a season, built from its own copy of the playback fields.
        I6.C_2[] fieldSelectionArr8 = new I6.C_2[3];
        fieldSelectionArr8[0] = new I6.C_2.a_2("badge", GraphQLString.Companion.getType()).c();
        fieldSelectionArr8[1] = new I6.C_2.a_2("image", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr8[2] = new I6.C_2.a_2("playbackInfo", PlaybackInfo.Companion.getType()).g(__playbackInfo1).c();
        __tile2 = H_2.Q(fieldSelectionArr8);
        // Offline settings of a nested episode.
        I6.C_2[] fieldSelectionArr9 = new I6.C_2[2];
        fieldSelectionArr9[0] = new I6.C_2.a_2("enabled", E_2.b(GraphQLBoolean.Companion.getType())).c();
        fieldSelectionArr9[1] = new I6.C_2.a_2("reason", GraphQLString.Companion.getType()).c();
        __offline = H_2.Q(fieldSelectionArr9);
        I6.C_2[] fieldSelectionArr10 = new I6.C_2[5];
        fieldSelectionArr10[0] = new I6.C_2.a_2("advisories", GraphQLString.Companion.getType()).c();
        fieldSelectionArr10[1] = new I6.C_2.a_2("id", GraphQLID.Companion.getType()).c();
        fieldSelectionArr10[2] = new I6.C_2.a_2("ratingSystem", RatingSystem.Companion.getType()).c();
        fieldSelectionArr10[3] = new I6.C_2.a_2("reason", GraphQLString.Companion.getType()).c();
        fieldSelectionArr10[4] = new I6.C_2.a_2("rating", RatingScale.Companion.getType()).c();
        __rating4 = H_2.Q(fieldSelectionArr10);
        I6.C_2[] fieldSelectionArr11 = new I6.C_2[2];
        // Renditions of a nested episode's encodings. __renditions1 repeats these two fields for
        // the Title fragment.
        fieldSelectionArr11[0] = new I6.C_2.a_2("size", GraphQLString.Companion.getType()).c();
        fieldSelectionArr11[1] = new I6.C_2.a_2("encodingRate", GraphQLInt.Companion.getType()).c();
        __renditions = H_2.Q(fieldSelectionArr11);
        I6.C_2[] fieldSelectionArr12 = new I6.C_2[5];
        fieldSelectionArr12[0] = new I6.C_2.a_2("id", GraphQLID.Companion.getType()).c();
        fieldSelectionArr12[1] = new I6.C_2.a_2("format", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr12[2] = new I6.C_2.a_2("referenceId", GraphQLString.Companion.getType()).c();
        fieldSelectionArr12[3] = new I6.C_2.a_2("offlineEnabled", GraphQLBoolean.Companion.getType()).c();
        // "renditions" holds objects, so it carries a nested selection, and __renditions must
        // already be set here.
        fieldSelectionArr12[4] = new I6.C_2.a_2("renditions", E_2.b(E_2.a(E_2.b(Rendition.Companion.getType())))).g(__renditions).c();
        __videoEncodings = H_2.Q(fieldSelectionArr12);
        // Sixteen slots, indices 0 to 15. These are the fields of every episode in every season of
        // the series reached from an Episode item.
        I6.C_2[] fieldSelectionArr13 = new I6.C_2[16];
        fieldSelectionArr13[0] = new I6.C_2.a_2("seasonNumber", GraphQLInt.Companion.getType()).c();
        fieldSelectionArr13[1] = new I6.C_2.a_2("episodeNumber", GraphQLInt.Companion.getType()).c();
        fieldSelectionArr13[2] = new I6.C_2.a_2("images", E_2.b(E_2.a(E_2.b(Image.Companion.getType())))).g(__images).c();
        fieldSelectionArr13[3] = new I6.C_2.a_2("tile", E_2.b(Tile.Companion.getType())).g(__tile2).c();
        fieldSelectionArr13[4] = new I6.C_2.a_2("offline", E_2.b(OfflineSettings.Companion.getType())).g(__offline).c();
        fieldSelectionArr13[5] = new I6.C_2.a_2("rating", Rating.Companion.getType()).g(__rating4).c();
        fieldSelectionArr13[6] = new I6.C_2.a_2("duration", GraphQLInt.Companion.getType()).c();
        fieldSelectionArr13[7] = new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c();
        fieldSelectionArr13[8] = new I6.C_2.a_2("ldId", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr13[9] = new I6.C_2.a_2("title", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr13[10] = new I6.C_2.a_2("description", GraphQLString.Companion.getType()).c();
        fieldSelectionArr13[11] = new I6.C_2.a_2("isComingSoon", E_2.b(GraphQLBoolean.Companion.getType())).c();
        fieldSelectionArr13[12] = new I6.C_2.a_2("isLeavingSoon", E_2.b(GraphQLBoolean.Companion.getType())).c();
        fieldSelectionArr13[13] = new I6.C_2.a_2("end", Date.Companion.getType()).c();
        fieldSelectionArr13[14] = new I6.C_2.a_2("start", Date.Companion.getType()).c();
        fieldSelectionArr13[15] = new I6.C_2.a_2("videoEncodings", E_2.b(E_2.a(E_2.b(VideoEncoding.Companion.getType())))).g(__videoEncodings).c();
        __episodes = H_2.Q(fieldSelectionArr13);
        I6.C_2[] fieldSelectionArr14 = new I6.C_2[3];
        // "seasons" nests "episodes", which nests "videoEncodings", which nests "renditions". So
        // __renditions, __videoEncodings and __episodes must all exist before this block.
        fieldSelectionArr14[0] = new I6.C_2.a_2("seasonNumber", E_2.b(GraphQLInt.Companion.getType())).c();
        fieldSelectionArr14[1] = new I6.C_2.a_2("year", GraphQLInt.Companion.getType()).c();
        fieldSelectionArr14[2] = new I6.C_2.a_2("episodes", E_2.b(E_2.a(E_2.b(Episode.Companion.getType())))).g(__episodes).c();
        __seasons = H_2.Q(fieldSelectionArr14);
        I6.C_2[] fieldSelectionArr15 = new I6.C_2[2];
        // Only this products list asks for "renewable". __products1 and __products2 carry "id"
        // alone.
        fieldSelectionArr15[0] = new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c();
        fieldSelectionArr15[1] = new I6.C_2.a_2("renewable", GraphQLBoolean.Companion.getType()).c();
        __products = H_2.Q(fieldSelectionArr15);
        // Eighteen slots, indices 0 to 17, for the series of an Episode item. The deepest path in
        // this query runs through here: contentItem, Episode, series, seasons, episodes,
        // videoEncodings, renditions, which is seven levels.
        I6.C_2[] fieldSelectionArr16 = new I6.C_2[18];
        fieldSelectionArr16[0] = new I6.C_2.a_2("productType", E_2.b(ProductType.Companion.getType())).c();
        fieldSelectionArr16[1] = new I6.C_2.a_2("isRental", GraphQLBoolean.Companion.getType()).c();
        fieldSelectionArr16[2] = new I6.C_2.a_2("keyart", E_2.b(Image.Companion.getType())).g(__keyart).c();
        fieldSelectionArr16[3] = new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c();
        fieldSelectionArr16[4] = new I6.C_2.a_2("path", GraphQLString.Companion.getType()).c();
        fieldSelectionArr16[5] = new I6.C_2.a_2("title", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr16[6] = new I6.C_2.a_2("ldId", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr16[7] = new I6.C_2.a_2("description", GraphQLString.Companion.getType()).c();
        fieldSelectionArr16[8] = new I6.C_2.a_2("start", Date.Companion.getType()).c();
        fieldSelectionArr16[9] = new I6.C_2.a_2("end", Date.Companion.getType()).c();
        // "genres" holds strings and so gets no nested selection. In this class every object-typed
        // field gets one through g(...) and no scalar field does.
        fieldSelectionArr16[10] = new I6.C_2.a_2("genres", E_2.b(E_2.a(E_2.b(GraphQLString.Companion.getType())))).c();
        fieldSelectionArr16[11] = new I6.C_2.a_2("isComingSoon", E_2.b(GraphQLBoolean.Companion.getType())).c();
        fieldSelectionArr16[12] = new I6.C_2.a_2("isLeavingSoon", E_2.b(GraphQLBoolean.Companion.getType())).c();
        fieldSelectionArr16[13] = new I6.C_2.a_2("end", Date.Companion.getType()).c();
        fieldSelectionArr16[14] = new I6.C_2.a_2("rating", Rating.Companion.getType()).g(__rating2).c();
        fieldSelectionArr16[15] = new I6.C_2.a_2("videoExtras", E_2.b(E_2.a(E_2.b(VideoExtra.Companion.getType())))).g(__videoExtras).c();
        fieldSelectionArr16[16] = new I6.C_2.a_2("seasons", E_2.b(E_2.a(E_2.b(Season.Companion.getType())))).g(__seasons).c();
        fieldSelectionArr16[17] = new I6.C_2.a_2("products", E_2.b(E_2.a(E_2.b(Product.Companion.getType())))).g(__products).c();
        __series = H_2.Q(fieldSelectionArr16);
        // Episode fragment. It has sixteen slots, and its last entry pulls in the whole __series
        // tree.
        I6.C_2[] fieldSelectionArr17 = new I6.C_2[16];
        fieldSelectionArr17[0] = new I6.C_2.a_2("isRental", GraphQLBoolean.Companion.getType()).c();
        fieldSelectionArr17[1] = new I6.C_2.a_2("productType", E_2.b(ProductType.Companion.getType())).c();
        fieldSelectionArr17[2] = new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c();
        fieldSelectionArr17[3] = new I6.C_2.a_2("title", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr17[4] = new I6.C_2.a_2("description", GraphQLString.Companion.getType()).c();
        fieldSelectionArr17[5] = new I6.C_2.a_2("ldId", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr17[6] = new I6.C_2.a_2("seasonNumber", GraphQLInt.Companion.getType()).c();
        fieldSelectionArr17[7] = new I6.C_2.a_2("episodeNumber", GraphQLInt.Companion.getType()).c();
        fieldSelectionArr17[8] = new I6.C_2.a_2("duration", GraphQLInt.Companion.getType()).c();
        fieldSelectionArr17[9] = new I6.C_2.a_2("isComingSoon", E_2.b(GraphQLBoolean.Companion.getType())).c();
        fieldSelectionArr17[10] = new I6.C_2.a_2("isLeavingSoon", E_2.b(GraphQLBoolean.Companion.getType())).c();
        fieldSelectionArr17[11] = new I6.C_2.a_2("end", Date.Companion.getType()).c();
        fieldSelectionArr17[12] = new I6.C_2.a_2("rating", Rating.Companion.getType()).g(__rating).c();
        fieldSelectionArr17[13] = new I6.C_2.a_2("tile", E_2.b(Tile.Companion.getType())).g(__tile).c();
        fieldSelectionArr17[14] = new I6.C_2.a_2("start", Date.Companion.getType()).c();
        // Must follow the assignment of __series. Moving this block above it would pass null into
        // g(...).
        fieldSelectionArr17[15] = new I6.C_2.a_2("series", E_2.b(Series.Companion.getType())).g(__series).c();
        __onEpisode = H_2.Q(fieldSelectionArr17);
        // Keyart of a Title item, kept apart from __keyart.
        __keyart1 = G_2.l(new I6.C_2.a_2("uri", E_2.b(GraphQLString.Companion.getType())).c());
        I6.C_2[] fieldSelectionArr18 = new I6.C_2[4];
        fieldSelectionArr18[0] = new I6.C_2.a_2("numberMinutesWatched", E_2.b(GraphQLInt.Companion.getType())).c();
        fieldSelectionArr18[1] = new I6.C_2.a_2("numberMinutesRemaining", E_2.b(GraphQLInt.Companion.getType())).c();
        fieldSelectionArr18[2] = new I6.C_2.a_2("status", E_2.b(PlaybackStatus.Companion.getType())).c();
        fieldSelectionArr18[3] = new I6.C_2.a_2("position", E_2.b(GraphQLInt.Companion.getType())).c();
        __playbackInfo2 = H_2.Q(fieldSelectionArr18);
        // Tile of a Title item. It has no "badge", unlike __tile and __tile2.
        I6.C_2[] fieldSelectionArr19 = new I6.C_2[2];
        fieldSelectionArr19[0] = new I6.C_2.a_2("image", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr19[1] = new I6.C_2.a_2("playbackInfo", PlaybackInfo.Companion.getType()).g(__playbackInfo2).c();
        __tile3 = H_2.Q(fieldSelectionArr19);
        I6.C_2[] fieldSelectionArr20 = new I6.C_2[2];
        fieldSelectionArr20[0] = new I6.C_2.a_2("size", GraphQLString.Companion.getType()).c();
        fieldSelectionArr20[1] = new I6.C_2.a_2("encodingRate", GraphQLInt.Companion.getType()).c();
        __renditions1 = H_2.Q(fieldSelectionArr20);
        // Same five encoding fields as __videoEncodings, but nested over __renditions1 for the
        // Title fragment.
        I6.C_2[] fieldSelectionArr21 = new I6.C_2[5];
        fieldSelectionArr21[0] = new I6.C_2.a_2("id", GraphQLID.Companion.getType()).c();
        fieldSelectionArr21[1] = new I6.C_2.a_2("format", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr21[2] = new I6.C_2.a_2("referenceId", GraphQLString.Companion.getType()).c();
        fieldSelectionArr21[3] = new I6.C_2.a_2("offlineEnabled", GraphQLBoolean.Companion.getType()).c();
        fieldSelectionArr21[4] = new I6.C_2.a_2("renditions", E_2.b(E_2.a(E_2.b(Rendition.Companion.getType())))).g(__renditions1).c();
        __videoEncodings1 = H_2.Q(fieldSelectionArr21);
        // Products of a Title item, holding "id" only.
        __products1 = G_2.l(new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c());
        I6.C_2[] fieldSelectionArr22 = new I6.C_2[5];
        fieldSelectionArr22[0] = new I6.C_2.a_2("advisories", GraphQLString.Companion.getType()).c();
        fieldSelectionArr22[1] = new I6.C_2.a_2("id", GraphQLID.Companion.getType()).c();
        fieldSelectionArr22[2] = new I6.C_2.a_2("ratingSystem", RatingSystem.Companion.getType()).c();
        fieldSelectionArr22[3] = new I6.C_2.a_2("reason", GraphQLString.Companion.getType()).c();
        fieldSelectionArr22[4] = new I6.C_2.a_2("rating", RatingScale.Companion.getType()).c();
        __rating6 = H_2.Q(fieldSelectionArr22);
        // Title fragment with eighteen slots. Only this fragment asks for "rentable" and "year" on
        // the item itself.
        I6.C_2[] fieldSelectionArr23 = new I6.C_2[18];
        fieldSelectionArr23[0] = new I6.C_2.a_2("productType", E_2.b(ProductType.Companion.getType())).c();
        fieldSelectionArr23[1] = new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c();
        fieldSelectionArr23[2] = new I6.C_2.a_2("title", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr23[3] = new I6.C_2.a_2("description", GraphQLString.Companion.getType()).c();
        fieldSelectionArr23[4] = new I6.C_2.a_2("ldId", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr23[5] = new I6.C_2.a_2("genres", E_2.b(E_2.a(E_2.b(GraphQLString.Companion.getType())))).c();
        fieldSelectionArr23[6] = new I6.C_2.a_2("path", GraphQLString.Companion.getType()).c();
        fieldSelectionArr23[7] = new I6.C_2.a_2("isLeavingSoon", E_2.b(GraphQLBoolean.Companion.getType())).c();
        fieldSelectionArr23[8] = new I6.C_2.a_2("end", Date.Companion.getType()).c();
        fieldSelectionArr23[9] = new I6.C_2.a_2("isRental", GraphQLBoolean.Companion.getType()).c();
        fieldSelectionArr23[10] = new I6.C_2.a_2("rentable", E_2.b(GraphQLBoolean.Companion.getType())).c();
        fieldSelectionArr23[11] = new I6.C_2.a_2("duration", GraphQLInt.Companion.getType()).c();
        fieldSelectionArr23[12] = new I6.C_2.a_2("year", GraphQLInt.Companion.getType()).c();
        fieldSelectionArr23[13] = new I6.C_2.a_2("keyart", E_2.b(Image.Companion.getType())).g(__keyart1).c();
        fieldSelectionArr23[14] = new I6.C_2.a_2("tile", E_2.b(Tile.Companion.getType())).g(__tile3).c();
        fieldSelectionArr23[15] = new I6.C_2.a_2("videoEncodings", E_2.b(E_2.a(E_2.b(VideoEncoding.Companion.getType())))).g(__videoEncodings1).c();
        fieldSelectionArr23[16] = new I6.C_2.a_2("products", E_2.b(E_2.a(E_2.b(Product.Companion.getType())))).g(__products1).c();
        fieldSelectionArr23[17] = new I6.C_2.a_2("rating", Rating.Companion.getType()).g(__rating6).c();
        __onTitle = H_2.Q(fieldSelectionArr23);
        // Products of a Series item, holding "id" only.
        __products2 = G_2.l(new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c());
        I6.C_2[] fieldSelectionArr24 = new I6.C_2[5];
        fieldSelectionArr24[0] = new I6.C_2.a_2("advisories", GraphQLString.Companion.getType()).c();
        fieldSelectionArr24[1] = new I6.C_2.a_2("id", GraphQLID.Companion.getType()).c();
        fieldSelectionArr24[2] = new I6.C_2.a_2("ratingSystem", RatingSystem.Companion.getType()).c();
        fieldSelectionArr24[3] = new I6.C_2.a_2("reason", GraphQLString.Companion.getType()).c();
        fieldSelectionArr24[4] = new I6.C_2.a_2("rating", RatingScale.Companion.getType()).c();
        __rating8 = H_2.Q(fieldSelectionArr24);
        // Series fragment. This is far smaller than __series: a Series item fetched directly gets
        // no seasons, keyart or genres here. Those come only for the series reached from an
        // Episode.
        I6.C_2[] fieldSelectionArr25 = new I6.C_2[8];
        fieldSelectionArr25[0] = new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c();
        fieldSelectionArr25[1] = new I6.C_2.a_2("title", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr25[2] = new I6.C_2.a_2("description", GraphQLString.Companion.getType()).c();
        fieldSelectionArr25[3] = new I6.C_2.a_2("path", GraphQLString.Companion.getType()).c();
        fieldSelectionArr25[4] = new I6.C_2.a_2("ldId", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr25[5] = new I6.C_2.a_2("isRental", GraphQLBoolean.Companion.getType()).c();
        fieldSelectionArr25[6] = new I6.C_2.a_2("products", E_2.b(E_2.a(E_2.b(Product.Companion.getType())))).g(__products2).c();
        fieldSelectionArr25[7] = new I6.C_2.a_2("rating", Rating.Companion.getType()).g(__rating8).c();
        __onSeries = H_2.Q(fieldSelectionArr25);
        I6.C_2[] fieldSelectionArr26 = new I6.C_2[3];
        fieldSelectionArr26[0] = new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c();
        fieldSelectionArr26[1] = new I6.C_2.a_2("title", E_2.b(GraphQLString.Companion.getType())).c();
        fieldSelectionArr26[2] = new I6.C_2.a_2("description", GraphQLString.Companion.getType()).c();
        __onVideoExtra = H_2.Q(fieldSelectionArr26);
        // Common fields first, then one fragment per concrete content item type.
        I_2[] selectionArr = new I_2[8];
        // "__typename" names the item's concrete type, which the four type conditions below are
        // matched against.
        selectionArr[0] = new I6.C_2.a_2("__typename", E_2.b(GraphQLString.Companion.getType())).c();
        selectionArr[1] = new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c();
        selectionArr[2] = new I6.C_2.a_2("title", E_2.b(GraphQLString.Companion.getType())).c();
        selectionArr[3] = new I6.C_2.a_2("description", GraphQLString.Companion.getType()).c();
        // Each type-condition string must equal a schema type name exactly. An item whose type
        // matches none of the four gets only the four common fields above.
        selectionArr[4] = new D_2.a_2("Episode", G_2.l("Episode")).g(__onEpisode).a();
        selectionArr[5] = new D_2.a_2("Title", G_2.l("Title")).g(__onTitle).a();
        selectionArr[6] = new D_2.a_2("Series", G_2.l("Series")).g(__onSeries).a();
        selectionArr[7] = new D_2.a_2("VideoExtra", G_2.l("VideoExtra")).g(__onVideoExtra).a();
        __contentItem = H_2.Q(selectionArr);
        // Playback entry for each item under the root "playbackInfo". The fields are the same as
        // in the tile lists plus "timestamp", in a different order.
        I6.C_2[] fieldSelectionArr27 = new I6.C_2[5];
        fieldSelectionArr27[0] = new I6.C_2.a_2("status", E_2.b(PlaybackStatus.Companion.getType())).c();
        fieldSelectionArr27[1] = new I6.C_2.a_2("numberMinutesRemaining", E_2.b(GraphQLInt.Companion.getType())).c();
        fieldSelectionArr27[2] = new I6.C_2.a_2("numberMinutesWatched", E_2.b(GraphQLInt.Companion.getType())).c();
        fieldSelectionArr27[3] = new I6.C_2.a_2("position", E_2.b(GraphQLInt.Companion.getType())).c();
        fieldSelectionArr27[4] = new I6.C_2.a_2("timestamp", Date.Companion.getType()).c();
        __playbackInfo4 = H_2.Q(fieldSelectionArr27);
        I6.C_2[] fieldSelectionArr28 = new I6.C_2[2];
        // Pairs each content item id with its playback state. This is how the answer links
        // progress to a specific item, such as a single episode.
        fieldSelectionArr28[0] = new I6.C_2.a_2("contentItemId", E_2.b(GraphQLID.Companion.getType())).c();
        fieldSelectionArr28[1] = new I6.C_2.a_2("playbackInfo", E_2.b(PlaybackInfo.Companion.getType())).g(__playbackInfo4).c();
        __items = H_2.Q(fieldSelectionArr28);
        I6.C_2[] fieldSelectionArr29 = new I6.C_2[3];
        // "episodeToPlay" is an id, not a nested object, so it has no selection of its own.
        fieldSelectionArr29[0] = new I6.C_2.a_2("watchable", E_2.b(GraphQLBoolean.Companion.getType())).c();
        fieldSelectionArr29[1] = new I6.C_2.a_2("episodeToPlay", GraphQLID.Companion.getType()).c();
        fieldSelectionArr29[2] = new I6.C_2.a_2("items", E_2.b(E_2.a(E_2.b(PlaybackInfoItem.Companion.getType())))).g(__items).c();
        __playbackInfo3 = H_2.Q(fieldSelectionArr29);
        // Both root fields take the query variable "id" as their argument.
        I6.C_2[] fieldSelectionArr30 = new I6.C_2[2];
        // Needs __contentItem, which in turn needs all four fragment lists to be complete.
        fieldSelectionArr30[0] = new I6.C_2.a_2("contentItem", ContentItem.Companion.getType())
                .b(G_2.l(new x_2.a_2(Query.Companion.get__contentItem_id()).b(new K_2("id")).a()))
                .g(__contentItem).c();
        // Uses __playbackInfo3, not __playbackInfo. The tile lists above are separate and lack
        // "items".
        fieldSelectionArr30[1] = new I6.C_2.a_2("playbackInfo", E_2.b(PlaybackDetails.Companion.getType()))
                .b(G_2.l(new x_2.a_2(Query.Companion.get__playbackInfo_contentItemId()).b(new K_2("id")).a()))
                .g(__playbackInfo3).c();
        // Built last, after every list it reaches.
        __root = H_2.Q(fieldSelectionArr30);
        $stable = 8;
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private GetContentItemQuerySelections() {
    }

    @l_2
    public final List<I_2> get__root() {
        // Returns the same list object on every call, so all callers share it.
        return __root;
    }
}
