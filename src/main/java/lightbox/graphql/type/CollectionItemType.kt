/*
 * Maps the GraphQL enum CollectionItemType to Kotlin constants, with UNKNOWN__ standing for any
 * raw string that matches none of the four known values.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class CollectionItemType(public val rawValue: String) {
  SERIES("SERIES"),
  TITLE("TITLE"),
  EXTRA("EXTRA"),
  SCREEN("SCREEN"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The rawValue match is exact and case-sensitive, so "Series" or "EPISODE" returns UNKNOWN__
     * rather than throwing.
     */
    public fun safeValueOf(rawValue: String): CollectionItemType = entries.firstOrNull { it.rawValue == rawValue } 
        ?: UNKNOWN__

    public val knownEntries: List<CollectionItemType>
      get() = listOf(
          SERIES,
          TITLE,
          EXTRA,
          SCREEN
        )

    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries")
      )
    public fun knownValues(): Array<CollectionItemType> = knownEntries.toTypedArray()

    /**
     * The schema description names only the four known values, the same set as knownEntries, and
     * leaves UNKNOWN__ out.
     */
    public val type: EnumType = EnumType(
        "CollectionItemType",
      listOf(
          "SERIES",
          "TITLE",
          "EXTRA",
          "SCREEN"
        )
      )
  }
}
