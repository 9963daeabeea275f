/*
 * Spells out, for the Apollo runtime, the field tree a recommended-tile fragment reads: the tile's
 * badge, display mode and image, plus one required content item. The content item's common fields
 * are id, title and description. Its `__typename` decides whether the Title or the Series inline
 * fragment adds more. Title pulls the richest data: playback position, video encodings with
 * renditions, products and rating. Series reads a smaller product list and its own rating. Leaf
 * lists are declared before the lists that embed them, and `get__root` exposes the finished root
 * through INSTANCE.
 */
package lightbox.graphql.fragment.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;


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
   * Only the playback position is read, as a non-null Int. The enclosing playbackInfo field is
   * nullable, so a tile with no playback record simply has no position.
   */
  @NotNull
  private static final List<CompiledSelection> __playbackInfo = CollectionsKt.listOf(new CompiledField.Builder("position", new CompiledNotNullType(GraphQLInt.Companion.getType())).build());

  /**
   * Tile of a Title: a required image string and an optional playbackInfo that nests
   * `__playbackInfo`. This line must follow `__playbackInfo` so that reference is already assigned
   * when this initializer runs.
   */
  @NotNull
  private static final List<CompiledSelection> __tile = CollectionsKt.listOf(new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("playbackInfo", PlaybackInfo.Companion.getType()).selections(__playbackInfo).build());

  /**
   * Both rendition fields are nullable, so a rendition may report neither a size nor an encoding
   * rate.
   */
  @NotNull
  private static final List<CompiledSelection> __renditions = CollectionsKt.listOf(new CompiledField.Builder("size", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("encodingRate", GraphQLInt.Companion.getType()).build());

  /**
   * Only format and renditions are non-null here. renditions is a non-null list of non-null
   * Rendition objects, so an encoding may list zero renditions but never a null one.
   */
  @NotNull
  private static final List<CompiledSelection> __videoEncodings = CollectionsKt.listOf(new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("format", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("referenceId", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("offlineEnabled", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("renditions", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Rendition.Companion.getType())))).selections(__renditions).build());

  /**
   * Title products select id and renewable. Compare `__products1`, which Series uses and which
   * selects only id.
   */
  @NotNull
  private static final List<CompiledSelection> __products = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("renewable", GraphQLBoolean.Companion.getType()).build());

  /**
   * Rating fields for a Title. Every field is nullable, and the rating field that embeds this list
   * is nullable too, so a title without a rating yields no rating object.
   */
  @NotNull
  private static final List<CompiledSelection> __rating = CollectionsKt.listOf(new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build());

  /**
   * The Title branch. productType, id, ldId, genres, isLeavingSoon, rentable, tile, videoEncodings
   * and products are non-null; path, end, isRental, duration, year and rating may be null. end
   * uses the schema's Date scalar type. This line relies on `__tile`, `__videoEncodings`,
   * `__products` and `__rating` all being assigned above it.
   */
  @NotNull
  private static final List<CompiledSelection> __onTitle = CollectionsKt.listOf(new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("isLeavingSoon", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("end", Date.Companion.getType()).build(), new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("rentable", new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("duration", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("year", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("tile", new CompiledNotNullType(Tile.Companion.getType())).selections(__tile).build(), new CompiledField.Builder("videoEncodings", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(VideoEncoding.Companion.getType())))).selections(__videoEncodings).build(), new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating).build());

  /**
   * Series products select id only, so renewable is never read for a Series through this fragment.
   */
  @NotNull
  private static final List<CompiledSelection> __products1 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build());

  /**
   * Same five fields as `__rating`, but a separate list that is attached only under the Series
   * branch.
   */
  @NotNull
  private static final List<CompiledSelection> __rating2 = CollectionsKt.listOf(new CompiledField.Builder("advisories", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", GraphQLID.Companion.getType()).build(), new CompiledField.Builder("ratingSystem", RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", RatingScale.Companion.getType()).build());

  /**
   * The Series branch. It reads productType, products, genres, ldId, path, rating and isRental,
   * and leaves out the Title-only fields such as tile, videoEncodings, duration, year and
   * rentable.
   */
  @NotNull
  private static final List<CompiledSelection> __onSeries = CollectionsKt.listOf(new CompiledField.Builder("productType", new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("products", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(Product.Companion.getType())))).selections(__products1).build(), new CompiledField.Builder("genres", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("ldId", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("rating", Rating.Companion.getType()).selections(__rating2).build(), new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build());

  /**
   * `__typename`, id and title are non-null on every content item. When `__typename` is Title the
   * `__onTitle` fields are read, and when it is Series the `__onSeries` ones are. For any other
   * type only the four common fields appear.
   */
  @NotNull
  private static final List<CompiledSelection> __contentItem = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("title", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(), new CompiledFragment.Builder("Title", CollectionsKt.listOf("Title")).selections(__onTitle).build(), new CompiledFragment.Builder("Series", CollectionsKt.listOf("Series")).selections(__onSeries).build());

  /**
   * Root tile fields. contentItem is non-null, so every tile must carry one. Declared last because
   * it depends on `__contentItem`, which in turn depends on every list above it.
   */
  @NotNull
  private static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("badge", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("displayMode", new CompiledNotNullType(DisplayMode.Companion.getType())).build(), new CompiledField.Builder("image", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("contentItem", new CompiledNotNullType(ContentItem.Companion.getType())).selections(__contentItem).build());

  public static final int $stable = 8;

  private RecommendedTileSelections() {
  }

  /**
   * Returns the shared, fully built root list. The private constructor leaves INSTANCE as the only
   * instance.
   */
  @NotNull
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
