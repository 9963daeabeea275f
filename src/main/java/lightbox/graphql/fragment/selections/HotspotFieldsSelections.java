package lightbox.graphql.fragment.selections;

import Ak.l_2;

import D0.C_2;

import I6.D_2;
import I6.E0_2;
import I6.E_2;
import I6.H_2;
import I6.I_2;
import I6.M_2;
import I6.b0_2;

import Wf.G_2;

import java.util.List;

import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.HotspotSlide;
import lightbox.graphql.type.Image;
import lightbox.graphql.type.Product;
import lightbox.graphql.type.ProductType;
import lightbox.graphql.type.Rating;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.RatingSystem;
import lightbox.graphql.type.Tile;
import lightbox.graphql.type.UIConfig;

// Compiled GraphQL selection sets for the HotspotFields fragment.
@C_2(parameters = 0)
public final class HotspotFieldsSelections {
    /**
     * The single shared instance, created first in the static block. It holds no per-instance
     * state.
     */
    @l_2
    public static final HotspotFieldsSelections INSTANCE;
    @l_2
    private static final List<I_2> __onHotspotConfig;
    @l_2
    private static final List<I_2> __uiConfig;
    @l_2
    private static final List<I_2> __contentItem;
    @l_2
    private static final List<I_2> __tile;
    @l_2
    private static final List<I_2> __rating;
    @l_2
    private static final List<I_2> __onEpisode;
    @l_2
    private static final List<I_2> __keyart;
    @l_2
    private static final List<I_2> __products;
    @l_2
    private static final List<I_2> __rating2;
    @l_2
    private static final List<I_2> __onTitle;
    @l_2
    private static final List<I_2> __keyart1;
    @l_2
    private static final List<I_2> __products1;
    @l_2
    private static final List<I_2> __rating4;
    @l_2
    private static final List<I_2> __onSeries;
    @l_2
    private static final List<I_2> __rating6;
    @l_2
    private static final List<I_2> __onSeries1;
    @l_2
    private static final List<I_2> __rating8;
    @l_2
    private static final List<I_2> __onTitle1;
    @l_2
    private static final List<I_2> __contentItems;
    @l_2
    private static final List<I_2> __onVideoExtra;
    @l_2
    private static final List<I_2> __onScreen;
    @l_2
    private static final List<I_2> __contentItem1;
    @l_2
    private static final List<I_2> __slides;
    @l_2
    private static final List<I_2> __root;
    public static final int $stable;

    /**
     * Private so that INSTANCE is the only instance.
     */
    private HotspotFieldsSelections() {
    }

    /**
     * Returns the top-level selection list for the fragment. Every other list is reachable from
     * it.
     */
    @l_2
    public final List<I_2> get__root() {
        return __root;
    }

