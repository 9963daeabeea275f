/*
 * Lists the operating-system values that the schema's Os enum accepts. Each constant's rawValue is
 * identical to its name, including mixed case such as iOS and FireOS. safeValueOf turns any other
 * string into UNKNOWN__, which is separate from the schema value Unknown.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith
import kotlin.Deprecated

public enum class Os(
  public val rawValue: String,
) {
  iOS("iOS"),
  tvOS("tvOS"),
  macOS("macOS"),
  Windows("Windows"),
  Android("Android"),
  Chromecast("Chromecast"),
  PS4("PS4"),
  PS5("PS5"),
  Android_TV("Android_TV"),
  Samsung_Orsay("Samsung_Orsay"),
  Samsung_Tizen("Samsung_Tizen"),
  Panasonic_TV("Panasonic_TV"),
  LG_TV("LG_TV"),
  Vodafone_TV("Vodafone_TV"),
  Sony_Linux("Sony_Linux"),
  Linux("Linux"),
  Chrome_OS("Chrome_OS"),
  Hisense_VIDAA("Hisense_VIDAA"),
  FireOS("FireOS"),
  /**
   * Unknown is a real schema value and appears in both type and knownEntries; only UNKNOWN__
   * serves as the lookup fallback.
   */
  Unknown("Unknown"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Os", listOf("iOS", "tvOS", "macOS", "Windows",
        "Android", "Chromecast", "PS4", "PS5", "Android_TV", "Samsung_Orsay", "Samsung_Tizen",
        "Panasonic_TV", "LG_TV", "Vodafone_TV", "Sony_Linux", "Linux", "Chrome_OS",
        "Hisense_VIDAA", "FireOS", "Unknown"))

    /**
     * Case matters here: "Android" returns Android, and "android" returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Os = Os.entries.find {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Copies knownEntries into a new array on each call.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries", imports = []))
    public fun knownValues(): Array<Os> = knownEntries.toTypedArray()

    /**
     * Holds the same twenty values as type, in the same order. A new constant has to be added to
     * the entries above, to type and to this list.
     */
    public val knownEntries: List<Os>
      get() = listOf(iOS, tvOS, macOS, Windows, Android,
        Chromecast, PS4, PS5, Android_TV, Samsung_Orsay, Samsung_Tizen, Panasonic_TV, LG_TV,
        Vodafone_TV, Sony_Linux, Linux, Chrome_OS, Hisense_VIDAA, FireOS, Unknown)
  }
}
