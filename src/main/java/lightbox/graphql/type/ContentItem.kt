package lightbox.graphql.type

import I6.u0_2

public class ContentItem {
  public companion object {
    /**
     * Built with u0_2 rather than E0_2, from the name alone.
     */
    public val type: u0_2 = u0_2.a_2("ContentItem")
        .a()
  }
}
