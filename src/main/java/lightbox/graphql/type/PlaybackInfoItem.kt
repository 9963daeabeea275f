/*
 * Holds the schema descriptor for the PlaybackInfoItem object type, which declares no interfaces.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlaybackInfoItem {
    companion object {
        val type = ObjectType.Builder("PlaybackInfoItem").build()
    }
}
