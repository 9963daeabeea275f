/*
 * Maps the GraphQL PlaybackStatus enum to Kotlin, with UNKNOWN__ catching raw values this client
 * does not list.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class PlaybackStatus(
    public val rawValue: String,
) {
    NOT_STARTED("NOT_STARTED"),

    IN_PROGRESS("IN_PROGRESS"),

    FINISHED("FINISHED"),

    /**
     * UNKNOWN__ is absent from the schema type list and from knownEntries.
     */
    UNKNOWN__("UNKNOWN__"),
    ;
    
    /**
     * safeValueOf matches rawValue case-sensitively over all entries, so "finished" yields
     * UNKNOWN__ while "FINISHED" yields FINISHED.
     */
    public companion object {
        public val type: EnumType = EnumType("PlaybackStatus", listOf("NOT_STARTED","IN_PROGRESS","FINISHED"))
        /**
         * The getter builds a new list on every read.
         */
        public val knownEntries: List<PlaybackStatus>
            get() = listOf(NOT_STARTED,IN_PROGRESS,FINISHED)

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith("this.knownEntries"),
        )
        /**
         * Copies knownEntries into a new array, so UNKNOWN__ is left out here too.
         */
        public fun knownValues(): Array<PlaybackStatus> = knownEntries.toTypedArray()

        // Raw values not known to this client map to UNKNOWN__
        public fun safeValueOf(rawValue: String): PlaybackStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
