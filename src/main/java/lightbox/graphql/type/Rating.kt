/*
 * Schema descriptor for the Rating object type, with no interfaces or arguments.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class Rating {
  companion object {
    val type: ObjectType = ObjectType.Builder("Rating").build()
  }
}
