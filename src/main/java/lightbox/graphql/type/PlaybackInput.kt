package lightbox.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The first four fields must be given; preferredResolution keeps a default, so callers can leave
 * it out.
 */
data class PlaybackInput(
        val drmLevel: DrmLevel,
        val os: Os,
        val osVersion: kotlin.String,
        val contentItemId: kotlin.String,
        /**
         * no longer needed, previously used for Smooth Streaming switching resolution
         */
        @Deprecated(message = "no longer needed, previously used for Smooth Streaming switching resolution")
        val preferredResolution: Optional<PreferredResolution?> = Optional.Absent
)
