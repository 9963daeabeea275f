/*
 * Maps the Platform schema enum to Kotlin constants keyed by rawValue; type and knownEntries list
 * only the seven real values, without UNKNOWN__.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Platform(val rawValue: kotlin.String) {
    Web("Web"),

    iOS("iOS"),

    Android("Android"),

    SmartTV("SmartTV"),

    AppleTV("AppleTV"),

    AndroidTV("AndroidTV"),

    GameConsole("GameConsole"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("Platform", listOf("Web", "iOS", "Android", "SmartTV", "AppleTV", "AndroidTV", "GameConsole"))

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<Platform> = knownEntries.toTypedArray()

        val knownEntries: List<Platform>
            get() = listOf(Web, iOS, Android, SmartTV, AppleTV, AndroidTV, GameConsole)

        /**
         * Matching is exact and case-sensitive over all entries, so "web" yields UNKNOWN__ rather
         * than Web, and no input throws.
         */
        fun safeValueOf(rawValue: kotlin.String): Platform = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
