/*
 * Holds the GraphQL ObjectType descriptor for Screen, declared as implementing the ContentItem
 * interface type.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

public class Screen {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Screen").interfaces(
        listOf(
          ContentItem.type
        )
      ).build()
  }
}
