/*
 * Describes the HTML object type, which implements the QueryableComponent interface, as one
 * descriptor.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class HTML {
    companion object {
        val type: ObjectType = ObjectType.Builder("HTML")

              .interfaces(listOf(QueryableComponent.type))
              .build()
    }
}
