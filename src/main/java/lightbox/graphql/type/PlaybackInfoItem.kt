package lightbox.graphql.type

import I6.E0_2

/**
 * Holds only a type descriptor named "PlaybackInfoItem"; there are no fields.
 */
class PlaybackInfoItem {
    companion object {
        val type = E0_2.a_2("PlaybackInfoItem").a()
    }
}
