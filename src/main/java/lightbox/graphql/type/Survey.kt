/*
 * Holds the GraphQL ObjectType descriptor for Survey, declared as implementing the
 * QueryableComponent interface type.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

public class Survey {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Survey").interfaces(
        listOf(
          QueryableComponent.type
        )
      ).build()
  }
}
