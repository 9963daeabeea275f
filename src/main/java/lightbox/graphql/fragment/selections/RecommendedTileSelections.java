package lightbox.graphql.fragment.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.FieldSelection;
import apollo.FragmentSelection;
import apollo.Selection;
import apollo.TypeWrappers;

import collections.ArrayListFactory;
import collections.ListBuilders;

import java.util.List;

import lightbox.graphql.type.ContentItem;
import lightbox.graphql.type.Date;
import lightbox.graphql.type.DisplayMode;
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.PlaybackInfo;
import lightbox.graphql.type.Product;
import lightbox.graphql.type.ProductType;
import lightbox.graphql.type.Rating;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.RatingSystem;
import lightbox.graphql.type.Rendition;
import lightbox.graphql.type.Tile;
import lightbox.graphql.type.VideoEncoding;

@StabilityInferred(parameters = 0)
public final class RecommendedTileSelections {
  @NotNull
  public static final RecommendedTileSelections INSTANCE = new RecommendedTileSelections();

  /**
   * playbackInfo itself is nullable in __tile, but when present its position is non-null.
   */
  @NotNull
  private static final List<Selection> __playbackInfo = ListBuilders.listOf(new FieldSelection.Builder("position", TypeWrappers.nonNull(GraphQLInt.Companion.getType())).build());

  @NotNull
  private static final List<Selection> __tile = ArrayListFactory.fromArray(new FieldSelection.Builder("image", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo).build());

  /**
   * Both rendition fields are nullable, so size or encodingRate may be missing on any rendition.
   */
  @NotNull
  private static final List<Selection> __renditions = ArrayListFactory.fromArray(new FieldSelection.Builder("size", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("encodingRate", GraphQLInt.Companion.getType()).build());

  /**
   * Only format is non-null among the scalars here, so id, referenceId and offlineEnabled may be
   * null for any encoding. renditions is always a list, possibly empty.
   */
  @NotNull
  private static final List<Selection> __videoEncodings = ArrayListFactory.fromArray(new FieldSelection.Builder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.Builder("format", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("referenceId", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("offlineEnabled", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.Builder("renditions", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Rendition.Companion.getType())))).selections(__renditions).build());

  @NotNull
  private static final List<Selection> __products = ArrayListFactory.fromArray(new FieldSelection.Builder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.Builder("renewable", GraphQLBoolean.Companion.getType()).build());

  @NotNull
  private static final List<Selection> __rating = ArrayListFactory.fromArray(new FieldSelection.Builder("advisories", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new FieldSelection.Builder("reason", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("rating", RatingScale.Companion.getType()).build());

  /**
   * Title branch. tile and the three lists are non-null, while playbackInfo inside tile and rating
   * may be absent. Each list is non-null with non-null elements, but an empty list is still valid.
   */
  @NotNull
  private static final List<Selection> __onTitle = ArrayListFactory.fromArray(new FieldSelection.Builder("productType", TypeWrappers.nonNull(ProductType.Companion.getType())).build(), new FieldSelection.Builder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.Builder("ldId", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("genres", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(GraphQLString.Companion.getType())))).build(), new FieldSelection.Builder("path", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("isLeavingSoon", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.Builder("end", Date.Companion.getType()).build(), new FieldSelection.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.Builder("rentable", TypeWrappers.nonNull(GraphQLBoolean.Companion.getType())).build(), new FieldSelection.Builder("duration", GraphQLInt.Companion.getType()).build(), new FieldSelection.Builder("year", GraphQLInt.Companion.getType()).build(), new FieldSelection.Builder("tile", TypeWrappers.nonNull(Tile.Companion.getType())).selections(__tile).build(), new FieldSelection.Builder("videoEncodings", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(VideoEncoding.Companion.getType())))).selections(__videoEncodings).build(), new FieldSelection.Builder("products", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Product.Companion.getType())))).selections(__products).build(), new FieldSelection.Builder("rating", Rating.Companion.getType()).selections(__rating).build());

  /**
   * Series products request only id, unlike __products, which also asks for renewable.
   */
  @NotNull
  private static final List<Selection> __products1 = ListBuilders.listOf(new FieldSelection.Builder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build());

  /**
   * Holds the same five rating fields as __rating but is a separate list, so editing one branch's
   * rating fields leaves the other unchanged.
   */
  @NotNull
  private static final List<Selection> __rating2 = ArrayListFactory.fromArray(new FieldSelection.Builder("advisories", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("id", GraphQLID.Companion.getType()).build(), new FieldSelection.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new FieldSelection.Builder("reason", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("rating", RatingScale.Companion.getType()).build());

  /**
   * Series branch. It requests no tile, videoEncodings, duration or year, and its products carry
   * only id (no renewable), so code reading a Series must not expect those fields.
   */
  @NotNull
  private static final List<Selection> __onSeries = ArrayListFactory.fromArray(new FieldSelection.Builder("productType", TypeWrappers.nonNull(ProductType.Companion.getType())).build(), new FieldSelection.Builder("products", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(Product.Companion.getType())))).selections(__products1).build(), new FieldSelection.Builder("genres", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(GraphQLString.Companion.getType())))).build(), new FieldSelection.Builder("ldId", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("path", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("rating", Rating.Companion.getType()).selections(__rating2).build(), new FieldSelection.Builder("isRental", GraphQLBoolean.Companion.getType()).build());

  /**
   * Fields shared by every content item come first. The Title and Series branches apply by
   * __typename, so any other type gets only id, title and description.
   */
  @NotNull
  private static final List<Selection> __contentItem = ArrayListFactory.fromArray(new FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("id", TypeWrappers.nonNull(GraphQLID.Companion.getType())).build(), new FieldSelection.Builder("title", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("description", GraphQLString.Companion.getType()).build(), new FragmentSelection.Builder("Title", ListBuilders.listOf("Title")).selections(__onTitle).build(), new FragmentSelection.Builder("Series", ListBuilders.listOf("Series")).selections(__onSeries).build());

  /**
   * Entry point: contentItem, displayMode and image are non-null, and badge may be null.
   */
  @NotNull
  private static final List<Selection> __root = ArrayListFactory.fromArray(new FieldSelection.Builder("badge", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("displayMode", TypeWrappers.nonNull(DisplayMode.Companion.getType())).build(), new FieldSelection.Builder("image", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("contentItem", TypeWrappers.nonNull(ContentItem.Companion.getType())).selections(__contentItem).build());

  public static final int $stable = 8;

  private RecommendedTileSelections() {
  }

  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
