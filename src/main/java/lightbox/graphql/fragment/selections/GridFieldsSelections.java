package lightbox.graphql.fragment.selections;

import Ak.l_2;

import D0.C_2;

import I6.D_2;
import I6.E_2;
import I6.H_2;
import I6.I_2;

import Wf.G_2;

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

/**
 * Static selection tree for the grid fields fragment. Each list holds the fields requested at one
 * level of the response, and nested lists hang under the field that carries them.
 */
@C_2(parameters = 0)
public final class GridFieldsSelections {
  @l_2
  public static final GridFieldsSelections INSTANCE = new GridFieldsSelections();

  @l_2
  private static final List<I_2> __keyart;

  @l_2
  private static final List<I_2> __products;

  @l_2
  private static final List<I_2> __rating;

  @l_2
  private static final List<I_2> __onTitle;

  @l_2
  private static final List<I_2> __keyart1;

  @l_2
  private static final List<I_2> __products1;

  @l_2
  private static final List<I_2> __rating2;

  @l_2
  private static final List<I_2> __onSeries;

  @l_2
  private static final List<I_2> __onScreen;

  @l_2
  private static final List<I_2> __contentItem;

  @l_2
  private static final List<I_2> __sortValues;

  @l_2
  private static final List<I_2> __tiles;

  @l_2
  private static final List<I_2> __sortBy;

  @l_2
  private static final List<I_2> __filterBy;

  @l_2
  private static final List<I_2> __onGridConfig;

  @l_2
  private static final List<I_2> __uiConfig;

  @l_2
  private static final List<I_2> __root;

  public static final int $stable;

  private GridFieldsSelections() {}

  /**
   * Returns the top-level list that the static block builds last. Every caller gets the same
   * shared instance.
   */
  @l_2
  public final List<I_2> get__root() {
    return __root;
  }

