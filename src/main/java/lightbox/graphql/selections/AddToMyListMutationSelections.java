/*
 * Holds, in one static list built at class initialization, the field tree for the add-to-my-list
 * mutation. Its only argument is bound to the operation variable "contentItemId". The single
 * instance exposes the tree through get__root.
 */
package lightbox.graphql.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledArgument;


import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.Mutation;

/**
 * Field tree for the add-to-my-list mutation: a single non-null Boolean field with no
 * sub-selection.
 */
@StabilityInferred(parameters = 0)
public final class AddToMyListMutationSelections {
  @NotNull
  public static final AddToMyListMutationSelections INSTANCE = new AddToMyListMutationSelections();

  @NotNull
  public static final List<CompiledSelection> __root;

  public static final int $stable;

  static {
    // The argument's value is a CompiledVariable, not a literal. The operation must supply a
    // variable named exactly "contentItemId". With no selections, the Boolean result is read
    // directly.
    __root = CollectionsKt.listOf(new CompiledField.Builder("addToMyList",
            new CompiledNotNullType(GraphQLBoolean.Companion.getType()))
        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder(Mutation.Companion.get__addToMyList_contentItemId())
            .value(new CompiledVariable("contentItemId"))
            .build()))
        .build());
    $stable = 8;
  }

  private AddToMyListMutationSelections() {
  }

  /**
   * Returns the same list on every call. It is built once in the static block.
   */
  @NotNull
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
