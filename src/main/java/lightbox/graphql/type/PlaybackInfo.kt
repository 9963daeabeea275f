package lightbox.graphql.type

import I6.E0_2

/**
 * Holds only a type descriptor named "PlaybackInfo"; there are no fields.
 */
class PlaybackInfo {
    companion object {
        val type = E0_2.a_2("PlaybackInfo").a()
    }
}
