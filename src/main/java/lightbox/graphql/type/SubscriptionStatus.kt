/*
 * Maps raw GraphQL SubscriptionStatus strings to enum constants, with UNKNOWN__ as the catch-all
 * for any value the enum does not list. The schema type and knownEntries both hold the six real
 * statuses and leave UNKNOWN__ out.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class SubscriptionStatus(public val rawValue: String) {
    ACTIVE("ACTIVE"),
    SUSPENDED("SUSPENDED"),
    ONHOLD("ONHOLD"),
    CANCELLED("CANCELLED"),
    DOWNGRADING("DOWNGRADING"),
    NONE("NONE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        public val type: EnumType = EnumType(
            "SubscriptionStatus",
            listOf("ACTIVE", "SUSPENDED", "ONHOLD", "CANCELLED", "DOWNGRADING", "NONE")
          )

        public val knownEntries: List<SubscriptionStatus>
          get() = listOf(
            ACTIVE,
            SUSPENDED,
            ONHOLD,
            CANCELLED,
            DOWNGRADING,
            NONE)

        @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
        public fun knownValues(): Array<SubscriptionStatus> = knownEntries.toTypedArray()

        /**
         * This scans entries for an exact, case-sensitive match, so "active" returns UNKNOWN__
         * while "ACTIVE" returns ACTIVE.
         */
        public fun safeValueOf(rawValue: String): SubscriptionStatus =
          entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
