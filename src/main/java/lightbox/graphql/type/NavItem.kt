package lightbox.graphql.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.ObjectType

/**
 * An item that might be considered interactive within navigation.
 * `NavItem` is specialized on the basis of a `NavItemType`.
 */
@StabilityInferred(parameters = 1)
public class NavItem {
  public companion object {
    /**
     * Built from the literal "NavItem", so renaming the class leaves it unchanged.
     */
    public val type: ObjectType = ObjectType.Builder("NavItem").build()
  }
}
