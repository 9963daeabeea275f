/*
 * Describes the playbackEvent mutation's response shape: a single nullable Boolean root field
 * whose input argument is bound to the operation variable named input. Because the result is a
 * scalar, there is no nested selection list, so __root is the only list and it is built in one
 * static step.
 */
package lightbox.graphql.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;

import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Mutation;

@StabilityInferred(parameters = 0)
public final class PlaybackEventMutationSelections {
  public static final PlaybackEventMutationSelections INSTANCE = new PlaybackEventMutationSelections();

  public static final List<CompiledSelection> __root;

  public static final int $stable = 8;

  static {
    __root = CollectionsKt.listOf(new CompiledField.Builder("playbackEvent",
        GraphQLBoolean.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__playbackEvent_input()).value(new CompiledVariable("input")).build())).build());
  }

  private PlaybackEventMutationSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
