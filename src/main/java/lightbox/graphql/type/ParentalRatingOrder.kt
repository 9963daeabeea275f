package lightbox.graphql.type

import I6.E0_2

/**
 * Holds only a type descriptor built from the name "ParentalRatingOrder"; there are no fields.
 */
class ParentalRatingOrder {
    companion object {
        val type = E0_2.a_2("ParentalRatingOrder").a()
    }
}
