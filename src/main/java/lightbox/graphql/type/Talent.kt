package lightbox.graphql.type

import I6.u0_2

public class Talent {
  public companion object {
    /**
     * Built with u0_2, not the E0_2 its neighbours use.
     */
    public val type: u0_2 = u0_2.a_2("Talent").a()
  }
}
