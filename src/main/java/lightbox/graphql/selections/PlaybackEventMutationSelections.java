package lightbox.graphql.selections;

import D0.C_2;

import I6.I_2;
import I6.K_2;
import I6.x_2;

import Wf.G_2;

import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Mutation;

/**
 * A mutation with one boolean result and no sub-selection, so it needs no child lists. The
 * argument is bound under the name "input".
 */
@C_2(parameters = 0)
public final class PlaybackEventMutationSelections {
  public static final PlaybackEventMutationSelections INSTANCE = new PlaybackEventMutationSelections();

  private static final List<I_2> __root;

  public static final int $stable = 8;

  static {
    __root = G_2.l(new I6.C_2.a_2("playbackEvent",
        GraphQLBoolean.Companion.getType()).b(G_2.l(new x_2.a_2(Mutation.Companion.get__playbackEvent_input()).b(new K_2("input")).a())).c());
  }

  private PlaybackEventMutationSelections() {
  }

  public final List<I_2> get__root() {
    return __root;
  }
}
