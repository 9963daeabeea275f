package lightbox.graphql.type

import I6.E0_2

class VideoEncoding {
  companion object {
    /**
     * Built without a d(...) list, unlike VideoExtra and VideoFeature.
     */
    val type: E0_2 = E0_2.a_2("VideoEncoding").a()
  }
}
