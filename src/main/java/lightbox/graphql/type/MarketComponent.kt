/*
 * Describes the MarketComponent object type, with no interfaces declared on it.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class MarketComponent {
    companion object {
        val type: ObjectType = ObjectType.Builder("MarketComponent")

              .build()
    }
}
