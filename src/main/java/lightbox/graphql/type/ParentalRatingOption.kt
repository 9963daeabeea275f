package lightbox.graphql.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.ObjectType

/**
 * An object that represents a customers parental rating preference.
 */
@StabilityInferred(parameters = 1)
public class ParentalRatingOption {
  public companion object {
    /**
     * Built from the literal "ParentalRatingOption", so renaming the class leaves it unchanged.
     */
    public val type: ObjectType = ObjectType.Builder("ParentalRatingOption").build()
  }
}
