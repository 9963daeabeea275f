/*
 * Describes MediaInfo as a GraphQL interface type, not an object type, with nothing further set.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.InterfaceType

class MediaInfo {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("MediaInfo")

              .build()
    }
}
