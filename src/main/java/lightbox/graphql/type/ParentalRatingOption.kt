package lightbox.graphql.type

import D0.C_2
import I6.E0_2

/**
 * An object that represents a customers parental rating preference.
 */
@C_2(parameters = 1)
public class ParentalRatingOption {
  public companion object {
    /**
     * Built from the literal "ParentalRatingOption", so renaming the class leaves it unchanged.
     */
    public val type: E0_2 = E0_2.a_2("ParentalRatingOption").a()
  }
}
