package lightbox.graphql.type

import D0.C_2
import I6.E0_2

/**
 * An item that might be considered interactive within navigation.
 * `NavItem` is specialized on the basis of a `NavItemType`.
 */
@C_2(parameters = 1)
public class NavItem {
  public companion object {
    /**
     * Built from the literal "NavItem", so renaming the class leaves it unchanged.
     */
    public val type: E0_2 = E0_2.a_2("NavItem").a()
  }
}
