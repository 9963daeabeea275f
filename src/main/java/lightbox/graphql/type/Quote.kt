/*
 * Schema descriptor for the Quote object type, with no interfaces or arguments.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class Quote {
  companion object {
    val type: ObjectType = ObjectType.Builder("Quote").build()
  }
}
