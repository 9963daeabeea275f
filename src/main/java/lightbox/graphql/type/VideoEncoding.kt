/*
 * Holds an Apollo descriptor naming the GraphQL object type VideoEncoding.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class VideoEncoding {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoEncoding").build()
  }
}
