/*
 * Holds the shared Apollo ObjectType descriptor named "FilterByOption", with no interfaces.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class FilterByOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("FilterByOption").build()
  }
}
