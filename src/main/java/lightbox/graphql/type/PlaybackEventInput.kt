package lightbox.graphql.type

import I6.H0_2

/**
 * Only type and contentItemId are required; the other four default to H0_2.a_2.
 */
data class PlaybackEventInput(
        val type: PlaybackEventType,
        val contentItemId: kotlin.String,
        val position: H0_2<Any?> = H0_2.a_2,
        val timestamp: H0_2<java.util.Date?> = H0_2.a_2,
        val downloadId: H0_2<kotlin.String?> = H0_2.a_2,
        val os: H0_2<Os?> = H0_2.a_2
)
