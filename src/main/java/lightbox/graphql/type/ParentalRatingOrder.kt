/*
 * Holds the schema descriptor for the ParentalRatingOrder object type, which declares no
 * interfaces.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class ParentalRatingOrder {
    companion object {
        val type = ObjectType.Builder("ParentalRatingOrder").build()
    }
}