  static {
    // The array variable is reused for each level, but each use gets a fresh array, so reassigning
    // it never touches a list built earlier.
    I6.C_2[] fieldSelectionArr;
    Image.Companion companion = Image.Companion;
    H_2 uriType = E_2.b(GraphQLString.Companion.getType());
    // Leaf lists are built before the lists that pass them in. Java rejects reading a blank static
    // final before it is assigned, so moving a parent above its children will not compile.
    __keyart = G_2.l(new I6.C_2.a_2("uri", uriType).c());
    Product.Companion companion2 = Product.Companion;
    __products = G_2.l(new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c());
    Rating.Companion companion3 = Rating.Companion;
    fieldSelectionArr = new I6.C_2[] {
      new I6.C_2.a_2("advisories", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("id", GraphQLID.Companion.getType()).c(), new I6.C_2.a_2("ratingSystem", RatingSystem.Companion.getType()).c(), new I6.C_2.a_2("reason", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("rating", RatingScale.Companion.getType()).c()
    };
    __rating = Wf.H_2.Q(fieldSelectionArr);
    // Fields read only when the content item's runtime type is Title. The rating selection nests
    // one level below and reuses __rating from above.
    fieldSelectionArr = new I6.C_2[] {
      new I6.C_2.a_2("title", E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("titleTreatment", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("keyart", E_2.b(companion.getType())).g(__keyart).c(), new I6.C_2.a_2("description", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("productType", E_2.b(ProductType.Companion.getType())).c(), new I6.C_2.a_2("products", E_2.b(E_2.a(E_2.b(companion2.getType())))).g(__products).c(), new I6.C_2.a_2("isRental", GraphQLBoolean.Companion.getType()).c(), new I6.C_2.a_2("rentable", E_2.b(GraphQLBoolean.Companion.getType())).c(), new I6.C_2.a_2("genres", E_2.b(E_2.a(E_2.b(GraphQLString.Companion.getType())))).c(), new I6.C_2.a_2("ldId", E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("path", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("rating", companion3.getType()).g(__rating).c()
    };
    __onTitle = Wf.H_2.Q(fieldSelectionArr);
    Image.Companion companion4 = Image.Companion;
    H_2 uriType1 = E_2.b(GraphQLString.Companion.getType());
    __keyart1 = G_2.l(new I6.C_2.a_2("uri", uriType1).c());
    Product.Companion companion5 = Product.Companion;
    __products1 = G_2.l(new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c());
    Rating.Companion companion6 = Rating.Companion;
    // This copy feeds the Series branch. It stays a separate list from __rating, so the two
    // branches can be edited independently.
    fieldSelectionArr = new I6.C_2[] {
      new I6.C_2.a_2("advisories", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("id", GraphQLID.Companion.getType()).c(), new I6.C_2.a_2("ratingSystem", RatingSystem.Companion.getType()).c(), new I6.C_2.a_2("reason", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("rating", RatingScale.Companion.getType()).c()
    };
    __rating2 = Wf.H_2.Q(fieldSelectionArr);
    // The Series branch asks for the same fields as Title but in a different order, and through
    // its own __keyart1, __products1 and __rating2 lists.
    fieldSelectionArr = new I6.C_2[] {
      new I6.C_2.a_2("isRental", GraphQLBoolean.Companion.getType()).c(), new I6.C_2.a_2("title", E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("titleTreatment", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("keyart", E_2.b(companion4.getType())).g(__keyart1).c(), new I6.C_2.a_2("description", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("productType", E_2.b(ProductType.Companion.getType())).c(), new I6.C_2.a_2("path", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("genres", E_2.b(E_2.a(E_2.b(GraphQLString.Companion.getType())))).c(), new I6.C_2.a_2("ldId", E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("isRental", GraphQLBoolean.Companion.getType()).c(), new I6.C_2.a_2("products", E_2.b(E_2.a(E_2.b(companion5.getType())))).g(__products1).c(), new I6.C_2.a_2("rating", companion6.getType()).g(__rating2).c()
    };
    __onSeries = Wf.H_2.Q(fieldSelectionArr);
    fieldSelectionArr = new I6.C_2[] {
      new I6.C_2.a_2("path", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("isBrandScreen", E_2.b(GraphQLBoolean.Companion.getType())).c()
    };
    __onScreen = Wf.H_2.Q(fieldSelectionArr);
    // __typename and id are selected outside the three type branches, so every content item yields
    // them. __typename is what decides which of the Title, Series or Screen branches applies. A
    // type matching none of them yields only these two fields.
    __contentItem = Wf.H_2.Q(new I_2[] {
      new I6.C_2.a_2("__typename", E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c(), new D_2.a_2("Title", G_2.l("Title")).g(__onTitle).a(), new D_2.a_2("Series", G_2.l("Series")).g(__onSeries).a(), new D_2.a_2("Screen", G_2.l("Screen")).g(__onScreen).a()
    });
    fieldSelectionArr = new I6.C_2[] {
      new I6.C_2.a_2("key", E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("value", E_2.b(GraphQLString.Companion.getType())).c()
    };
    __sortValues = Wf.H_2.Q(fieldSelectionArr);
    fieldSelectionArr = new I6.C_2[] {
      new I6.C_2.a_2("image", E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("header", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("subHeader", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("displayMode", E_2.b(DisplayMode.Companion.getType())).c(), new I6.C_2.a_2("badge", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("contentItem", E_2.b(ContentItem.Companion.getType())).g(__contentItem).c(), new I6.C_2.a_2("sortValues", E_2.b(E_2.a(E_2.b(KeyValue.Companion.getType())))).g(__sortValues).c(), new I6.C_2.a_2("filterValues", E_2.b(E_2.a(E_2.b(GraphQLString.Companion.getType())))).c()
    };
    __tiles = Wf.H_2.Q(fieldSelectionArr);
    fieldSelectionArr = new I6.C_2[] {
      new I6.C_2.a_2("label", E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("key", E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("dir", E_2.b(OrderDirection.Companion.getType())).c()
    };
    __sortBy = Wf.H_2.Q(fieldSelectionArr);
    fieldSelectionArr = new I6.C_2[] {
      new I6.C_2.a_2("label", E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("matches", E_2.b(GraphQLInt.Companion.getType())).c()
    };
    __filterBy = Wf.H_2.Q(fieldSelectionArr);
    fieldSelectionArr = new I6.C_2[] {
      new I6.C_2.a_2("sortBy", E_2.b(E_2.a(E_2.b(SortByOption.Companion.getType())))).g(__sortBy).c(), new I6.C_2.a_2("filterBy", E_2.b(E_2.a(E_2.b(FilterByOption.Companion.getType())))).g(__filterBy).c()
    };
    __onGridConfig = Wf.H_2.Q(fieldSelectionArr);
    // Only a GridConfig object contributes sortBy and filterBy. Any other uiConfig type yields
    // just __typename.
    __uiConfig = Wf.H_2.Q(new I_2[] {
      new I6.C_2.a_2("__typename", E_2.b(GraphQLString.Companion.getType())).c(), new D_2.a_2("GridConfig", G_2.l("GridConfig")).g(__onGridConfig).a()
    });
    // Root level, built last because tiles and uiConfig depend on every list above. Changing a
    // field name here changes the key expected in the response.
    fieldSelectionArr = new I6.C_2[] {
      new I6.C_2.a_2("id", E_2.b(GraphQLID.Companion.getType())).c(), new I6.C_2.a_2("header", GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("contentType", CollectionItemType.Companion.getType()).c(), new I6.C_2.a_2("tiles", E_2.b(E_2.a(E_2.b(Tile.Companion.getType())))).g(__tiles).c(), new I6.C_2.a_2("uiConfig", E_2.b(UIConfig.Companion.getType())).g(__uiConfig).c(), new I6.C_2.a_2("subType", DynamicEntityName.Companion.getType()).c()
    };
    __root = Wf.H_2.Q(fieldSelectionArr);
    $stable = 8;
  }
}
