/*
 * Holds the GraphQL ObjectType descriptor for Season, declared as implementing the ContentItem
 * interface type.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

public class Season {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Season").interfaces(
        listOf(
          ContentItem.type
        )
      ).build()
  }
}
