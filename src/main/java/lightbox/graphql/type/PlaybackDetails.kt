package lightbox.graphql.type

import I6.E0_2

/**
 * Holds only a type descriptor named "PlaybackDetails"; there are no fields.
 */
class PlaybackDetails {
    companion object {
        val type = E0_2.a_2("PlaybackDetails").a()
    }
}
