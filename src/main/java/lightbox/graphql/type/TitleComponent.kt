package lightbox.graphql.type

import I6.E0_2

class TitleComponent {
  companion object {
    /**
     * Held in the companion, so one shared value serves every use.
     */
    val type: E0_2 = E0_2.a_2("TitleComponent").a()
  }
}
