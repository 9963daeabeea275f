package lightbox.graphql.type

import I6.E0_2

public class Session {
  public companion object {
    /**
     * Built once, when the companion is first used, then shared.
     */
    public val type: E0_2 = E0_2.a_2("Session").a()
  }
}
