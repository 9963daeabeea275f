/*
 * Maps the GraphQL MaxResolution enum to Kotlin; safeValueOf turns any raw string outside SD, HD
 * and FHD into UNKNOWN__.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

enum class MaxResolution(val rawValue: String) {
    SD("SD"),
    HD("HD"),
    FHD("FHD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out here and in knownEntries.
         */
        val type: EnumType = EnumType("MaxResolution", listOf("SD", "HD", "FHD"))

        val knownEntries: List<MaxResolution>
            get() = listOf(SD, HD, FHD)

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<MaxResolution> = knownEntries.toTypedArray()

        /**
         * The match is exact and case-sensitive, so "hd" yields UNKNOWN__, not HD.
         */
        fun safeValueOf(rawValue: String): MaxResolution = entries.firstOrNull { it.rawValue ==  rawValue} ?: UNKNOWN__
    }
}
