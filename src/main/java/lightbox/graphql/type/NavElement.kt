package lightbox.graphql.type

import D0.C_2
import I6.S0_2

/**
 * An object that represents any of the possible types for a child of a `NavSection`.
 */
@C_2(parameters = 1)
public class NavElement {
  public companion object {
    /**
     * NavSection is one of its own child types here, so sections can contain further sections.
     */
    public val type: S0_2 = S0_2(
        "NavElement",
        NavSection.type,
        NavContent.type,
        NavItem.type,
        Image.type
    )
  }
}
