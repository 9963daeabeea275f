/*
 * Models a navigation section fragment's data as immutable classes two levels deep: section
 * children hold a __typename and nullable item or content variants.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Fragment
import lightbox.graphql.type.NavItemType

data class NavSectionFields(
  val name: String,
  val children: List<Child>
) : Fragment.Data {
  /**
   * Nothing here ties __typename to which variant is set, so each nullable field must be checked.
   */
  data class Child(
    val __typename: String,
    val onNavItem: OnNavItem?,
    val onNavContent: OnNavContent?
  )

  data class OnNavItem(
    val name: String,
    val path: String?,
    val target: String?,
    val type: NavItemType?,
    val icon: String?,
    val isRental: Boolean?,
    val children: List<Child1>
  )

  /**
   * OnNavItem1 has no children list, so nesting stops here.
   */
  data class Child1(
    val __typename: String,
    val onNavItem: OnNavItem1?
  )

  data class OnNavItem1(
    val name: String,
    val path: String?,
    val target: String?,
    val icon: String?,
    val type: NavItemType?,
    val isRental: Boolean?
  )

  data class OnNavContent(
    val name: String,
    val content: String
  )
}
