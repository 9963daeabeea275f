/*
 * Holds the schema descriptor for the PlaybackDetails object type, which declares no interfaces.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class PlaybackDetails {
    companion object {
        val type = ObjectType.Builder("PlaybackDetails").build()
    }
}
