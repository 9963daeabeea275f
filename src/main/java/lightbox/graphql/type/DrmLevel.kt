/*
 * Maps GraphQL DrmLevel raw strings to enum entries and keeps UNKNOWN__ as a catch-all outside the
 * declared schema values.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

enum class DrmLevel(
  val rawValue: String,
) {
  WIDEVINE_1("WIDEVINE_1"),
  WIDEVINE_3("WIDEVINE_3"),
  PLAYREADY_SL2000("PLAYREADY_SL2000"),
  PLAYREADY_SL3000("PLAYREADY_SL3000"),
  FAIRPLAY("FAIRPLAY"),
  Verimatrix_VCAS_4_2_plus("Verimatrix_VCAS_4_2_plus"),
  /**
   * Unknown is a real schema value distinct from UNKNOWN__, so safeValueOf("Unknown") returns
   * Unknown, not the fallback.
   */
  Unknown("Unknown"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists seven names and leaves out UNKNOWN__, so the fallback never appears as a schema value.
     */
    val type: EnumType = EnumType(
      "DrmLevel",
      listOf(
        WIDEVINE_1.name,
        WIDEVINE_3.name,
        PLAYREADY_SL2000.name,
        PLAYREADY_SL3000.name,
        FAIRPLAY.name,
        Verimatrix_VCAS_4_2_plus.name,
        Unknown.name
      )
    )

    val knownEntries: List<DrmLevel> get() = listOf(
      WIDEVINE_1,
      WIDEVINE_3,
      PLAYREADY_SL2000,
      PLAYREADY_SL3000,
      FAIRPLAY,
      Verimatrix_VCAS_4_2_plus,
      Unknown
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<DrmLevel> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ when no entry carries the given raw value
    fun safeValueOf(rawValue: String): DrmLevel {
      // The match is exact and case-sensitive over all entries: "widevine_1" yields UNKNOWN__,
      // while "UNKNOWN__" matches UNKNOWN__ itself.
      return entries.firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
