package lightbox.graphql.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.UnionType

/**
 * An object that represents any of the possible types for a child of a `NavSection`.
 */
@StabilityInferred(parameters = 1)
public class NavElement {
  public companion object {
    /**
     * NavSection is one of its own child types here, so sections can contain further sections.
     */
    public val type: UnionType = UnionType(
        "NavElement",
        NavSection.type,
        NavContent.type,
        NavItem.type,
        Image.type
    )
  }
}
