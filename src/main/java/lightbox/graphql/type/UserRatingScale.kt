/*
 * Maps the GraphQL enum UserRatingScale to Kotlin as four known values plus UNKNOWN__, and
 * safeValueOf sends any unmatched string to UNKNOWN__ so lookups never throw.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

enum class UserRatingScale(
  val rawValue: String,
) {
  NOT_MY_THING("NOT_MY_THING"),
  SOLID_WATCH("SOLID_WATCH"),
  TOP_PICK("TOP_PICK"),
  UNRATED("UNRATED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("UserRatingScale", listOf("NOT_MY_THING", "SOLID_WATCH", "TOP_PICK", "UNRATED"))

    /**
     * Compares rawValue exactly, so "TOP_PICK" yields TOP_PICK while "top_pick" falls through to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserRatingScale = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<UserRatingScale> = knownEntries
        .toTypedArray()

    /**
     * Builds a new list on each access and leaves out UNKNOWN__.
     */
    val knownEntries: List<UserRatingScale>
      get() = listOf(NOT_MY_THING, SOLID_WATCH, TOP_PICK, UNRATED)
  }
}
