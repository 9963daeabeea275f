package lightbox.graphql.type

import I6.E0_2

public class CallForAction {
  public companion object {
    /**
     * Reading QueryableComponent.type initializes that companion before this value is set.
     */
    public val type: E0_2 =
        E0_2.a_2("CallForAction")
          .d(
            listOf(
            QueryableComponent.type
        )
          )
        .a()
  }
}
