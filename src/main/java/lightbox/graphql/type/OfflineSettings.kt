package lightbox.graphql.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.ObjectType

/**
 * An object that represents service offline settings.
 */
@StabilityInferred(parameters = 1)
public class OfflineSettings {
  public companion object {
    /**
     * Built from the literal "OfflineSettings", so renaming the class leaves it unchanged.
     */
    public val type: ObjectType = ObjectType.Builder("OfflineSettings").build()
  }
}
