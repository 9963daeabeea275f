/*
 * Registers PromotionalTileComponent as a schema object type that implements the
 * QueryableComponent interface.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class PromotionalTileComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromotionalTileComponent").interfaces(listOf(QueryableComponent.type)).build()
  }
}
