/*
 * Holds the schema descriptor for the PlaybackInfo object type, which declares no interfaces.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlaybackInfo {
    companion object {
        val type = ObjectType.Builder("PlaybackInfo").build()
    }
}
