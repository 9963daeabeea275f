/*
 * Describes the GraphQL object type Callout by name and declares that it implements the
 * QueryableComponent interface.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

public class Callout {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Callout")
          .interfaces(
            listOf(
            QueryableComponent.type
        )
          )
        .build()
  }
}
