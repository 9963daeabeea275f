package lightbox.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Only type and contentItemId are required; the other four default to Optional.Absent.
 */
data class PlaybackEventInput(
        val type: PlaybackEventType,
        val contentItemId: kotlin.String,
        val position: Optional<Any?> = Optional.Absent,
        val timestamp: Optional<java.util.Date?> = Optional.Absent,
        val downloadId: Optional<kotlin.String?> = Optional.Absent,
        val os: Optional<Os?> = Optional.Absent
)
