/*
 * Builds the compiled selections for the playbackInfo query, which takes a contentItemId variable
 * and returns a non-null playback details object. That object selects an optional episodeToPlay ID
 * and a non-null list of non-null items. Each item pairs a content item ID with its required
 * playback status. Lists are assigned innermost first so that each parent can embed its child, and
 * get__root on INSTANCE returns the root.
 */
package lightbox.graphql.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;


import java.util.List;

import lightbox.graphql.type.GraphQLID;
import lightbox.graphql.type.PlaybackDetails;
import lightbox.graphql.type.PlaybackInfo;
import lightbox.graphql.type.PlaybackInfoItem;
import lightbox.graphql.type.PlaybackStatus;
import lightbox.graphql.type.Query;

@StabilityInferred(parameters = 0)
public final class PlaybackInfoQuerySelections {
  public static final PlaybackInfoQuerySelections INSTANCE = new PlaybackInfoQuerySelections();

  /**
   * Innermost set, holding status only. The 1 suffix separates it from __playbackInfo, the
   * selection set of the root field of the same name.
   */
  private static final List<CompiledSelection> __playbackInfo1;

  private static final List<CompiledSelection> __items;

  private static final List<CompiledSelection> __playbackInfo;

  public static final List<CompiledSelection> __root;

  public static final int $stable = 8;

  static {
    __playbackInfo1 = CollectionsKt.listOf(new CompiledField.Builder("status",
        new CompiledNotNullType(PlaybackStatus.Companion.getType())).build());
    __items = CollectionsKt.listOf(new CompiledField.Builder("contentItemId",
        new CompiledNotNullType(GraphQLID.Companion.getType())).build(),
        new CompiledField.Builder("playbackInfo",
        new CompiledNotNullType(PlaybackInfo.Companion.getType())).selections(__playbackInfo1).build());
    // items is [PlaybackInfoItem!]!, so neither the list nor any entry may be null; episodeToPlay
    // may be null.
    __playbackInfo = CollectionsKt.listOf(new CompiledField.Builder("episodeToPlay",
        GraphQLID.Companion.getType()).build(), new CompiledField.Builder("items",
        new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(PlaybackInfoItem.Companion.getType())))).selections(__items).build());
    // The contentItemId argument is bound to the operation variable of the same name, and the root
    // field is non-null.
    __root = CollectionsKt.listOf(new CompiledField.Builder("playbackInfo",
        new CompiledNotNullType(PlaybackDetails.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__playbackInfo_contentItemId()).value(new CompiledVariable("contentItemId")).build())).selections(__playbackInfo).build());
  }

  private PlaybackInfoQuerySelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
