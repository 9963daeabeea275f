package lightbox.graphql.type

import I6.E0_2

class Episode {
  companion object {
    /**
     * ContentItem.type is read while this is built, so it is initialised first.
     */
    val type: E0_2 = E0_2.a_2("Episode").d(listOf(ContentItem.type)).a()
  }
}