    static {
        // The static block builds the lists bottom-up: a nested list must be assigned before any
        // later field passes it to g(...). A static field read before its assignment is still
        // null, so moving a block above the list it nests would embed null.
        INSTANCE = new HotspotFieldsSelections();
        // The type locals are reassigned before every field. Each field must use the value set on
        // the line just above it, so moving a pair apart can give a field the wrong type.
        H_2 nonNullType = E_2.b(GraphQLInt.Companion.getType());
        // interval is selected only when uiConfig resolves to HotspotConfig.
        I6.C_2 field = (new I6.C_2.a_2("interval", nonNullType)).c();
        List selections = G_2.l(field);
        __onHotspotConfig = selections;
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        field = (new I6.C_2.a_2("__typename", nonNullType)).c();
        List possibleTypes = G_2.l("HotspotConfig");
        // This reads back the static assigned just above, so it must stay below that assignment.
        selections = __onHotspotConfig;
        D_2 fragment = (new D_2.a_2("HotspotConfig", possibleTypes)).g(selections).a();
        I_2[] selectionArray = new I_2[]{field, fragment};
        __uiConfig = Wf.H_2.Q(selectionArray);
        nonNullType = E_2.b(GraphQLID.Companion.getType());
        field = (new I6.C_2.a_2("id", nonNullType)).c();
        selections = G_2.l(field);
        __contentItem = selections;
        nonNullType = E_2.b(ContentItem.Companion.getType());
        // This contentItem under tile selects only id. The contentItem under slides, at the bottom
        // of this block, uses the much larger __contentItem1. The two lists share a field name but
        // must not be swapped.
        field = (new I6.C_2.a_2("contentItem", nonNullType)).g(__contentItem).c();
        // Slot 1 starts as null and is set on the next lines. Every slot in these preallocated
        // arrays must be set before Wf.H_2.Q is called.
        I_2[] otherSelectionArray = new I_2[]{field, null};
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        otherSelectionArray[1] = (new I6.C_2.a_2("image", nonNullType)).c();
        __tile = Wf.H_2.Q(otherSelectionArray);
        M_2 scalarType = GraphQLString.Companion.getType();
        selectionArray = new I_2[]{(new I6.C_2.a_2("advisories", scalarType)).c(), null, null, null, null};
        scalarType = GraphQLID.Companion.getType();
        selectionArray[1] = (new I6.C_2.a_2("id", scalarType)).c();
        b0_2 enumType = RatingSystem.Companion.getType();
        selectionArray[2] = (new I6.C_2.a_2("ratingSystem", enumType)).c();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[3] = (new I6.C_2.a_2("reason", scalarType)).c();
        enumType = RatingScale.Companion.getType();
        selectionArray[4] = (new I6.C_2.a_2("rating", enumType)).c();
        // __rating, __rating2, __rating4, __rating6 and __rating8 select the same five fields in
        // the same order. Each belongs to a different parent (Episode, Title, Series, Series under
        // VideoExtra, Title under VideoExtra), so a change meant for every rating must be made in
        // all five.
        __rating = Wf.H_2.Q(selectionArray);
        selectionArray = new I_2[]{null, null, null, null, null};
        nonNullType = E_2.b(ProductType.Companion.getType());
        selectionArray[0] = (new I6.C_2.a_2("productType", nonNullType)).c();
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        selectionArray[1] = (new I6.C_2.a_2("ldId", nonNullType)).c();
        E0_2 objectType = Rating.Companion.getType();
        selectionArray[2] = (new I6.C_2.a_2("rating", objectType)).g(__rating).c();
        nonNullType = E_2.b(GraphQLID.Companion.getType());
        selectionArray[3] = (new I6.C_2.a_2("id", nonNullType)).c();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[4] = (new I6.C_2.a_2("description", scalarType)).c();
        __onEpisode = Wf.H_2.Q(selectionArray);
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        // __keyart and __keyart1 are identical uri-only lists, one for the outer Title and one for
        // the outer Series. The same holds for __products and __products1 with id.
        field = (new I6.C_2.a_2("uri", nonNullType)).c();
        selections = G_2.l(field);
        __keyart = selections;
        nonNullType = E_2.b(GraphQLID.Companion.getType());
        field = (new I6.C_2.a_2("id", nonNullType)).c();
        selections = G_2.l(field);
        __products = selections;
        selectionArray = new I_2[]{null, null, null, null, null};
        scalarType = GraphQLString.Companion.getType();
        selectionArray[0] = (new I6.C_2.a_2("advisories", scalarType)).c();
        scalarType = GraphQLID.Companion.getType();
        selectionArray[1] = (new I6.C_2.a_2("id", scalarType)).c();
        enumType = RatingSystem.Companion.getType();
        selectionArray[2] = (new I6.C_2.a_2("ratingSystem", enumType)).c();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[3] = (new I6.C_2.a_2("reason", scalarType)).c();
        enumType = RatingScale.Companion.getType();
        selectionArray[4] = (new I6.C_2.a_2("rating", enumType)).c();
        __rating2 = Wf.H_2.Q(selectionArray);
        // Sixteen slots, indices 0 to 15. Adding a field means growing this literal, or the next
        // index assignment throws ArrayIndexOutOfBoundsException.
        I_2[] largeSelectionArray = new I_2[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
        nonNullType = E_2.b(GraphQLID.Companion.getType());
        largeSelectionArray[0] = (new I6.C_2.a_2("id", nonNullType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[1] = (new I6.C_2.a_2("description", scalarType)).c();
        nonNullType = E_2.b(ProductType.Companion.getType());
        largeSelectionArray[2] = (new I6.C_2.a_2("productType", nonNullType)).c();
        scalarType = GraphQLBoolean.Companion.getType();
        largeSelectionArray[3] = (new I6.C_2.a_2("isRental", scalarType)).c();
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        largeSelectionArray[4] = (new I6.C_2.a_2("title", nonNullType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[5] = (new I6.C_2.a_2("titleTreatment", scalarType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[6] = (new I6.C_2.a_2("brandOrDistributorLogo", scalarType)).c();
        nonNullType = E_2.b(GraphQLBoolean.Companion.getType());
        largeSelectionArray[7] = (new I6.C_2.a_2("rentable", nonNullType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[8] = (new I6.C_2.a_2("path", scalarType)).c();
        scalarType = GraphQLInt.Companion.getType();
        largeSelectionArray[9] = (new I6.C_2.a_2("year", scalarType)).c();
        scalarType = GraphQLInt.Companion.getType();
        largeSelectionArray[10] = (new I6.C_2.a_2("duration", scalarType)).c();
        nonNullType = E_2.b(Image.Companion.getType());
        // keyart and products nest their own small lists, so these two lists must be assigned
        // before this array is filled.
        largeSelectionArray[11] = (new I6.C_2.a_2("keyart", nonNullType)).g(__keyart).c();
        nonNullType = E_2.b(E_2.a(E_2.b(Product.Companion.getType())));
        largeSelectionArray[12] = (new I6.C_2.a_2("products", nonNullType)).g(__products).c();
        nonNullType = E_2.b(E_2.a(E_2.b(GraphQLString.Companion.getType())));
        largeSelectionArray[13] = (new I6.C_2.a_2("genres", nonNullType)).c();
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        largeSelectionArray[14] = (new I6.C_2.a_2("ldId", nonNullType)).c();
        objectType = Rating.Companion.getType();
        largeSelectionArray[15] = (new I6.C_2.a_2("rating", objectType)).g(__rating2).c();
        __onTitle = Wf.H_2.Q(largeSelectionArray);
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        field = (new I6.C_2.a_2("uri", nonNullType)).c();
        selections = G_2.l(field);
        __keyart1 = selections;
        nonNullType = E_2.b(GraphQLID.Companion.getType());
        field = (new I6.C_2.a_2("id", nonNullType)).c();
        selections = G_2.l(field);
        __products1 = selections;
        selectionArray = new I_2[]{null, null, null, null, null};
        scalarType = GraphQLString.Companion.getType();
        selectionArray[0] = (new I6.C_2.a_2("advisories", scalarType)).c();
        scalarType = GraphQLID.Companion.getType();
        selectionArray[1] = (new I6.C_2.a_2("id", scalarType)).c();
        enumType = RatingSystem.Companion.getType();
        selectionArray[2] = (new I6.C_2.a_2("ratingSystem", enumType)).c();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[3] = (new I6.C_2.a_2("reason", scalarType)).c();
        enumType = RatingScale.Companion.getType();
        selectionArray[4] = (new I6.C_2.a_2("rating", enumType)).c();
        __rating4 = Wf.H_2.Q(selectionArray);
        // Series has thirteen slots, indices 0 to 12. Its fields overlap with Title, but it has no
        // rentable, year or duration.
        selectionArray = new I_2[]{null, null, null, null, null, null, null, null, null, null, null, null, null};
        nonNullType = E_2.b(GraphQLID.Companion.getType());
        selectionArray[0] = (new I6.C_2.a_2("id", nonNullType)).c();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[1] = (new I6.C_2.a_2("description", scalarType)).c();
        nonNullType = E_2.b(ProductType.Companion.getType());
        selectionArray[2] = (new I6.C_2.a_2("productType", nonNullType)).c();
        nonNullType = E_2.b(E_2.a(E_2.b(GraphQLString.Companion.getType())));
        selectionArray[3] = (new I6.C_2.a_2("genres", nonNullType)).c();
        scalarType = GraphQLBoolean.Companion.getType();
        selectionArray[4] = (new I6.C_2.a_2("isRental", scalarType)).c();
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        selectionArray[5] = (new I6.C_2.a_2("title", nonNullType)).c();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[6] = (new I6.C_2.a_2("titleTreatment", scalarType)).c();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[7] = (new I6.C_2.a_2("brandOrDistributorLogo", scalarType)).c();
        nonNullType = E_2.b(Image.Companion.getType());
        selectionArray[8] = (new I6.C_2.a_2("keyart", nonNullType)).g(__keyart1).c();
        nonNullType = E_2.b(E_2.a(E_2.b(Product.Companion.getType())));
        selectionArray[9] = (new I6.C_2.a_2("products", nonNullType)).g(__products1).c();
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        selectionArray[10] = (new I6.C_2.a_2("ldId", nonNullType)).c();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[11] = (new I6.C_2.a_2("path", scalarType)).c();
        objectType = Rating.Companion.getType();
        selectionArray[12] = (new I6.C_2.a_2("rating", objectType)).g(__rating4).c();
        __onSeries = Wf.H_2.Q(selectionArray);
        selectionArray = new I_2[]{null, null, null, null, null};
        scalarType = GraphQLString.Companion.getType();
        selectionArray[0] = (new I6.C_2.a_2("advisories", scalarType)).c();
        scalarType = GraphQLID.Companion.getType();
        selectionArray[1] = (new I6.C_2.a_2("id", scalarType)).c();
        enumType = RatingSystem.Companion.getType();
        selectionArray[2] = (new I6.C_2.a_2("ratingSystem", enumType)).c();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[3] = (new I6.C_2.a_2("reason", scalarType)).c();
        enumType = RatingScale.Companion.getType();
        selectionArray[4] = (new I6.C_2.a_2("rating", enumType)).c();
        __rating6 = Wf.H_2.Q(selectionArray);
        // This smaller Series selection (six fields) is used only for items inside
        // VideoExtra.contentItems, not for the top-level Series branch.
        selectionArray = new I_2[]{null, null, null, null, null, null};
        nonNullType = E_2.b(ProductType.Companion.getType());
        selectionArray[0] = (new I6.C_2.a_2("productType", nonNullType)).c();
        nonNullType = E_2.b(GraphQLID.Companion.getType());
        selectionArray[1] = (new I6.C_2.a_2("id", nonNullType)).c();
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        selectionArray[2] = (new I6.C_2.a_2("ldId", nonNullType)).c();
        nonNullType = E_2.b(E_2.a(E_2.b(GraphQLString.Companion.getType())));
        selectionArray[3] = (new I6.C_2.a_2("genres", nonNullType)).c();
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        selectionArray[4] = (new I6.C_2.a_2("title", nonNullType)).c();
        objectType = Rating.Companion.getType();
        selectionArray[5] = (new I6.C_2.a_2("rating", objectType)).g(__rating6).c();
        __onSeries1 = Wf.H_2.Q(selectionArray);
        selectionArray = new I_2[]{null, null, null, null, null};
        scalarType = GraphQLString.Companion.getType();
        selectionArray[0] = (new I6.C_2.a_2("advisories", scalarType)).c();
        scalarType = GraphQLID.Companion.getType();
        selectionArray[1] = (new I6.C_2.a_2("id", scalarType)).c();
        enumType = RatingSystem.Companion.getType();
        selectionArray[2] = (new I6.C_2.a_2("ratingSystem", enumType)).c();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[3] = (new I6.C_2.a_2("reason", scalarType)).c();
        enumType = RatingScale.Companion.getType();
        selectionArray[4] = (new I6.C_2.a_2("rating", enumType)).c();
        __rating8 = Wf.H_2.Q(selectionArray);
        // This eight-field Title selection is used only inside VideoExtra.contentItems. The
        // top-level Title branch uses __onTitle.
        selectionArray = new I_2[]{null, null, null, null, null, null, null, null};
        nonNullType = E_2.b(ProductType.Companion.getType());
        selectionArray[0] = (new I6.C_2.a_2("productType", nonNullType)).c();
        nonNullType = E_2.b(GraphQLID.Companion.getType());
        selectionArray[1] = (new I6.C_2.a_2("id", nonNullType)).c();
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        selectionArray[2] = (new I6.C_2.a_2("title", nonNullType)).c();
        scalarType = GraphQLBoolean.Companion.getType();
        selectionArray[3] = (new I6.C_2.a_2("isRental", scalarType)).c();
        nonNullType = E_2.b(GraphQLBoolean.Companion.getType());
        selectionArray[4] = (new I6.C_2.a_2("rentable", nonNullType)).c();
        nonNullType = E_2.b(E_2.a(E_2.b(GraphQLString.Companion.getType())));
        selectionArray[5] = (new I6.C_2.a_2("genres", nonNullType)).c();
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        selectionArray[6] = (new I6.C_2.a_2("ldId", nonNullType)).c();
        objectType = Rating.Companion.getType();
        selectionArray[7] = (new I6.C_2.a_2("rating", objectType)).g(__rating8).c();
        __onTitle1 = Wf.H_2.Q(selectionArray);
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        // __typename sits beside the Series and Title fragments so a response can say which
        // concrete type each item has. An item of any other type matches neither fragment and
        // carries only __typename.
        field = (new I6.C_2.a_2("__typename", nonNullType)).c();
        possibleTypes = G_2.l("Series");
        selections = __onSeries1;
        fragment = (new D_2.a_2("Series", possibleTypes)).g(selections).a();
        possibleTypes = G_2.l("Title");
        selections = __onTitle1;
        otherSelectionArray = new I_2[]{field, fragment, (new D_2.a_2("Title", possibleTypes)).g(selections).a()};
        __contentItems = Wf.H_2.Q(otherSelectionArray);
        // VideoExtra nests __contentItems, so that list has to be complete before contentItems is
        // added at slot 3.
        selectionArray = new I_2[]{null, null, null, null};
        nonNullType = E_2.b(GraphQLID.Companion.getType());
        selectionArray[0] = (new I6.C_2.a_2("id", nonNullType)).c();
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        selectionArray[1] = (new I6.C_2.a_2("title", nonNullType)).c();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[2] = (new I6.C_2.a_2("description", scalarType)).c();
        nonNullType = E_2.b(E_2.a(E_2.b(ContentItem.Companion.getType())));
        selectionArray[3] = (new I6.C_2.a_2("contentItems", nonNullType)).g(__contentItems).c();
        __onVideoExtra = Wf.H_2.Q(selectionArray);
        selectionArray = new I_2[]{null, null};
        scalarType = GraphQLString.Companion.getType();
        selectionArray[0] = (new I6.C_2.a_2("path", scalarType)).c();
        nonNullType = E_2.b(GraphQLBoolean.Companion.getType());
        selectionArray[1] = (new I6.C_2.a_2("isBrandScreen", nonNullType)).c();
        __onScreen = Wf.H_2.Q(selectionArray);
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        field = (new I6.C_2.a_2("__typename", nonNullType)).c();
        possibleTypes = G_2.l("Episode");
        selections = __onEpisode;
        fragment = (new D_2.a_2("Episode", possibleTypes)).g(selections).a();
        possibleTypes = G_2.l("Title");
        selections = __onTitle;
        // Seven slots: __typename, five type-conditioned fragments (Episode, Title, Series,
        // VideoExtra, Screen) and a trailing id. Slots 3 to 6 are filled below, and none may be
        // left null when the list is built.
        otherSelectionArray = new I_2[]{field, fragment, (new D_2.a_2("Title", possibleTypes)).g(selections).a(), null, null, null, null};
        possibleTypes = G_2.l("Series");
        selections = __onSeries;
        otherSelectionArray[3] = (new D_2.a_2("Series", possibleTypes)).g(selections).a();
        possibleTypes = G_2.l("VideoExtra");
        selections = __onVideoExtra;
        otherSelectionArray[4] = (new D_2.a_2("VideoExtra", possibleTypes)).g(selections).a();
        possibleTypes = G_2.l("Screen");
        selections = __onScreen;
        otherSelectionArray[5] = (new D_2.a_2("Screen", possibleTypes)).g(selections).a();
        nonNullType = E_2.b(GraphQLID.Companion.getType());
        otherSelectionArray[6] = (new I6.C_2.a_2("id", nonNullType)).c();
        __contentItem1 = Wf.H_2.Q(otherSelectionArray);
        // A slide has fourteen selections, indices 0 to 13. Slot 12 nests __tile and slot 13 nests
        // __contentItem1, so both must exist by this point.
        largeSelectionArray = new I_2[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null};
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        largeSelectionArray[0] = (new I6.C_2.a_2("image", nonNullType)).c();
        nonNullType = E_2.b(GraphQLString.Companion.getType());
        largeSelectionArray[1] = (new I6.C_2.a_2("header", nonNullType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[2] = (new I6.C_2.a_2("subHeader", scalarType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[3] = (new I6.C_2.a_2("description", scalarType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[4] = (new I6.C_2.a_2("badge", scalarType)).c();
        nonNullType = E_2.b(E_2.a(E_2.b(GraphQLString.Companion.getType())));
        largeSelectionArray[5] = (new I6.C_2.a_2("tags", nonNullType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[6] = (new I6.C_2.a_2("headerImageUri", scalarType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[7] = (new I6.C_2.a_2("primaryCta", scalarType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[8] = (new I6.C_2.a_2("addMylistCta", scalarType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[9] = (new I6.C_2.a_2("removeMylistCta", scalarType)).c();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[10] = (new I6.C_2.a_2("copyright", scalarType)).c();
        scalarType = GraphQLBoolean.Companion.getType();
        largeSelectionArray[11] = (new I6.C_2.a_2("unfocused", scalarType)).c();
        objectType = Tile.Companion.getType();
        largeSelectionArray[12] = (new I6.C_2.a_2("tile", objectType)).g(__tile).c();
        nonNullType = E_2.b(ContentItem.Companion.getType());
        largeSelectionArray[13] = (new I6.C_2.a_2("contentItem", nonNullType)).g(__contentItem1).c();
        __slides = Wf.H_2.Q(largeSelectionArray);
        otherSelectionArray = new I_2[]{null, null, null};
        nonNullType = E_2.b(GraphQLID.Companion.getType());
        otherSelectionArray[0] = (new I6.C_2.a_2("id", nonNullType)).c();
        nonNullType = E_2.b(UIConfig.Companion.getType());
        // uiConfig nests __uiConfig, which is assigned at the top of the block.
        otherSelectionArray[1] = (new I6.C_2.a_2("uiConfig", nonNullType)).g(__uiConfig).c();
        nonNullType = E_2.b(E_2.a(E_2.b(HotspotSlide.Companion.getType())));
        otherSelectionArray[2] = (new I6.C_2.a_2("slides", nonNullType)).g(__slides).c();
        // The root is built last because it reaches every other list through uiConfig and slides.
        // Its three entries are id, uiConfig and slides, at indices 0 to 2.
        __root = Wf.H_2.Q(otherSelectionArray);
        $stable = 8;
    }
}
