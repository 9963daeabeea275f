/*
 * Maps the GraphQL enum TvodPurchaseRestriction to Kotlin, turning any unrecognised string into
 * UNKNOWN__ instead of failing.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

enum class TvodPurchaseRestriction(
  val rawValue: String,
) {
  PIN("PIN"),
  PASSWORD("PASSWORD"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TvodPurchaseRestriction", listOf("PIN", "PASSWORD"))

    /**
     * Linear, case-sensitive match on rawValue, so "PIN" yields PIN but "pin" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TvodPurchaseRestriction = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TvodPurchaseRestriction> = knownEntries
        .toTypedArray()

    /**
     * Leaves out UNKNOWN__, matching the names listed in type.
     */
    val knownEntries: List<TvodPurchaseRestriction>
      get() = listOf(PIN, PASSWORD)
  }
}
