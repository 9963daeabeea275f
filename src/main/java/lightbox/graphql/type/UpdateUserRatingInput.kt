/*
 * Input object pairing a content item ID with a UserRatingScale value.
 */
package lightbox.graphql.type

data class UpdateUserRatingInput(
  val contentItemId: String,
  val userRating: UserRatingScale,
)
