package lightbox.graphql.type

import D0.C_2
import I6.E0_2

/**
 * Content data model, {@link Content} wrapper, for menu item content.
 */
@C_2(parameters = 1)
public class NavContent {
  public companion object {
    /**
     * Built from the literal "NavContent", so renaming the class leaves it unchanged.
     */
    public val type: E0_2 = E0_2.a_2("NavContent").a()
  }
}
