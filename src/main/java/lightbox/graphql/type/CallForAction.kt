/*
 * Describes the GraphQL object type CallForAction by name and declares that it implements the
 * QueryableComponent interface type.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

public class CallForAction {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("CallForAction")
          .interfaces(
            listOf(
            QueryableComponent.type
        )
          )
        .build()
  }
}
