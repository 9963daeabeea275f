/*
 * Maps the GraphQL enum ContentType to Kotlin constants whose names and raw values are lowercase,
 * with UNKNOWN__ standing for anything unmatched.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class ContentType(public val rawValue: String) {
  series("series"),
  movies("movies"),
  rentals("rentals"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The rawValue match is case-sensitive, so "SERIES" returns UNKNOWN__ while "series" returns
     * series.
     */
    public fun safeValueOf(rawValue: String): ContentType = entries.firstOrNull { it.rawValue == rawValue } 
        ?: UNKNOWN__

    public val knownEntries: List<ContentType>
      get() = listOf(
          series,
          movies,
          rentals
        )

    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries")
      )
    public fun knownValues(): Array<ContentType> = knownEntries.toTypedArray()

    /**
     * The schema description lists only the three lowercase names and leaves UNKNOWN__ out.
     */
    public val type: EnumType = EnumType(
        "ContentType",
      listOf(
          "series",
          "movies",
          "rentals"
        )
      )
  }
}
