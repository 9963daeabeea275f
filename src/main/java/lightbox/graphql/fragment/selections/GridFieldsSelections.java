/*
 * Builds, once when the class loads, an immutable tree of Apollo compiled selections that lists
 * the fields a grid query fragment requests, and exposes its top through get__root. The static
 * block builds the leaf lists first (keyart, products, rating), then the lists that nest them, and
 * ends with __root. Each parent reads its child list, so the child must be assigned first; Java
 * rejects reading a blank final field before it is set. Type-conditioned fragments pick Title,
 * Series or Screen fields for a content item, and GridConfig fields for uiConfig, according to the
 * returned __typename.
 */
package lightbox.graphql.fragment.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledType;
import com.apollographql.apollo.api.CompiledSelection;


import java.util.List;

import lightbox.graphql.type.CollectionItemType;
import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.DisplayMode;
import lightbox.graphql.type.DynamicEntityName;
import lightbox.graphql.type.FilterByOption;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Image;
import lightbox.graphql.type.KeyValue;
import lightbox.graphql.type.OrderDirection;
import lightbox.graphql.type.Product;
import lightbox.graphql.type.ProductType;
import lightbox.graphql.type.Rating;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.RatingSystem;
import lightbox.graphql.type.SortByOption;
import lightbox.graphql.type.Tile;
import lightbox.graphql.type.UIConfig;

@StabilityInferred(parameters = 0)
public final class GridFieldsSelections {
  /**
   * Sole instance, since the constructor is private; it exists so callers can reach the instance
   * method get__root, while all the data lives in static fields.
   */
  @NotNull
  public static final GridFieldsSelections INSTANCE = new GridFieldsSelections();

  /**
   * Keyart under Title: one required String field, uri.
   */
  @NotNull
  private static final List<CompiledSelection> __keyart;

  /**
   * Only the required ID of each product under Title is requested.
   */
  @NotNull
  private static final List<CompiledSelection> __products;

  /**
   * Five rating fields under Title, all nullable, so a rating may come back with any of them
   * missing.
   */
  @NotNull
  private static final List<CompiledSelection> __rating;

  /**
   * Fields requested when a content item's __typename is Title.
   */
  @NotNull
  private static final List<CompiledSelection> __onTitle;

  /**
   * Holds the same field as __keyart but is a separate list, used only under Series.
   */
  @NotNull
  private static final List<CompiledSelection> __keyart1;

  @NotNull
  private static final List<CompiledSelection> __products1;

  /**
   * Holds the same five nullable fields as __rating, used only under Series.
   */
  @NotNull
  private static final List<CompiledSelection> __rating2;

  /**
   * Fields requested when a content item's __typename is Series.
   */
  @NotNull
  private static final List<CompiledSelection> __onSeries;

  /**
   * Fields requested when a content item's __typename is Screen: an optional path and a required
   * isBrandScreen flag.
   */
  @NotNull
  private static final List<CompiledSelection> __onScreen;

  /**
   * Selection on a tile's content item: __typename and id for every item, plus the three
   * type-conditioned fragments.
   */
  @NotNull
  private static final List<CompiledSelection> __contentItem;

  @NotNull
  private static final List<CompiledSelection> __sortValues;

  /**
   * Per-tile fields; nests __contentItem and __sortValues.
   */
  @NotNull
  private static final List<CompiledSelection> __tiles;

  @NotNull
  private static final List<CompiledSelection> __sortBy;

  @NotNull
  private static final List<CompiledSelection> __filterBy;

  /**
   * Sort and filter option lists requested only when uiConfig is a GridConfig.
   */
  @NotNull
  private static final List<CompiledSelection> __onGridConfig;

  @NotNull
  private static final List<CompiledSelection> __uiConfig;

  /**
   * Top of the tree; every other list is reachable from it through nested selections.
   */
  @NotNull
  private static final List<CompiledSelection> __root;

  /**
   * Assigned as the last step of the static block, after every selection list exists.
   */
  public static final int $stable;

  private GridFieldsSelections() {}

