package lightbox.graphql.type

import I6.E0_2

class FirstPlaybackInfo {
  companion object {
    /**
     * Built once, when the companion object is first initialised, from the name alone.
     */
    val type: E0_2 = E0_2.a_2("FirstPlaybackInfo").a()
  }
}
