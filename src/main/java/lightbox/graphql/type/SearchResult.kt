package lightbox.graphql.type

import I6.E0_2

public class SearchResult {
  public companion object {
    /**
     * Reads PagedResult.type, so PagedResult's companion initializes before this value.
     */
    public val type: E0_2 = E0_2.a_2("SearchResult").d(
        listOf(
          PagedResult.type
        )
      ).a()
  }
}
