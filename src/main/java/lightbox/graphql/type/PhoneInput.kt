package lightbox.graphql.type

import I6.H0_2

/**
 * Both numbers default to H0_2.a_2, so a caller may pass either, both or none.
 */
data class PhoneInput(
        val home: H0_2<String?> = H0_2.a_2,
        val mobile: H0_2<String?> = H0_2.a_2
)
