/*
 * Describes the GraphQL object type VideoFeature, declared to implement the QueryableComponent
 * interface.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class VideoFeature {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoFeature").interfaces(listOf(QueryableComponent.type)).build()
  }
}
