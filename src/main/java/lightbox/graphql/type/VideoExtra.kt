package lightbox.graphql.type

import I6.E0_2

class VideoExtra {
  companion object {
    /**
     * Reads ContentItem.type, so ContentItem initializes before this value.
     */
    val type: E0_2 = E0_2.a_2("VideoExtra").d(listOf(ContentItem.type)).a()
  }
}
