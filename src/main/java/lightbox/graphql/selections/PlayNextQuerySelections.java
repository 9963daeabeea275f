/*
 * Holds the compiled selection tree for the playNext query: a non-null list of non-null content
 * items fetched for the contentItemId variable. Every item selects __typename, id, title and
 * description. An inline fragment adds episode-only fields when the item's type is Episode:
 * product type, rating, tile art with playback progress, episode and season numbers, a coming-soon
 * flag and the parent series. The static block builds nested lists before the lists that embed
 * them, and get__root on the single INSTANCE hands back the finished __root.
 */
package lightbox.graphql.selections;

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
import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.PlaybackInfo;
import lightbox.graphql.type.PlaybackStatus;
import lightbox.graphql.type.ProductType;
import lightbox.graphql.type.Query;
import lightbox.graphql.type.Rating;
import lightbox.graphql.type.RatingScale;
import lightbox.graphql.type.RatingSystem;
import lightbox.graphql.type.Series;
import lightbox.graphql.type.Tile;

@StabilityInferred(parameters = 0)
public final class PlayNextQuerySelections {
  public static final PlayNextQuerySelections INSTANCE = new PlayNextQuerySelections();

  /**
   * Selections of an episode's optional rating; all five of its fields are nullable.
   */
  private static final List<CompiledSelection> __rating;

  /**
   * Watch progress under tile; its three fields are non-null, but the enclosing playbackInfo
   * object is nullable.
   */
  private static final List<CompiledSelection> __playbackInfo;

  private static final List<CompiledSelection> __tile;

  private static final List<CompiledSelection> __series;

  /**
   * Fields read only when the inline Episode fragment matches an item.
   */
  private static final List<CompiledSelection> __onEpisode;

  private static final List<CompiledSelection> __playNext;

  public static final List<CompiledSelection> __root;

  public static final int $stable = 8;

  static {
    __rating = CollectionsKt.listOf(new CompiledField.Builder("advisories",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id",
        GraphQLID.Companion.getType()).build(), new CompiledField.Builder("rating",
        RatingScale.Companion.getType()).build(), new CompiledField.Builder("ratingSystem",
        RatingSystem.Companion.getType()).build(), new CompiledField.Builder("reason",
        GraphQLString.Companion.getType()).build());
    __playbackInfo = CollectionsKt.listOf(new CompiledField.Builder("status",
        new CompiledNotNullType(PlaybackStatus.Companion.getType())).build(),
        new CompiledField.Builder("numberMinutesWatched",
        new CompiledNotNullType(GraphQLInt.Companion.getType())).build(), new CompiledField.Builder("numberMinutesRemaining",
        new CompiledNotNullType(GraphQLInt.Companion.getType())).build());
    // image is required while badge and playbackInfo may be null; playbackInfo embeds
    // __playbackInfo, which must already be assigned.
    __tile = CollectionsKt.listOf(new CompiledField.Builder("image",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("badge",
        GraphQLString.Companion.getType()).build(), new CompiledField.Builder("playbackInfo",
        PlaybackInfo.Companion.getType()).selections(__playbackInfo).build());
    // genres is typed [String!]!, so neither the list nor any entry may be null.
    __series = CollectionsKt.listOf(new CompiledField.Builder("genres",
        new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("productType",
        new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("title",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build());
    __onEpisode = CollectionsKt.listOf(new CompiledField.Builder("productType",
        new CompiledNotNullType(ProductType.Companion.getType())).build(), new CompiledField.Builder("rating",
        Rating.Companion.getType()).selections(__rating).build(), new CompiledField.Builder("tile",
        new CompiledNotNullType(Tile.Companion.getType())).selections(__tile).build(),
        new CompiledField.Builder("episodeNumber", GraphQLInt.Companion.getType()).build(),
        new CompiledField.Builder("seasonNumber", GraphQLInt.Companion.getType()).build(),
        new CompiledField.Builder("isComingSoon",
        new CompiledNotNullType(GraphQLBoolean.Companion.getType())).build(),
        new CompiledField.Builder("series",
        new CompiledNotNullType(Series.Companion.getType())).selections(__series).build());
    // __typename is selected so the response tells which concrete type each item is, which decides
    // whether the Episode fragment's fields apply. The fragment's type condition is Episode, and
    // its possible-types list holds only Episode.
    __playNext = CollectionsKt.listOf(new CompiledField.Builder("__typename",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("id",
        new CompiledNotNullType(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("title",
        new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("description",
        GraphQLString.Companion.getType()).build(), new CompiledFragment.Builder("Episode", CollectionsKt.listOf("Episode")).selections(__onEpisode).build());
    // The outer type reads [ContentItem!]!. The contentItemId argument takes its value from the
    // operation variable of the same name.
    __root = CollectionsKt.listOf(new CompiledField.Builder("playNext",
        new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ContentItem.Companion.getType())))).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__playNext_contentItemId()).value(new CompiledVariable("contentItemId")).build())).selections(__playNext).build());
  }

  private PlayNextQuerySelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
