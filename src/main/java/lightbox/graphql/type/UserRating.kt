package lightbox.graphql.type

import I6.E0_2

class UserRating {
  companion object {
    /**
     * One instance, created when the companion is first touched.
     */
    val type: E0_2 = E0_2.a_2("UserRating").a()
  }
}
