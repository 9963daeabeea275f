/*
 * Maps the GraphQL Gender enum to Kotlin; safeValueOf turns any raw string outside the listed
 * values into UNKNOWN__ instead of failing.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Gender(val rawValue: String) {
    MALE("MALE"),
    FEMALE("FEMALE"),
    DIVERSE("DIVERSE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out here and in knownEntries.
         */
        val type: EnumType = EnumType("Gender", listOf("MALE", "FEMALE", "DIVERSE"))

        val knownEntries: List<Gender>
            get() = listOf(MALE, FEMALE, DIVERSE)

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<Gender> = knownEntries.toTypedArray()

        /**
         * An unmatched string such as "OTHER" falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Gender = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
