/*
 * Describes the GraphQL union UIConfig, whose members are HotspotConfig and GridConfig.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.UnionType

class UIConfig {
  companion object {
    val type: UnionType = UnionType("UIConfig", HotspotConfig.type, GridConfig.type)
  }
}
