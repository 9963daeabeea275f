package lightbox.graphql.type

import D0.C_2
import I6.E0_2

/**
 * Wrapper for content with a list of 'NavElement's.
 */
@C_2(parameters = 1)
public class NavSection {
  public companion object {
    /**
     * Built from the literal "NavSection", so renaming the class leaves it unchanged.
     */
    public val type: E0_2 = E0_2.a_2("NavSection").a()
  }
}
