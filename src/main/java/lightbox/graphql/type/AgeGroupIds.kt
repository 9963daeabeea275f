/*
 * Maps the GraphQL enum AgeGroupIds to Kotlin constants, with UNKNOWN__ standing for any raw
 * string that matches no known value.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class AgeGroupIds(public val rawValue: String) {
  LITTLE_KIDS("LITTLE_KIDS"),
  OLDER_KIDS("OLDER_KIDS"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The match on rawValue is exact and case-sensitive, so "little_kids" falls back to UNKNOWN__
     * instead of throwing.
     */
    public fun safeValueOf(rawValue: String): AgeGroupIds = entries.firstOrNull { it.rawValue == rawValue } 
        ?: UNKNOWN__

    public val knownEntries: List<AgeGroupIds>
      get() = listOf(
          LITTLE_KIDS,
          OLDER_KIDS
        )

    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries")
      )
    public fun knownValues(): Array<AgeGroupIds> = knownEntries.toTypedArray()

    /**
     * Lists only the known names and leaves UNKNOWN__ out.
     */
    public val type: EnumType =
        EnumType(
        "AgeGroupIds",
      listOf(
          "LITTLE_KIDS",
          "OLDER_KIDS"
        )
      )
  }
}
