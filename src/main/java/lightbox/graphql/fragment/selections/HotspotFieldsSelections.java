/*
 * Builds, once, the nested GraphQL selection tree that the HotspotFields fragment asks for and
 * exposes its top level through get__root. The static block works bottom-up: each leaf list, such
 * as a rating or keyart set, is built and stored before the parent field that names it through
 * .selections(...). Fields of a nullable schema type take the bare scalar, enum or object type.
 * Non-null fields wrap that type in CompiledNotNullType. Where a value can be one of several
 * concrete types, a __typename field is followed by one inline CompiledFragment per type. All
 * fields are written only in the static block and only read afterwards.
 */
package lightbox.graphql.fragment.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CustomScalarType;
import com.apollographql.apollo.api.EnumType;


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
@StabilityInferred(parameters = 0)
public final class HotspotFieldsSelections {
    /**
     * The single instance, created first in the static block; the constructor is private, so no
     * other instance can exist.
     */
    @NotNull
    public static final HotspotFieldsSelections INSTANCE;
    /**
     * Holds only the non-null Int field interval, applied through the HotspotConfig inline
     * fragment inside __uiConfig.
     */
    @NotNull
    private static final List<CompiledSelection> __onHotspotConfig;
    /**
     * __typename followed by the HotspotConfig fragment; this is what the root's uiConfig field
     * selects.
     */
    @NotNull
    private static final List<CompiledSelection> __uiConfig;
    /**
     * Only the non-null id; used by the contentItem field inside __tile, unlike the much larger
     * __contentItem1 used directly on a slide.
     */
    @NotNull
    private static final List<CompiledSelection> __contentItem;
    /**
     * Selected by a slide's nullable tile field: a contentItem reduced to its id plus a non-null
     * image string.
     */
    @NotNull
    private static final List<CompiledSelection> __tile;
    /**
     * One of five separately built rating sets (__rating, __rating2, __rating4, __rating6,
     * __rating8) with the same five nullable fields; editing one leaves the other four unchanged.
     * This one sits under __onEpisode.
     */
    @NotNull
    private static final List<CompiledSelection> __rating;
    /**
     * Fields read when a slide's contentItem is an Episode, including a nullable rating that uses
     * __rating.
     */
    @NotNull
    private static final List<CompiledSelection> __onEpisode;
    /**
     * Only the non-null uri; used by keyart under __onTitle. __keyart1 is an identical set used
     * under __onSeries.
     */
    @NotNull
    private static final List<CompiledSelection> __keyart;
    /**
     * Only the non-null id of each product, for the products list under __onTitle; __products1
     * plays the same role under __onSeries.
     */
    @NotNull
    private static final List<CompiledSelection> __products;
    /**
     * Rating set for __onTitle.
     */
    @NotNull
    private static final List<CompiledSelection> __rating2;
    /**
     * Sixteen fields read when a slide's contentItem is a Title. It is the largest type branch,
     * with keyart, products, genres and rating nested.
     */
    @NotNull
    private static final List<CompiledSelection> __onTitle;
    /**
     * Keyart uri set for __onSeries.
     */
    @NotNull
    private static final List<CompiledSelection> __keyart1;
    /**
     * Product id set for __onSeries.
     */
    @NotNull
    private static final List<CompiledSelection> __products1;
    /**
     * Rating set for __onSeries.
     */
    @NotNull
    private static final List<CompiledSelection> __rating4;
    /**
     * Thirteen fields read when a slide's contentItem is a Series. Unlike __onTitle it has no
     * rentable, year or duration.
     */
    @NotNull
    private static final List<CompiledSelection> __onSeries;
    /**
     * Rating set for __onSeries1.
     */
    @NotNull
    private static final List<CompiledSelection> __rating6;
    /**
     * A smaller Series branch, six fields, used for each entry of a VideoExtra's contentItems
     * rather than for a slide's own contentItem.
     */
    @NotNull
    private static final List<CompiledSelection> __onSeries1;
    /**
     * Rating set for __onTitle1.
     */
    @NotNull
    private static final List<CompiledSelection> __rating8;
    /**
     * Eight-field Title branch for each entry of a VideoExtra's contentItems, smaller than
     * __onTitle.
     */
    @NotNull
    private static final List<CompiledSelection> __onTitle1;
    /**
     * Selections for each element of a VideoExtra's contentItems list: __typename, then one Series
     * and one Title fragment.
     */
    @NotNull
    private static final List<CompiledSelection> __contentItems;
    /**
     * Fields read when a slide's contentItem is a VideoExtra, ending in a nested contentItems
     * list.
     */
    @NotNull
    private static final List<CompiledSelection> __onVideoExtra;
    /**
     * Fields read when a slide's contentItem is a Screen: a nullable path and a non-null
     * isBrandScreen flag.
     */
    @NotNull
    private static final List<CompiledSelection> __onScreen;
    /**
     * Selections for a slide's contentItem: __typename, five type fragments and a trailing id.
     */
    @NotNull
    private static final List<CompiledSelection> __contentItem1;
    /**
     * The fourteen fields requested for each slide.
     */
    @NotNull
    private static final List<CompiledSelection> __slides;
    /**
     * Top-level selections: id, uiConfig and slides. The whole tree hangs off this list.
     */
    @NotNull
    private static final List<CompiledSelection> __root;
    /**
     * Assigned as the last step of the static block, after every selection list has been built.
     */
    public static final int $stable;

