/*
 * Holds the Apollo ObjectType descriptor "FeaturedTabComponent", which is registered as
 * implementing QueryableComponent.type.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class FeaturedTabComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("FeaturedTabComponent").interfaces(listOf(QueryableComponent.type)).build()
  }
}
