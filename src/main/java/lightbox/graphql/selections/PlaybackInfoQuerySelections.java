package lightbox.graphql.selections;

import D0.C_2;

import I6.E_2;
import I6.I_2;
import I6.K_2;
import I6.x_2;

import Wf.G_2;
import Wf.H_2;

import java.util.List;

import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.PlaybackDetails;
import lightbox.graphql.type.PlaybackInfo;
import lightbox.graphql.type.PlaybackInfoItem;
import lightbox.graphql.type.PlaybackStatus;
import lightbox.graphql.type.Query;

@C_2(parameters = 0)
public final class PlaybackInfoQuerySelections {
  public static final PlaybackInfoQuerySelections INSTANCE = new PlaybackInfoQuerySelections();

  /**
   * Status-only selection for each item's playbackInfo. It is separate from __playbackInfo, which
   * is the selection of the root field.
   */
  private static final List<I_2> __playbackInfo1;

  private static final List<I_2> __items;

  private static final List<I_2> __playbackInfo;

  private static final List<I_2> __root;

  public static final int $stable = 8;

  static {
    __playbackInfo1 = G_2.l(new I6.C_2.a_2("status",
        E_2.b(PlaybackStatus.Companion.getType())).c());
    __items = H_2.Q(new I6.C_2.a_2("contentItemId",
        E_2.b(GraphQLID.Companion.getType())).c(),
        new I6.C_2.a_2("playbackInfo",
        E_2.b(PlaybackInfo.Companion.getType())).g(__playbackInfo1).c());
    // episodeToPlay sits beside items at the top level of the result.
    __playbackInfo = H_2.Q(new I6.C_2.a_2("episodeToPlay",
        GraphQLID.Companion.getType()).c(), new I6.C_2.a_2("items",
        E_2.b(E_2.a(E_2.b(PlaybackInfoItem.Companion.getType())))).g(__items).c());
    // The root field playbackInfo binds contentItemId and expands into __playbackInfo, which
    // embeds __items and, through it, __playbackInfo1.
    __root = G_2.l(new I6.C_2.a_2("playbackInfo",
        E_2.b(PlaybackDetails.Companion.getType())).b(G_2.l(new x_2.a_2(Query.Companion.get__playbackInfo_contentItemId()).b(new K_2("contentItemId")).a())).g(__playbackInfo).c());
  }

  private PlaybackInfoQuerySelections() {
  }

  public final List<I_2> get__root() {
    return __root;
  }
}