    /**
     * Private, so INSTANCE, set in the static block, stays the only instance.
     */
    private HotspotFieldsSelections() {
    }

    /**
     * Returns the same list on every call; callers reach the deeper levels through each field's
     * nested selections, not through other getters.
     */
    @NotNull
    public final List<CompiledSelection> get__root() {
        return __root;
    }

    static {
        // Created before any selection list is built; nothing below depends on it.
        INSTANCE = new HotspotFieldsSelections();
        // Wrapping in CompiledNotNullType marks interval as non-null (Int!). The bare GraphQLInt
        // type would make it nullable.
        CompiledType nonNullType = new CompiledNotNullType(GraphQLInt.Companion.getType());
        CompiledField field = (new CompiledField.Builder("interval", nonNullType)).build();
        // A one-element list; the same pattern is used for each single-field leaf set.
        List selections = CollectionsKt.listOf(field);
        __onHotspotConfig = selections;
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        // __typename is placed ahead of the fragment so the response carries the concrete type
        // name against which the fragment's possibleTypes are matched.
        field = (new CompiledField.Builder("__typename", nonNullType)).build();
        // A single possible type, the same as the type condition, so the fragment applies only
        // when __typename is HotspotConfig.
        List possibleTypes = CollectionsKt.listOf("HotspotConfig");
        selections = __onHotspotConfig;
        // __onHotspotConfig was assigned on the line above via selections, so it is already
        // non-null when the fragment captures it.
        CompiledFragment fragment = (new CompiledFragment.Builder("HotspotConfig", possibleTypes)).selections(selections).build();
        // Order in the array fixes the order of the selections: __typename first, then the
        // fragment.
        CompiledSelection[] selectionArray = new CompiledSelection[]{field, fragment};
        __uiConfig = CollectionsKt.listOf(selectionArray);
        // Reuses nonNullType and field; each is reassigned before its next use, so an earlier
        // value is never carried into a later field.
        nonNullType = new CompiledNotNullType(GraphQLID.Companion.getType());
        field = (new CompiledField.Builder("id", nonNullType)).build();
        selections = CollectionsKt.listOf(field);
        __contentItem = selections;
        nonNullType = new CompiledNotNullType(ContentItem.Companion.getType());
        // The non-null contentItem under a tile selects only id, taken from __contentItem stored
        // just above.
        field = (new CompiledField.Builder("contentItem", nonNullType)).selections(__contentItem).build();
        // Slot 1 starts as null and is set on the next lines. Every slot in these preallocated
        // arrays must be set before CollectionsKt.listOf is called.
        CompiledSelection[] otherSelectionArray = new CompiledSelection[]{field, null};
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        otherSelectionArray[1] = (new CompiledField.Builder("image", nonNullType)).build();
        __tile = CollectionsKt.listOf(otherSelectionArray);
        // A nullable field takes the bare scalar type; the non-null ones above wrap it in
        // CompiledNotNullType.
        CustomScalarType scalarType = GraphQLString.Companion.getType();
        // The first slot is filled inline and the remaining four by index below. The array length,
        // 5, must match the count of fields written.
        selectionArray = new CompiledSelection[]{(new CompiledField.Builder("advisories", scalarType)).build(), null, null, null, null};
        scalarType = GraphQLID.Companion.getType();
        selectionArray[1] = (new CompiledField.Builder("id", scalarType)).build();
        // ratingSystem and rating are enum-typed and both nullable, so they take the EnumType
        // directly.
        EnumType enumType = RatingSystem.Companion.getType();
        selectionArray[2] = (new CompiledField.Builder("ratingSystem", enumType)).build();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[3] = (new CompiledField.Builder("reason", scalarType)).build();
        enumType = RatingScale.Companion.getType();
        selectionArray[4] = (new CompiledField.Builder("rating", enumType)).build();
        // After this line __rating holds advisories, id, ratingSystem, reason and rating, in that
        // order.
        __rating = CollectionsKt.listOf(selectionArray);
        // A new array rather than a reuse of the previous one, so no stored list shares slots with
        // the set now being filled.
        selectionArray = new CompiledSelection[]{null, null, null, null, null};
        nonNullType = new CompiledNotNullType(ProductType.Companion.getType());
        selectionArray[0] = (new CompiledField.Builder("productType", nonNullType)).build();
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        selectionArray[1] = (new CompiledField.Builder("ldId", nonNullType)).build();
        ObjectType objectType = Rating.Companion.getType();
        selectionArray[2] = (new CompiledField.Builder("rating", objectType)).selections(__rating).build();
        nonNullType = new CompiledNotNullType(GraphQLID.Companion.getType());
        selectionArray[3] = (new CompiledField.Builder("id", nonNullType)).build();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[4] = (new CompiledField.Builder("description", scalarType)).build();
        // The Episode branch: productType, ldId, rating, id and description.
        __onEpisode = CollectionsKt.listOf(selectionArray);
        // Keyart and products sets for __onTitle are built here, before the sixteen-slot array
        // that refers to them.
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        field = (new CompiledField.Builder("uri", nonNullType)).build();
        selections = CollectionsKt.listOf(field);
        __keyart = selections;
        nonNullType = new CompiledNotNullType(GraphQLID.Companion.getType());
        field = (new CompiledField.Builder("id", nonNullType)).build();
        selections = CollectionsKt.listOf(field);
        __products = selections;
        // Same five fields as __rating, but a separate list object, owned by __onTitle.
        selectionArray = new CompiledSelection[]{null, null, null, null, null};
        scalarType = GraphQLString.Companion.getType();
        selectionArray[0] = (new CompiledField.Builder("advisories", scalarType)).build();
        scalarType = GraphQLID.Companion.getType();
        selectionArray[1] = (new CompiledField.Builder("id", scalarType)).build();
        enumType = RatingSystem.Companion.getType();
        selectionArray[2] = (new CompiledField.Builder("ratingSystem", enumType)).build();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[3] = (new CompiledField.Builder("reason", scalarType)).build();
        enumType = RatingScale.Companion.getType();
        selectionArray[4] = (new CompiledField.Builder("rating", enumType)).build();
        __rating2 = CollectionsKt.listOf(selectionArray);
        // Sixteen slots, indices 0 to 15. Adding a Title field means growing this array too;
        // writing index 16 would throw during class initialization.
        CompiledSelection[] largeSelectionArray = new CompiledSelection[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
        nonNullType = new CompiledNotNullType(GraphQLID.Companion.getType());
        largeSelectionArray[0] = (new CompiledField.Builder("id", nonNullType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[1] = (new CompiledField.Builder("description", scalarType)).build();
        nonNullType = new CompiledNotNullType(ProductType.Companion.getType());
        largeSelectionArray[2] = (new CompiledField.Builder("productType", nonNullType)).build();
        scalarType = GraphQLBoolean.Companion.getType();
        largeSelectionArray[3] = (new CompiledField.Builder("isRental", scalarType)).build();
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        largeSelectionArray[4] = (new CompiledField.Builder("title", nonNullType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[5] = (new CompiledField.Builder("titleTreatment", scalarType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[6] = (new CompiledField.Builder("brandOrDistributorLogo", scalarType)).build();
        nonNullType = new CompiledNotNullType(GraphQLBoolean.Companion.getType());
        // rentable is non-null Boolean, while isRental at index 3 is a nullable Boolean.
        largeSelectionArray[7] = (new CompiledField.Builder("rentable", nonNullType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[8] = (new CompiledField.Builder("path", scalarType)).build();
        scalarType = GraphQLInt.Companion.getType();
        largeSelectionArray[9] = (new CompiledField.Builder("year", scalarType)).build();
        scalarType = GraphQLInt.Companion.getType();
        largeSelectionArray[10] = (new CompiledField.Builder("duration", scalarType)).build();
        nonNullType = new CompiledNotNullType(Image.Companion.getType());
        largeSelectionArray[11] = (new CompiledField.Builder("keyart", nonNullType)).selections(__keyart).build();
        // Builds [Product!]!: the list and each element are non-null, and each product selects
        // only id from __products.
        nonNullType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())));
        largeSelectionArray[12] = (new CompiledField.Builder("products", nonNullType)).selections(__products).build();
        // genres is [String!]!, a non-null list of non-null strings, with no subselection because
        // the elements are scalars.
        nonNullType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())));
        largeSelectionArray[13] = (new CompiledField.Builder("genres", nonNullType)).build();
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        largeSelectionArray[14] = (new CompiledField.Builder("ldId", nonNullType)).build();
        objectType = Rating.Companion.getType();
        largeSelectionArray[15] = (new CompiledField.Builder("rating", objectType)).selections(__rating2).build();
        __onTitle = CollectionsKt.listOf(largeSelectionArray);
        // Keyart and products sets for __onSeries are rebuilt here as separate list objects
        // instead of reusing __keyart and __products.
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        field = (new CompiledField.Builder("uri", nonNullType)).build();
        selections = CollectionsKt.listOf(field);
        __keyart1 = selections;
        nonNullType = new CompiledNotNullType(GraphQLID.Companion.getType());
        field = (new CompiledField.Builder("id", nonNullType)).build();
        selections = CollectionsKt.listOf(field);
        __products1 = selections;
        // Rating set for __onSeries, identical in fields to the earlier ones.
        selectionArray = new CompiledSelection[]{null, null, null, null, null};
        scalarType = GraphQLString.Companion.getType();
        selectionArray[0] = (new CompiledField.Builder("advisories", scalarType)).build();
        scalarType = GraphQLID.Companion.getType();
        selectionArray[1] = (new CompiledField.Builder("id", scalarType)).build();
        enumType = RatingSystem.Companion.getType();
        selectionArray[2] = (new CompiledField.Builder("ratingSystem", enumType)).build();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[3] = (new CompiledField.Builder("reason", scalarType)).build();
        enumType = RatingScale.Companion.getType();
        selectionArray[4] = (new CompiledField.Builder("rating", enumType)).build();
        __rating4 = CollectionsKt.listOf(selectionArray);
        // Thirteen slots, indices 0 to 12, for the Series branch used directly on a slide.
        selectionArray = new CompiledSelection[]{null, null, null, null, null, null, null, null, null, null, null, null, null};
        nonNullType = new CompiledNotNullType(GraphQLID.Companion.getType());
        selectionArray[0] = (new CompiledField.Builder("id", nonNullType)).build();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[1] = (new CompiledField.Builder("description", scalarType)).build();
        nonNullType = new CompiledNotNullType(ProductType.Companion.getType());
        selectionArray[2] = (new CompiledField.Builder("productType", nonNullType)).build();
        nonNullType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())));
        selectionArray[3] = (new CompiledField.Builder("genres", nonNullType)).build();
        scalarType = GraphQLBoolean.Companion.getType();
        selectionArray[4] = (new CompiledField.Builder("isRental", scalarType)).build();
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        selectionArray[5] = (new CompiledField.Builder("title", nonNullType)).build();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[6] = (new CompiledField.Builder("titleTreatment", scalarType)).build();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[7] = (new CompiledField.Builder("brandOrDistributorLogo", scalarType)).build();
        nonNullType = new CompiledNotNullType(Image.Companion.getType());
        selectionArray[8] = (new CompiledField.Builder("keyart", nonNullType)).selections(__keyart1).build();
        nonNullType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())));
        selectionArray[9] = (new CompiledField.Builder("products", nonNullType)).selections(__products1).build();
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        selectionArray[10] = (new CompiledField.Builder("ldId", nonNullType)).build();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[11] = (new CompiledField.Builder("path", scalarType)).build();
        objectType = Rating.Companion.getType();
        selectionArray[12] = (new CompiledField.Builder("rating", objectType)).selections(__rating4).build();
        // The Series branch orders its fields id, description, productType, genres and so on,
        // which differs from __onTitle.
        __onSeries = CollectionsKt.listOf(selectionArray);
        selectionArray = new CompiledSelection[]{null, null, null, null, null};
        scalarType = GraphQLString.Companion.getType();
        selectionArray[0] = (new CompiledField.Builder("advisories", scalarType)).build();
        scalarType = GraphQLID.Companion.getType();
        selectionArray[1] = (new CompiledField.Builder("id", scalarType)).build();
        enumType = RatingSystem.Companion.getType();
        selectionArray[2] = (new CompiledField.Builder("ratingSystem", enumType)).build();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[3] = (new CompiledField.Builder("reason", scalarType)).build();
        enumType = RatingScale.Companion.getType();
        selectionArray[4] = (new CompiledField.Builder("rating", enumType)).build();
        __rating6 = CollectionsKt.listOf(selectionArray);
        // Six slots for the reduced Series branch used inside a VideoExtra.
        selectionArray = new CompiledSelection[]{null, null, null, null, null, null};
        nonNullType = new CompiledNotNullType(ProductType.Companion.getType());
        selectionArray[0] = (new CompiledField.Builder("productType", nonNullType)).build();
        nonNullType = new CompiledNotNullType(GraphQLID.Companion.getType());
        selectionArray[1] = (new CompiledField.Builder("id", nonNullType)).build();
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        selectionArray[2] = (new CompiledField.Builder("ldId", nonNullType)).build();
        nonNullType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())));
        selectionArray[3] = (new CompiledField.Builder("genres", nonNullType)).build();
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        selectionArray[4] = (new CompiledField.Builder("title", nonNullType)).build();
        objectType = Rating.Companion.getType();
        selectionArray[5] = (new CompiledField.Builder("rating", objectType)).selections(__rating6).build();
        __onSeries1 = CollectionsKt.listOf(selectionArray);
        selectionArray = new CompiledSelection[]{null, null, null, null, null};
        scalarType = GraphQLString.Companion.getType();
        selectionArray[0] = (new CompiledField.Builder("advisories", scalarType)).build();
        scalarType = GraphQLID.Companion.getType();
        selectionArray[1] = (new CompiledField.Builder("id", scalarType)).build();
        enumType = RatingSystem.Companion.getType();
        selectionArray[2] = (new CompiledField.Builder("ratingSystem", enumType)).build();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[3] = (new CompiledField.Builder("reason", scalarType)).build();
        enumType = RatingScale.Companion.getType();
        selectionArray[4] = (new CompiledField.Builder("rating", enumType)).build();
        __rating8 = CollectionsKt.listOf(selectionArray);
        // Eight slots for the reduced Title branch used inside a VideoExtra; unlike __onSeries1 it
        // adds isRental and rentable.
        selectionArray = new CompiledSelection[]{null, null, null, null, null, null, null, null};
        nonNullType = new CompiledNotNullType(ProductType.Companion.getType());
        selectionArray[0] = (new CompiledField.Builder("productType", nonNullType)).build();
        nonNullType = new CompiledNotNullType(GraphQLID.Companion.getType());
        selectionArray[1] = (new CompiledField.Builder("id", nonNullType)).build();
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        selectionArray[2] = (new CompiledField.Builder("title", nonNullType)).build();
        scalarType = GraphQLBoolean.Companion.getType();
        selectionArray[3] = (new CompiledField.Builder("isRental", scalarType)).build();
        nonNullType = new CompiledNotNullType(GraphQLBoolean.Companion.getType());
        selectionArray[4] = (new CompiledField.Builder("rentable", nonNullType)).build();
        nonNullType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())));
        selectionArray[5] = (new CompiledField.Builder("genres", nonNullType)).build();
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        selectionArray[6] = (new CompiledField.Builder("ldId", nonNullType)).build();
        objectType = Rating.Companion.getType();
        selectionArray[7] = (new CompiledField.Builder("rating", objectType)).selections(__rating8).build();
        __onTitle1 = CollectionsKt.listOf(selectionArray);
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        // A new __typename field for the VideoExtra's content items, chosen between the Series and
        // Title fragments below.
        field = (new CompiledField.Builder("__typename", nonNullType)).build();
        possibleTypes = CollectionsKt.listOf("Series");
        selections = __onSeries1;
        // Uses __onSeries1, not __onSeries, so nested items request fewer fields than a slide's
        // own contentItem.
        fragment = (new CompiledFragment.Builder("Series", possibleTypes)).selections(selections).build();
        possibleTypes = CollectionsKt.listOf("Title");
        selections = __onTitle1;
        // Built as three slots: __typename, the Series fragment and the Title fragment.
        otherSelectionArray = new CompiledSelection[]{field, fragment, (new CompiledFragment.Builder("Title", possibleTypes)).selections(selections).build()};
        __contentItems = CollectionsKt.listOf(otherSelectionArray);
        // Four VideoExtra fields; contentItems is [ContentItem!]! and nests __contentItems, built
        // just above.
        selectionArray = new CompiledSelection[]{null, null, null, null};
        nonNullType = new CompiledNotNullType(GraphQLID.Companion.getType());
        selectionArray[0] = (new CompiledField.Builder("id", nonNullType)).build();
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        selectionArray[1] = (new CompiledField.Builder("title", nonNullType)).build();
        scalarType = GraphQLString.Companion.getType();
        selectionArray[2] = (new CompiledField.Builder("description", scalarType)).build();
        nonNullType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ContentItem.Companion.getType())));
        selectionArray[3] = (new CompiledField.Builder("contentItems", nonNullType)).selections(__contentItems).build();
        __onVideoExtra = CollectionsKt.listOf(selectionArray);
        // Two Screen fields, path and isBrandScreen.
        selectionArray = new CompiledSelection[]{null, null};
        scalarType = GraphQLString.Companion.getType();
        selectionArray[0] = (new CompiledField.Builder("path", scalarType)).build();
        nonNullType = new CompiledNotNullType(GraphQLBoolean.Companion.getType());
        selectionArray[1] = (new CompiledField.Builder("isBrandScreen", nonNullType)).build();
        __onScreen = CollectionsKt.listOf(selectionArray);
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        // __typename for a slide's contentItem. Exactly one of the five fragments below applies
        // per response, by concrete type.
        field = (new CompiledField.Builder("__typename", nonNullType)).build();
        possibleTypes = CollectionsKt.listOf("Episode");
        selections = __onEpisode;
        // Episode fragment, from __onEpisode.
        fragment = (new CompiledFragment.Builder("Episode", possibleTypes)).selections(selections).build();
        possibleTypes = CollectionsKt.listOf("Title");
        selections = __onTitle;
        // Seven slots: __typename, Episode and Title filled here, Series, VideoExtra and Screen by
        // index, and id last.
        otherSelectionArray = new CompiledSelection[]{field, fragment, (new CompiledFragment.Builder("Title", possibleTypes)).selections(selections).build(), null, null, null, null};
        possibleTypes = CollectionsKt.listOf("Series");
        selections = __onSeries;
        otherSelectionArray[3] = (new CompiledFragment.Builder("Series", possibleTypes)).selections(selections).build();
        possibleTypes = CollectionsKt.listOf("VideoExtra");
        selections = __onVideoExtra;
        otherSelectionArray[4] = (new CompiledFragment.Builder("VideoExtra", possibleTypes)).selections(selections).build();
        possibleTypes = CollectionsKt.listOf("Screen");
        selections = __onScreen;
        otherSelectionArray[5] = (new CompiledFragment.Builder("Screen", possibleTypes)).selections(selections).build();
        nonNullType = new CompiledNotNullType(GraphQLID.Companion.getType());
        // id sits outside every fragment, so it is selected whichever concrete type the
        // contentItem turns out to be.
        otherSelectionArray[6] = (new CompiledField.Builder("id", nonNullType)).build();
        __contentItem1 = CollectionsKt.listOf(otherSelectionArray);
        // Fourteen slots, indices 0 to 13, one per slide field.
        largeSelectionArray = new CompiledSelection[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null};
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        largeSelectionArray[0] = (new CompiledField.Builder("image", nonNullType)).build();
        nonNullType = new CompiledNotNullType(GraphQLString.Companion.getType());
        largeSelectionArray[1] = (new CompiledField.Builder("header", nonNullType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[2] = (new CompiledField.Builder("subHeader", scalarType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[3] = (new CompiledField.Builder("description", scalarType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[4] = (new CompiledField.Builder("badge", scalarType)).build();
        nonNullType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())));
        // tags is [String!]!, like genres.
        largeSelectionArray[5] = (new CompiledField.Builder("tags", nonNullType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[6] = (new CompiledField.Builder("headerImageUri", scalarType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[7] = (new CompiledField.Builder("primaryCta", scalarType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[8] = (new CompiledField.Builder("addMylistCta", scalarType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[9] = (new CompiledField.Builder("removeMylistCta", scalarType)).build();
        scalarType = GraphQLString.Companion.getType();
        largeSelectionArray[10] = (new CompiledField.Builder("copyright", scalarType)).build();
        scalarType = GraphQLBoolean.Companion.getType();
        largeSelectionArray[11] = (new CompiledField.Builder("unfocused", scalarType)).build();
        objectType = Tile.Companion.getType();
        // tile is a nullable object, Tile's ObjectType unwrapped; when present it yields
        // contentItem id and image via __tile.
        largeSelectionArray[12] = (new CompiledField.Builder("tile", objectType)).selections(__tile).build();
        nonNullType = new CompiledNotNullType(ContentItem.Companion.getType());
        // A slide's contentItem is non-null and uses the full, type-branched __contentItem1,
        // unlike the id-only set under tile.
        largeSelectionArray[13] = (new CompiledField.Builder("contentItem", nonNullType)).selections(__contentItem1).build();
        __slides = CollectionsKt.listOf(largeSelectionArray);
        // The root is assembled last because it refers to __uiConfig and __slides, both assigned
        // earlier.
        otherSelectionArray = new CompiledSelection[]{null, null, null};
        nonNullType = new CompiledNotNullType(GraphQLID.Companion.getType());
        otherSelectionArray[0] = (new CompiledField.Builder("id", nonNullType)).build();
        nonNullType = new CompiledNotNullType(UIConfig.Companion.getType());
        otherSelectionArray[1] = (new CompiledField.Builder("uiConfig", nonNullType)).selections(__uiConfig).build();
        // slides is [HotspotSlide!]!; each slide uses __slides.
        nonNullType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(HotspotSlide.Companion.getType())));
        otherSelectionArray[2] = (new CompiledField.Builder("slides", nonNullType)).selections(__slides).build();
        __root = CollectionsKt.listOf(otherSelectionArray);
        // Set after __root, as the final step of class initialization.
        $stable = 8;
    }
}
