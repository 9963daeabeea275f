/*
 * Describes the Grid object type, which implements the QueryableComponent interface, as one shared
 * descriptor.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class Grid {
    companion object {
        val type: ObjectType = ObjectType.Builder("Grid")

              .interfaces(listOf(QueryableComponent.type))
              .build()
    }
}
