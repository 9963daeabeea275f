package lightbox.graphql.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.InterfaceType

/**
 * Record of results for a given search query.
 */
@StabilityInferred(parameters = 1)
public class PagedResult {
  public companion object {
    /**
     * Built from the literal "PagedResult", so renaming the class leaves it unchanged.
     */
    public val type: InterfaceType = InterfaceType.Builder("PagedResult").build()
  }
}
