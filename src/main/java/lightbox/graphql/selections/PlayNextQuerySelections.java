package lightbox.graphql.selections;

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

/**
 * Selection tree for the playNext query, declared leaf-first like the other selection classes.
 */
@C_2(parameters = 0)
public final class PlayNextQuerySelections {
  public static final PlayNextQuerySelections INSTANCE = new PlayNextQuerySelections();

  private static final List<I_2> __rating;

  private static final List<I_2> __playbackInfo;

  private static final List<I_2> __tile;

  private static final List<I_2> __series;

  private static final List<I_2> __onEpisode;

  private static final List<I_2> __playNext;

  private static final List<I_2> __root;

  public static final int $stable = 8;

  static {
    // Rating fields, reached only through the Episode entry in __playNext.
    __rating = H_2.Q(new I6.C_2.a_2("advisories",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("id",
        GraphQLID.Companion.getType()).c(), new I6.C_2.a_2("rating",
        RatingScale.Companion.getType()).c(), new I6.C_2.a_2("ratingSystem",
        RatingSystem.Companion.getType()).c(), new I6.C_2.a_2("reason",
        GraphQLString.Companion.getType()).c());
    // Despite its name, this list is used only inside __tile, not at the root.
    __playbackInfo = H_2.Q(new I6.C_2.a_2("status",
        E_2.b(PlaybackStatus.Companion.getType())).c(),
        new I6.C_2.a_2("numberMinutesWatched",
        E_2.b(GraphQLInt.Companion.getType())).c(), new I6.C_2.a_2("numberMinutesRemaining",
        E_2.b(GraphQLInt.Companion.getType())).c());
    __tile = H_2.Q(new I6.C_2.a_2("image",
        E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("badge",
        GraphQLString.Companion.getType()).c(), new I6.C_2.a_2("playbackInfo",
        PlaybackInfo.Companion.getType()).g(__playbackInfo).c());
    __series = H_2.Q(new I6.C_2.a_2("genres",
        E_2.b(E_2.a(E_2.b(GraphQLString.Companion.getType())))).c(), new I6.C_2.a_2("productType",
        E_2.b(ProductType.Companion.getType())).c(), new I6.C_2.a_2("title",
        E_2.b(GraphQLString.Companion.getType())).c());
    // Episode-only fields. rating and tile embed the lists above, so those lists must stay
    // declared before this one.
    __onEpisode = H_2.Q(new I6.C_2.a_2("productType",
        E_2.b(ProductType.Companion.getType())).c(), new I6.C_2.a_2("rating",
        Rating.Companion.getType()).g(__rating).c(), new I6.C_2.a_2("tile",
        E_2.b(Tile.Companion.getType())).g(__tile).c(),
        new I6.C_2.a_2("episodeNumber", GraphQLInt.Companion.getType()).c(),
        new I6.C_2.a_2("seasonNumber", GraphQLInt.Companion.getType()).c(),
        new I6.C_2.a_2("isComingSoon",
        E_2.b(GraphQLBoolean.Companion.getType())).c(),
        new I6.C_2.a_2("series",
        E_2.b(Series.Companion.getType())).g(__series).c());
    // The first four fields apply to every item. The entry named "Episode" adds __onEpisode, and
    // __typename names each item's concrete GraphQL type, which tells episodes apart from other
    // ContentItem results.
    __playNext = H_2.Q(new I6.C_2.a_2("__typename",
        E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("id",
        E_2.b(GraphQLID.Companion.getType())).c(), new I6.C_2.a_2("title",
        E_2.b(GraphQLString.Companion.getType())).c(), new I6.C_2.a_2("description",
        GraphQLString.Companion.getType()).c(), new D_2.a_2("Episode", G_2.l("Episode")).g(__onEpisode).a());
    // The root field playNext binds its contentItemId argument under the name "contentItemId".
    __root = G_2.l(new I6.C_2.a_2("playNext",
        E_2.b(E_2.a(E_2.b(ContentItem.Companion.getType())))).b(G_2.l(new x_2.a_2(Query.Companion.get__playNext_contentItemId()).b(new K_2("contentItemId")).a())).g(__playNext).c());
  }

  private PlayNextQuerySelections() {
  }

  /**
   * Returns the same list on every call; it is built once when the class initializes.
   */
  public final List<I_2> get__root() {
    return __root;
  }
}
