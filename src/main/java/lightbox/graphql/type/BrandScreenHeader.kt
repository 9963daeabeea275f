/*
 * Describes the GraphQL object type BrandScreenHeader by name alone, with no interfaces.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

public class BrandScreenHeader {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("BrandScreenHeader")
        .build()
  }
}
