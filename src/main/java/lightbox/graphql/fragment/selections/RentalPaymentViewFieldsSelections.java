package lightbox.graphql.fragment.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.FieldSelection;
import apollo.Selection;
import apollo.TypeWrappers;

import collections.ArrayListFactory;

import java.util.List;

import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.Image;

@StabilityInferred(parameters = 0)
public final class RentalPaymentViewFieldsSelections {
  @NotNull
  public static final RentalPaymentViewFieldsSelections INSTANCE = new RentalPaymentViewFieldsSelections();

  /**
   * Here __typename follows uri rather than leading the list. There are no type-conditioned
   * branches below image, so it is not used to pick one.
   */
  @NotNull
  private static final List<Selection> __image = ArrayListFactory.fromArray(new FieldSelection.Builder("uri", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build());

  /**
   * Only promotionalPrice and priceText may be null. notes is a non-null list of non-null strings
   * that can be empty, so code should check its length rather than check for null.
   */
  @NotNull
  private static final List<Selection> __root = ArrayListFactory.fromArray(new FieldSelection.Builder("header", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("image", TypeWrappers.nonNull(Image.Companion.getType())).selections(__image).build(), new FieldSelection.Builder("notes", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(GraphQLString.Companion.getType())))).build(), new FieldSelection.Builder("price", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("promotionalPrice", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("priceText", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("iframe", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build());

  public static final int $stable = 8;

  private RentalPaymentViewFieldsSelections() {
  }

  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
