/*
 * Converts GraphQL DynamicEntityName strings to enum entries. The schema descriptor and
 * knownEntries both hold the same nineteen named values, and any other string falls back to
 * UNKNOWN__.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

enum class DynamicEntityName(
  val rawValue: String,
) {
  CATEGORIES("CATEGORIES"),
  CHARACTER("CHARACTER"),
  COMING_SOON("COMING_SOON"),
  ENDING_SOON("ENDING_SOON"),
  GENRES("GENRES"),
  /**
   * BRANDS and BRAND are separate values, and neither matches the other's raw string.
   */
  BRANDS("BRANDS"),
  MOOD("MOOD"),
  MY_CONTINUE_WATCHING("MY_CONTINUE_WATCHING"),
  MY_LIST("MY_LIST"),
  MY_RENTALS("MY_RENTALS"),
  NEWLY_ARRIVED("NEWLY_ARRIVED"),
  PRODUCTS("PRODUCTS"),
  SEARCH("SEARCH"),
  TIME_PERIOD("TIME_PERIOD"),
  GENRE_CAROUSEL("GENRE_CAROUSEL"),
  SECONDARY_HERO("SECONDARY_HERO"),
  FOCUSED_HERO("FOCUSED_HERO"),
  TOP_TEN("TOP_TEN"),
  BRAND("BRAND"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Built from each entry's name, which equals its rawValue here. A new entry must also be added
     * here and in knownEntries, while safeValueOf picks it up from entries alone.
     */
    val type: EnumType = EnumType(
      "DynamicEntityName",
      listOf(
        CATEGORIES.name,
        CHARACTER.name,
        COMING_SOON.name,
        ENDING_SOON.name,
        GENRES.name,
        BRANDS.name,
        MOOD.name,
        MY_CONTINUE_WATCHING.name,
        MY_LIST.name,
        MY_RENTALS.name,
        NEWLY_ARRIVED.name,
        PRODUCTS.name,
        SEARCH.name,
        TIME_PERIOD.name,
        GENRE_CAROUSEL.name,
        SECONDARY_HERO.name,
        FOCUSED_HERO.name,
        TOP_TEN.name,
        BRAND.name
      )
    )

    /**
     * This is a getter, so each access returns a fresh list.
     */
    val knownEntries: List<DynamicEntityName> get() = listOf(
      CATEGORIES,
      CHARACTER,
      COMING_SOON,
      ENDING_SOON,
      GENRES,
      BRANDS,
      MOOD,
      MY_CONTINUE_WATCHING,
      MY_LIST,
      MY_RENTALS,
      NEWLY_ARRIVED,
      PRODUCTS,
      SEARCH,
      TIME_PERIOD,
      GENRE_CAROUSEL,
      SECONDARY_HERO,
      FOCUSED_HERO,
      TOP_TEN,
      BRAND
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<DynamicEntityName> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ when no entry carries the given raw value
    fun safeValueOf(rawValue: String): DynamicEntityName {
      // The scan is linear and case-sensitive: "top_ten" gives UNKNOWN__, while "TOP_TEN" gives
      // TOP_TEN.
      return entries.firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
