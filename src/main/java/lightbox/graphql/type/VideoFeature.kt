package lightbox.graphql.type

import I6.E0_2

class VideoFeature {
  companion object {
    /**
     * Reads QueryableComponent.type, so that companion initializes before this value.
     */
    val type: E0_2 = E0_2.a_2("VideoFeature").d(listOf(QueryableComponent.type)).a()
  }
}
