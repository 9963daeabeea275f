/*
 * Maps the PlaybackEventType schema enum to Kotlin constants keyed by rawValue; type and
 * knownEntries list the seven real event values in the same order, without UNKNOWN__.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

enum class PlaybackEventType(val rawValue: kotlin.String) {
    START("START"),

    PREROLL_START("PREROLL_START"),

    STOP("STOP"),

    RESUME("RESUME"),

    PAUSE("PAUSE"),

    CONTINUE("CONTINUE"),

    PLAY("PLAY"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("PlaybackEventType", listOf("START", "PREROLL_START", "STOP", "RESUME", "PAUSE", "CONTINUE", "PLAY"))

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<PlaybackEventType> = knownEntries.toTypedArray()

        val knownEntries: List<PlaybackEventType>
            get() = listOf(START, PREROLL_START, STOP, RESUME, PAUSE, CONTINUE, PLAY)

        /**
         * Does a linear, case-sensitive search over every entry, so "pause" maps to UNKNOWN__
         * instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: kotlin.String): PlaybackEventType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
