package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import apollo.FieldSelection;
import apollo.TypeWrappers;
import apollo.Selection;
import apollo.Variable;
import apollo.Argument;

import kotlin.collections.CollectionsKt;

import java.util.List;

import lightbox.graphql.type.CuePoint;
import lightbox.graphql.type.GraphQLFloat;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Query;

/**
 * Field tree for the cue points query, keyed by a content item through the "contentItemId"
 * variable.
 */
@StabilityInferred(parameters = 0)
public final class CuePointsQuerySelections {
  @NotNull
  public static final CuePointsQuerySelections INSTANCE = new CuePointsQuerySelections();

  @NotNull
  private static final List<Selection> __cuePoints;

  @NotNull
  private static final List<Selection> __root;

  public static final int $stable;

  static {
    // Each cue point must carry a name, a time and a type, all non-null; time is a Float.
    __cuePoints = CollectionsKt.listOf(
        new FieldSelection.FieldSelectionBuilder("name", GraphQLString.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("time", GraphQLFloat.Companion.getType()).build(),
        new FieldSelection.FieldSelectionBuilder("type", GraphQLString.Companion.getType()).build());
    // The list itself may be null but its elements may not, unlike the profiles lists in the
    // account queries. A response holding a null entry does not fit this declared type.
    __root = CollectionsKt.listOf(new FieldSelection.FieldSelectionBuilder("cuePoints",
            TypeWrappers.nullable(TypeWrappers.list(CuePoint.Companion.getType())))
        .arguments(CollectionsKt.listOf(new Argument.ArgumentBuilder(Query.Companion.get__cuePoints_contentItemId())
            .value(new Variable("contentItemId"))
            .build()))
        .selections(__cuePoints)
        .build());
    $stable = 8;
  }

  private CuePointsQuerySelections() {
  }

  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
