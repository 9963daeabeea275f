package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * values of the range representing media display modes
 */
enum class DisplayMode(val rawValue: String) {
  PORTRAIT("PORTRAIT"),
  LANDSCAPE("LANDSCAPE"),
  /**
   * Fallback for unmatched raw values, excluded from knownEntries and the schema values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val knownEntries: List<DisplayMode>
      get() = listOf(PORTRAIT, LANDSCAPE)

    val type: EnumType = EnumType(name = "DisplayMode", values = listOf("PORTRAIT", "LANDSCAPE"))

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries", imports = arrayOf()))
    fun knownValues(): Array<DisplayMode> = knownEntries.toTypedArray()

    /**
     * Create an instance of [DisplayMode] from the [rawValue], returning
     * [UNKNOWN__] if no instance exists with that specific [rawValue].
     *
     * @param rawValue raw value for specific instance of [DisplayMode]
     */
    fun safeValueOf(rawValue: String): DisplayMode = entries.firstOrNull {
        // Exact, case-sensitive comparison, so "portrait" falls back to UNKNOWN__.
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
