package lightbox.graphql.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.ObjectType

/**
 * An object that represents a customers list of their favorite content.
 */
@StabilityInferred(parameters = 1)
public class MyList {
  public companion object {
    /**
     * Built from the literal "MyList", so renaming this class leaves it unchanged.
     */
    public val type: ObjectType = ObjectType.Builder("MyList").build()
  }
}
