/*
 * Builds the field tree for the cue-points query. The root field cuePoints receives a content item
 * id from the operation variable "contentItemId" and returns a list of CuePoint objects, each
 * reading name, time and type. The tree is built once in the static block and reached through
 * get__root on the single instance.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;


import java.util.List;

import lightbox.graphql.type.CuePoint;
import lightbox.graphql.type.GraphQLFloat;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Query;

@StabilityInferred(parameters = 0)
public final class CuePointsQuerySelections {
  @NotNull
  public static final CuePointsQuerySelections INSTANCE = new CuePointsQuerySelections();

  /**
   * Assigned before __root, because the root reads this static field. If the two assignments were
   * swapped, the root would nest null instead of the cue point fields.
   */
  @NotNull
  private static final List<CompiledSelection> __cuePoints;

  @NotNull
  public static final List<CompiledSelection> __root;

  public static final int $stable;

  static {
    // A cue point may omit its name, time and type, all nullable; time is a Float.
    __cuePoints = CollectionsKt.listOf(
        new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
        new CompiledField.Builder("time", GraphQLFloat.Companion.getType()).build(),
        new CompiledField.Builder("type", GraphQLString.Companion.getType()).build());
    // The list itself is non-null but its elements may be null, unlike the profiles lists in the
    // account queries.
    __root = CollectionsKt.listOf(new CompiledField.Builder("cuePoints",
            new CompiledNotNullType(new CompiledListType(CuePoint.Companion.getType())))
        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Query.Companion.get__cuePoints_contentItemId())
            .value(new CompiledVariable("contentItemId"))
            .build()))
        .selections(__cuePoints)
        .build());
    $stable = 8;
  }

  private CuePointsQuerySelections() {
  }

  /**
   * Returns the shared list built once at class initialization.
   */
  @NotNull
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
