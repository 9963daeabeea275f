/*
 * Describes the HotspotSlide object type, with no interfaces declared on it.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class HotspotSlide {
    companion object {
        val type: ObjectType = ObjectType.Builder("HotspotSlide")

              .build()
    }
}
