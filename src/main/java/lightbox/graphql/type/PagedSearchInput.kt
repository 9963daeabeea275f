package lightbox.graphql.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Optional

/**
 * Only tileDisplayMode has a default, so query, after, pageSize and typeFilters must always be
 * given.
 */
@StabilityInferred(parameters = 0)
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
  public val tileDisplayMode: Optional<DisplayMode?> = Optional.Absent,
)
