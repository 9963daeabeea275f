/*
 * Describes, as static Apollo selection trees, which fields a navigation section fragment reads:
 * the section name and a non-null list of navigation elements. Each element's `__typename` picks
 * its shape. A NavItem carries link data and its own children, while a NavContent carries a name
 * and a content string. The nested lists are built bottom-up in static initializers and joined
 * into `__root`, which `get__root` returns through the shared INSTANCE.
 */
package lightbox.graphql.fragment.selections;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import kotlin.collections.CollectionsKt;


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
   * Fields read for a NavItem at the second level of nesting. It matches `__onNavItem` except that
   * it asks for no children, so the tree stops two levels below the section. Here icon comes
   * before type.
   */
  @NotNull
  private static final List<CompiledSelection> __onNavItem1 = CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("target", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("icon", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("type", NavItemType.Companion.getType()).build(), new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build());

  /**
   * Second-level children branch only on NavItem. A NavContent element at this depth yields just
   * its `__typename`, because no NavContent fragment is listed here.
   */
  @NotNull
  private static final List<CompiledSelection> __children1 = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("NavItem", CollectionsKt.listOf("NavItem")).selections(__onNavItem1).build());

  /**
   * children is a non-null list of non-null NavElement entries, so it may be empty but may not
   * contain null entries. Its nested selection is `__children1`, which must already be assigned
   * when this line runs.
   */
  @NotNull
  private static final List<CompiledSelection> __onNavItem = CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("path", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("target", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("type", NavItemType.Companion.getType()).build(), new CompiledField.Builder("icon", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("isRental", GraphQLBoolean.Companion.getType()).build(), new CompiledField.Builder("children", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NavElement.Companion.getType())))).selections(__children1).build());

  @NotNull
  private static final List<CompiledSelection> __onNavContent = CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("content", new CompiledNotNullType(GraphQLString.Companion.getType())).build());

  /**
   * `__typename` is selected so the reader can tell which inline fragment applies to each element.
   * The list passed to each fragment builder is its type condition, so NavItem fields are read
   * only for NavItem elements and NavContent fields only for NavContent ones.
   */
  @NotNull
  private static final List<CompiledSelection> __children = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledFragment.Builder("NavItem", CollectionsKt.listOf("NavItem")).selections(__onNavItem).build(), new CompiledFragment.Builder("NavContent", CollectionsKt.listOf("NavContent")).selections(__onNavContent).build());

  /**
   * Declared last because Java runs static initializers in textual order. Every list it references
   * must already be assigned, or the builder would receive null.
   */
  @NotNull
  private static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("children", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(NavElement.Companion.getType())))).selections(__children).build());

  public static final int $stable = 8;

  private NavSectionFieldsSelections() {
  }

  /**
   * Returns the same prebuilt list on every call. Callers reach it through INSTANCE because the
   * constructor is private.
   */
  @NotNull
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
