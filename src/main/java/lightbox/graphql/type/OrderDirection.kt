/*
 * Sort direction enum whose ASC and DESC match the schema names in type, and whose lookup falls
 * back to UNKNOWN__ for any other string.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith
import kotlin.Deprecated

public enum class OrderDirection(
  public val rawValue: String,
) {
  ASC("ASC"),
  DESC("DESC"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("OrderDirection", listOf("ASC", "DESC"))

    /**
     * Uses an exact, case-sensitive lookup: "DESC" gives DESC, and "desc" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): OrderDirection =
        OrderDirection.entries.find {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries", imports = []))
    public fun knownValues(): Array<OrderDirection> = knownEntries.toTypedArray()

    /**
     * Leaves out UNKNOWN__, so it holds the same two values as type.
     */
    public val knownEntries: List<OrderDirection>
      get() = listOf(ASC, DESC)
  }
}
