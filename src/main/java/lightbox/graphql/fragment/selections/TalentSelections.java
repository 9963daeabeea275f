/*
 * Holds the flat field list a talent fragment reads, with no nested objects, and hands it out
 * through `get__root` on the shared INSTANCE.
 */
package lightbox.graphql.fragment.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledSelection;

import kotlin.collections.CollectionsKt;

import java.util.List;

import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;

@StabilityInferred(parameters = 0)
public final class TalentSelections {
  @NotNull
  public static final TalentSelections INSTANCE = new TalentSelections();

  /**
   * All five fields are nullable scalars, and billing is the only Int among them. Any of them may
   * come back null without breaking the fragment's shape.
   */
  @NotNull
  private static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("character", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("billing", GraphQLInt.Companion.getType()).build(), new CompiledField.Builder("role", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("type", GraphQLString.Companion.getType()).build());

  public static final int $stable = 8;

  private TalentSelections() {
  }

  @NotNull
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
