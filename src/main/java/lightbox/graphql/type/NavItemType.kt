package lightbox.graphql.type

import I6.b0_2
import Uf.i0_2
import Uf.o_2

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
    /**
     * Lists exactly the known raw values, with UNKNOWN__ left out.
     */
    public val type: b0_2 = b0_2("NavItemType",
        listOf("EXTERNAL_URL", "SCREEN_ID", "PATH"))

    /**
     * Exact, case-sensitive match on rawValue. Any other string yields UNKNOWN__ rather than
     * throwing.
     */
    public fun safeValueOf(rawValue: String): NavItemType =
        NavItemType.entries.find {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @o_2(message = "Use knownEntries instead", replaceWith = i0_2(expression = "this.knownEntries", imports = []))
    public fun knownValues(): Array<NavItemType> = knownEntries.toTypedArray()

    /**
     * Excludes UNKNOWN__, and a new list is built on every access.
     */
    public val knownEntries: List<NavItemType>
      get() = listOf(EXTERNAL_URL, SCREEN_ID, PATH)
  }
}
