/*
 * Input object holding only the ID of a content item.
 */
package lightbox.graphql.type

data class UserRatingInput(
  val contentItemId: String,
)
