/*
 * Lists the rating values as Kotlin constants, each carrying its schema string. It also maps
 * incoming strings back to constants and falls back to UNKNOWN__ when nothing matches.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * List of possible ratings for an asset.
 */
enum class RatingScale(val rawValue: String) {
  E("E"),

  G("G"),

  PG("PG"),

  M("M"),

  R13("R13"),

  RP13("RP13"),

  RR13("RR13"),

  RP15("RP15"),

  RR15("RR15"),

  R16("R16"),

  RP16("RP16"),

  RR16("RR16"),

  R18("R18"),

  RP18("RP18"),

  RR18("RR18"),

  R("R"),

  NR("NR"),

  /**
   * UNKNOWN__ is left out of both the schema values list and knownEntries. It is what safeValueOf
   * returns for any string that matches no other constant.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "RatingScale", values = listOf("E", "G", "PG", "M", "R13", "RP13", "RR13", "RP15", "RR15",
        "R16", "RP16", "RR16", "R18", "RP18", "RR18", "R", "NR"))

    /**
     * All values except UNKNOWN__.
     */
    val knownEntries: List<RatingScale>
      get() = listOf(E, G, PG, M, R13, RP13, RR13, RP15, RR15, R16, RP16, RR16, R18, RP18, RR18, R, NR)

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<RatingScale> = knownEntries.toTypedArray()

    /**
     * Scans all entries in order and compares rawValue exactly, so "pg" gives UNKNOWN__ rather
     * than PG.
     */
    fun safeValueOf(rawValue: String): RatingScale = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
