/*
 * Input whose mobile and wifi quality strings default to Optional.Absent, which leaves that field
 * out of the input entirely.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.Optional

public data class PlaybackQualityInput(
    public val mobile: Optional<String?> = Optional.Absent,
    public val wifi: Optional<String?> = Optional.Absent,
)
