/*
 * Describes the Markdown object type, which implements the QueryableComponent interface, as one
 * descriptor.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class Markdown {
    companion object {
        val type: ObjectType = ObjectType.Builder("Markdown")

              .interfaces(listOf(QueryableComponent.type))
              .build()
    }
}
