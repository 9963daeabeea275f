/*
 * Holds the shared Apollo ObjectType descriptor named "Error", declared without interfaces.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class Error {
  companion object {
    val type: ObjectType = ObjectType.Builder("Error").build()
  }
}
