package lightbox.graphql.fragment.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.FieldSelection;
import apollo.Selection;

import collections.ArrayListFactory;

import java.util.List;

import lightbox.graphql.type.GraphQLInt;
import lightbox.graphql.type.GraphQLString;

@StabilityInferred(parameters = 0)
public final class TalentSelections {
  @NotNull
  public static final TalentSelections INSTANCE = new TalentSelections();

  /**
   * Every field is nullable, so a talent entry may come back with all five values null. There are
   * no nested selections to resolve.
   */
  @NotNull
  private static final List<Selection> __root = ArrayListFactory.fromArray(new FieldSelection.Builder("name", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("character", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("billing", GraphQLInt.Companion.getType()).build(), new FieldSelection.Builder("role", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("type", GraphQLString.Companion.getType()).build());

  public static final int $stable = 8;

  private TalentSelections() {
  }

  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
