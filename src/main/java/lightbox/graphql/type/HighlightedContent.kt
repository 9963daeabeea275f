/*
 * Describes the HighlightedContent object type, which implements the QueryableComponent interface,
 * as one shared descriptor.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class HighlightedContent {
    companion object {
        val type: ObjectType = ObjectType.Builder("HighlightedContent")

              .interfaces(listOf(QueryableComponent.type))
              .build()
    }
}
