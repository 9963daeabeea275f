package lightbox.graphql.type

import I6.E0_2

public class Season {
  public companion object {
    /**
     * Reads ContentItem.type, so ContentItem's companion initializes before this value.
     */
    public val type: E0_2 = E0_2.a_2("Season").d(
        listOf(
          ContentItem.type
        )
      ).a()
  }
}
