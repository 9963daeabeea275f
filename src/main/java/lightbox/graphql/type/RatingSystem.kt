/*
 * Maps raw GraphQL RatingSystem strings to enum constants, with UNKNOWN__ for any string not
 * listed; the schema type and knownEntries both hold only BSV and CVOD.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class RatingSystem(public val rawValue: String) {
    BSV("BSV"),
    CVOD("CVOD"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        public val type: EnumType = EnumType("RatingSystem", listOf("BSV", "CVOD"))

        public val knownEntries: List<RatingSystem>
          get() = listOf(
            BSV,
            CVOD)

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        public fun knownValues(): Array<RatingSystem> = knownEntries.toTypedArray()

        /**
         * The match is exact and case-sensitive, so "bsv" returns UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): RatingSystem =
          entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
