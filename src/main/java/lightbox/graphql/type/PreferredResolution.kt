/*
 * Maps the GraphQL PreferredResolution enum to Kotlin, with UNKNOWN__ for unlisted raw values.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class PreferredResolution(
    public val rawValue: String,
) {
    SD("SD"),

    HD("HD"),

    UNKNOWN__("UNKNOWN__"),
    ;
    
    public companion object {
        /**
         * The schema list names only SD and HD, not the UNKNOWN__ fallback.
         */
        public val type: EnumType = EnumType("PreferredResolution", listOf("SD","HD"))
        /**
         * A fresh two-element list is built on each read.
         */
        public val knownEntries: List<PreferredResolution>
            get() = listOf(SD,HD)

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith("this.knownEntries"),
        )
        public fun knownValues(): Array<PreferredResolution> = knownEntries.toTypedArray()

        // Raw values not known to this client map to UNKNOWN__
        public fun safeValueOf(rawValue: String): PreferredResolution = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
