/*
 * Maps the strings of the schema's NavItemType enum to Kotlin constants, and returns UNKNOWN__ for
 * any string that is not listed.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith
import kotlin.Deprecated

public enum class NavItemType(
  public val rawValue: String,
) {
  EXTERNAL_URL("EXTERNAL_URL"),
  SCREEN_ID("SCREEN_ID"),
  PATH("PATH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("NavItemType",
        listOf("EXTERNAL_URL", "SCREEN_ID", "PATH"))

    /**
     * Does a linear, case-sensitive match on rawValue: "PATH" gives PATH, and "path" gives
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): NavItemType =
        NavItemType.entries.find {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries", imports = []))
    public fun knownValues(): Array<NavItemType> = knownEntries.toTypedArray()

    /**
     * Leaves out UNKNOWN__ and builds a new list on each read.
     */
    public val knownEntries: List<NavItemType>
      get() = listOf(EXTERNAL_URL, SCREEN_ID, PATH)
  }
}
