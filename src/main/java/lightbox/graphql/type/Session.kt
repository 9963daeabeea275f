/*
 * Holds the GraphQL ObjectType descriptor for Session, which declares no interfaces.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

public class Session {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Session").build()
  }
}
