package lightbox.graphql.type

import I6.H0_2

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
        val preferredResolution: H0_2<PreferredResolution?> = H0_2.a_2
)
