/*
 * Holds the Apollo ObjectType descriptor for "Episode", declared as implementing ContentItem.type.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class Episode {
  companion object {
    val type: ObjectType = ObjectType.Builder("Episode").interfaces(listOf(ContentItem.type)).build()
  }
}
