/*
 * Describes the PlaybackAuthResponse object type, registered as implementing the MediaInfo
 * interface.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlaybackAuthResponse {
    companion object {
        val type = ObjectType.Builder("PlaybackAuthResponse").interfaces(listOf(MediaInfo.type)).build()
    }
}
