/*
 * Describes the Hotspot object type, which implements the QueryableComponent interface, as one
 * descriptor.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class Hotspot {
    companion object {
        val type: ObjectType = ObjectType.Builder("Hotspot")

              .interfaces(listOf(QueryableComponent.type))
              .build()
    }
}
