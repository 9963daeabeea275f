package lightbox.graphql.type

import I6.S0_2

class UIConfig {
  companion object {
    /**
     * Reads HotspotConfig.type and GridConfig.type, so those companions initialize first.
     */
    val type: S0_2 = S0_2("UIConfig", HotspotConfig.type, GridConfig.type)
  }
}
