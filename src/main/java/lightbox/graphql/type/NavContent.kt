package lightbox.graphql.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.ObjectType

/**
 * Content data model, {@link Content} wrapper, for menu item content.
 */
@StabilityInferred(parameters = 1)
public class NavContent {
  public companion object {
    /**
     * Built from the literal "NavContent", so renaming the class leaves it unchanged.
     */
    public val type: ObjectType = ObjectType.Builder("NavContent").build()
  }
}
