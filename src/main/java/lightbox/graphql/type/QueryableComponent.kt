/*
 * Schema interface type listed by the promotional grid and tile component types.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.InterfaceType

class QueryableComponent {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("QueryableComponent").build()
  }
}
