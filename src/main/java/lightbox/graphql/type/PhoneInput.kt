package lightbox.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Both numbers default to Optional.Absent, so a caller may pass either, both or none.
 */
data class PhoneInput(
        val home: Optional<String?> = Optional.Absent,
        val mobile: Optional<String?> = Optional.Absent
)
