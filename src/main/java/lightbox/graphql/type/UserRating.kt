/*
 * Holds an Apollo descriptor naming the GraphQL object type UserRating.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class UserRating {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserRating").build()
  }
}
