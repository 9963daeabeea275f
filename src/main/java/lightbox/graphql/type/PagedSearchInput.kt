package lightbox.graphql.type

import D0.C_2
import I6.H0_2

/**
 * Only tileDisplayMode has a default, so query, after, pageSize and typeFilters must always be
 * given.
 */
@C_2(parameters = 0)
public data class PagedSearchInput(
  /**
   * The users search query
   */
  public val query: String,
  /**
   * The index to begin paging after
   */
  public val after: Int,
  /**
   * The number of results to return per page
   */
  public val pageSize: Int,
  public val typeFilters: List<ContentType>,
  public val tileDisplayMode: H0_2<DisplayMode> = H0_2.a_2.b,
)
