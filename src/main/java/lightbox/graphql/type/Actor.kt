/*
 * Describes the GraphQL object type Actor by name and declares that it implements the Talent
 * interface type.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

public class Actor {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Actor")
          .interfaces(
            listOf(
            Talent.type
        )
          )
        .build()
  }
}
