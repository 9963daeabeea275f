package lightbox.graphql.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.ObjectType

/**
 * Wrapper for content with a list of 'NavElement's.
 */
@StabilityInferred(parameters = 1)
public class NavSection {
  public companion object {
    /**
     * Built from the literal "NavSection", so renaming the class leaves it unchanged.
     */
    public val type: ObjectType = ObjectType.Builder("NavSection").build()
  }
}
