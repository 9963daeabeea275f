package lightbox.graphql.type

import I6.E0_2

/**
 * Reading Talent.type here initializes Talent's companion before this value is set.
 */
public class Actor {
  public companion object {
    public val type: E0_2 = E0_2.a_2("Actor")
          .d(
            listOf(
            Talent.type
        )
          )
        .a()
  }
}
