/*
 * Describes the GraphQL object type VideoExtra, declared to implement the ContentItem interface.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class VideoExtra {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoExtra").interfaces(listOf(ContentItem.type)).build()
  }
}
