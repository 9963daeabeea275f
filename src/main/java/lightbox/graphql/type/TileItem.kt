/*
 * Holds the GraphQL UnionType descriptor for TileItem, whose two member types are Series and
 * Title.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.UnionType

public class TileItem {
  public companion object {
    public val type: UnionType = UnionType(
        "TileItem",
        Series.type,
        Title.type
      )
  }
}
