package lightbox.graphql.type

import I6.E0_2

class Error {
  companion object {
    /**
     * Inside this package, Error names this class rather than kotlin.Error.
     */
    val type: E0_2 = E0_2.a_2("Error").a()
  }
}
