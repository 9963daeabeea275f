/*
 * Holds the GraphQL ObjectType descriptor for SearchResult, declared as implementing the
 * PagedResult interface type.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

public class SearchResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("SearchResult").interfaces(
        listOf(
          PagedResult.type
        )
      ).build()
  }
}