  @NotNull
  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // One array variable is reused for several lists; each use assigns a fresh array, so lists
    // built earlier keep their own contents.
    CompiledField[] fieldSelectionArr;
    // Kept in a local so the keyart field inside the Title selection can take its type from it
    // later in this block.
    Image.Companion companion = Image.Companion;
    // Wrapping in CompiledNotNullType marks uri as a required field (String! rather than String).
    CompiledType uriType = new CompiledNotNullType(GraphQLString.Companion.getType());
    __keyart = CollectionsKt.listOf(new CompiledField.Builder("uri", uriType).build());
    Product.Companion companion2 = Product.Companion;
    __products = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build());
    Rating.Companion companion3 = Rating.Companion;
    // No field here is wrapped in CompiledNotNullType, so every rating field is nullable.
    fieldSelectionArr = new CompiledField[] {
      new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build()
    };
    __rating = CollectionsKt.listOf(fieldSelectionArr);
    // Wrapper nesting gives the shape of each type: products is NotNull(List(NotNull(Product))),
    // i.e. a required list whose elements are also required; rating has no wrapper, so the whole
    // rating object may be null.
    fieldSelectionArr = new CompiledField[] {
      new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("titleTreatment", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("keyart", new CompiledNotNullType(companion.getType())).selections(__keyart).build(), new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(companion2.getType())))).selections(__products).build(), new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("rentable", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", companion3.getType()).selections(__rating).build()
    };
    __onTitle = CollectionsKt.listOf(fieldSelectionArr);
    // A second set of companion and type locals feeds the Series selection instead of reusing the
    // Title ones.
    Image.Companion companion4 = Image.Companion;
    CompiledType uriType1 = new CompiledNotNullType(GraphQLString.Companion.getType());
    __keyart1 = CollectionsKt.listOf(new CompiledField.Builder("uri", uriType1).build());
    Product.Companion companion5 = Product.Companion;
    __products1 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build());
    Rating.Companion companion6 = Rating.Companion;
    fieldSelectionArr = new CompiledField[] {
      new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build()
    };
    __rating2 = CollectionsKt.listOf(fieldSelectionArr);
    // Same kinds of fields as Title in a different order, nesting __keyart1, __products1 and
    // __rating2.
    fieldSelectionArr = new CompiledField[] {
      new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("titleTreatment", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("keyart", new CompiledNotNullType(companion4.getType())).selections(__keyart1).build(), new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(companion5.getType())))).selections(__products1).build(), new CompiledField.Builder("rating", companion6.getType()).selections(__rating2).build()
    };
    __onSeries = CollectionsKt.listOf(fieldSelectionArr);
    // Screen adds no nested selections, only two scalar fields.
    fieldSelectionArr = new CompiledField[] {
      new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("isBrandScreen", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build()
    };
    __onScreen = CollectionsKt.listOf(fieldSelectionArr);
    // __typename is requested so the response can be matched to a type condition: an item whose
    // __typename is "Series" gets __onSeries fields, while id and __typename come back for every
    // item. Each CompiledFragment.Builder takes the type condition and a one-element list of
    // possible types.
    __contentItem = CollectionsKt.listOf(new CompiledSelection[] {
      new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledFragment.Builder("Title", CollectionsKt.listOf("Title")).selections(__onTitle).build(), new CompiledFragment.Builder("Series", CollectionsKt.listOf("Series")).selections(__onSeries).build(), new CompiledFragment.Builder("Screen", CollectionsKt.listOf("Screen")).selections(__onScreen).build()
    });
    // Each sort value is a required key/value String pair.
    fieldSelectionArr = new CompiledField[] {
      new CompiledField.Builder("key", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("value", new CompiledNotNullType(GraphQLString.Companion.getType())).build()
    };
    __sortValues = CollectionsKt.listOf(fieldSelectionArr);
    // The three required lists are contentItem's sibling sortValues (KeyValue objects),
    // filterValues (plain Strings) and image, displayMode and contentItem; header, subHeader and
    // badge may be null.
    fieldSelectionArr = new CompiledField[] {
      new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("header", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("subHeader", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("displayMode", new CompiledNotNullType(DisplayMode.Companion.getType())).build(), new CompiledField.Builder("badge", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("contentItem", new CompiledNotNullType(ContentItem.Companion.getType())).selections(__contentItem).build(), new CompiledField.Builder("sortValues", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(KeyValue.Companion.getType())))).selections(__sortValues).build(), new CompiledField.Builder("filterValues", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build()
    };
    __tiles = CollectionsKt.listOf(fieldSelectionArr);
    // A sort option needs a label, a key and an OrderDirection, all required.
    fieldSelectionArr = new CompiledField[] {
      new CompiledField.Builder("label", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("key", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("dir", new CompiledNotNullType(OrderDirection.Companion.getType())).build()
    };
    __sortBy = CollectionsKt.listOf(fieldSelectionArr);
    // A filter option pairs a required label with a required Int, matches.
    fieldSelectionArr = new CompiledField[] {
      new CompiledField.Builder("label", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("matches", new CompiledNotNullType(GraphQLInt.Companion.getType())).build()
    };
    __filterBy = CollectionsKt.listOf(fieldSelectionArr);
    // Both option lists are required, and so is each element in them.
    fieldSelectionArr = new CompiledField[] {
      new CompiledField.Builder("sortBy", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(SortByOption.Companion.getType())))).selections(__sortBy).build(), new CompiledField.Builder("filterBy", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(FilterByOption.Companion.getType())))).selections(__filterBy).build()
    };
    __onGridConfig = CollectionsKt.listOf(fieldSelectionArr);
    // Like __contentItem, __typename decides whether the GridConfig fields apply; for any other
    // uiConfig type only __typename is selected.
    __uiConfig = CollectionsKt.listOf(new CompiledSelection[] {
      new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("GridConfig", CollectionsKt.listOf("GridConfig")).selections(__onGridConfig).build()
    });
    // Grid-level fields: id, tiles and uiConfig are required, while header, contentType and
    // subType may be null.
    fieldSelectionArr = new CompiledField[] {
      new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("header", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("contentType", CollectionItemType.Companion.getType()).build(), new CompiledField.Builder("tiles", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Tile.Companion.getType())))).selections(__tiles).build(), new CompiledField.Builder("uiConfig", new CompiledNotNullType(UIConfig.Companion.getType())).selections(__uiConfig).build(), new CompiledField.Builder("subType", DynamicEntityName.Companion.getType()).build()
    };
    __root = CollectionsKt.listOf(fieldSelectionArr);
    // Set last in the static block, after __root is built.
    $stable = 8;
  }
}
