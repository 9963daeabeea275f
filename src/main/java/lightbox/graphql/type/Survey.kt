package lightbox.graphql.type

import I6.E0_2

public class Survey {
  public companion object {
    /**
     * Reads QueryableComponent.type, so that companion initializes before this value.
     */
    public val type: E0_2 = E0_2.a_2("Survey").d(
        listOf(
          QueryableComponent.type
        )
      ).a()
  }
}
