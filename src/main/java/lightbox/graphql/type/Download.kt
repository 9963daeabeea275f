/*
 * Declares the GraphQL object type Download, built with no interfaces.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class Download {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Download").build()
  }
}
