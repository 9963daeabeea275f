package lightbox.graphql.type

import I6.E0_2

class TypeFacet {
  companion object {
    /**
     * Created once, on first access to the companion object.
     */
    val type: E0_2 = E0_2.a_2("TypeFacet").a()
  }
}
