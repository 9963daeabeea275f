/*
 * Describes the HotspotConfig object type, with no interfaces declared on it.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class HotspotConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder("HotspotConfig")

              .build()
    }
}
