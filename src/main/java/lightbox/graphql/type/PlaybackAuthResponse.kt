package lightbox.graphql.type

import I6.E0_2

/**
 * Passing MediaInfo.type here means MediaInfo's companion is initialized before this descriptor.
 */
class PlaybackAuthResponse {
    companion object {
        val type = E0_2.a_2("PlaybackAuthResponse").d(listOf(MediaInfo.type)).a()
    }
}
