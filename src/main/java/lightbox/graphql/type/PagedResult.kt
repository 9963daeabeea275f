package lightbox.graphql.type

import D0.C_2
import I6.u0_2

/**
 * Record of results for a given search query.
 */
@C_2(parameters = 1)
public class PagedResult {
  public companion object {
    /**
     * Built from the literal "PagedResult", so renaming the class leaves it unchanged.
     */
    public val type: u0_2 = u0_2.a_2("PagedResult").a()
  }
}
