package lightbox.graphql.fragment.selections;

import annotations.NotNull;

import compose.StabilityInferred;

import apollo.FieldSelection;
import apollo.FragmentSelection;
import apollo.Selection;
import apollo.TypeWrappers;

import collections.ArrayListFactory;
import collections.ListBuilders;

import java.util.List;

import lightbox.graphql.type.GraphQLBoolean;
import lightbox.graphql.type.GraphQLString;
import lightbox.graphql.type.NavElement;
import lightbox.graphql.type.NavItemType;

@StabilityInferred(parameters = 0)
public final class NavSectionFieldsSelections {
  @NotNull
  public static final NavSectionFieldsSelections INSTANCE = new NavSectionFieldsSelections();

  /**
   * Second-level NavItem fields: the same fields as __onNavItem except children, so nesting stops
   * here. Items below the second level are never requested. Field order here differs only in that
   * icon precedes type.
   */
  @NotNull
  private static final List<Selection> __onNavItem1 = ArrayListFactory.fromArray(new FieldSelection.Builder("name", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("path", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("target", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("icon", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("type", NavItemType.Companion.getType()).build(), new FieldSelection.Builder("isRental", GraphQLBoolean.Companion.getType()).build());

  /**
   * Only a NavItem branch exists at this depth, so a nested NavContent element comes back with
   * just __typename.
   */
  @NotNull
  private static final List<Selection> __children1 = ArrayListFactory.fromArray(new FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.Builder("NavItem", ListBuilders.listOf("NavItem")).selections(__onNavItem1).build());

  /**
   * First-level NavItem branch: requests the item's fields plus its children, which nest one level
   * further through __children1. The children list and each element are non-null, but the list may
   * be empty.
   */
  @NotNull
  private static final List<Selection> __onNavItem = ArrayListFactory.fromArray(new FieldSelection.Builder("name", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("path", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("target", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("type", NavItemType.Companion.getType()).build(), new FieldSelection.Builder("icon", GraphQLString.Companion.getType()).build(), new FieldSelection.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new FieldSelection.Builder("children", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(NavElement.Companion.getType())))).selections(__children1).build());

  @NotNull
  private static final List<Selection> __onNavContent = ArrayListFactory.fromArray(new FieldSelection.Builder("name", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("content", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build());

  /**
   * __typename is required so each NavElement can be matched to the NavItem or NavContent branch.
   * An element of any other type gets only __typename.
   */
  @NotNull
  private static final List<Selection> __children = ArrayListFactory.fromArray(new FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FragmentSelection.Builder("NavItem", ListBuilders.listOf("NavItem")).selections(__onNavItem).build(), new FragmentSelection.Builder("NavContent", ListBuilders.listOf("NavContent")).selections(__onNavContent).build());

  @NotNull
  private static final List<Selection> __root = ArrayListFactory.fromArray(new FieldSelection.Builder("name", TypeWrappers.nonNull(GraphQLString.Companion.getType())).build(), new FieldSelection.Builder("children", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(NavElement.Companion.getType())))).selections(__children).build());

  public static final int $stable = 8;

  private NavSectionFieldsSelections() {
  }

  /**
   * Returns the same static list on every call.
   */
  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
