/*
 * Describes the MediaBar object type, which implements the QueryableComponent interface, as one
 * descriptor.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class MediaBar {
    companion object {
        val type: ObjectType = ObjectType.Builder("MediaBar")

              .interfaces(listOf(QueryableComponent.type))
              .build()
    }
}
