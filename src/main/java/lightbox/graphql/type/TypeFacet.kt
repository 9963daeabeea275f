/*
 * Holds an Apollo descriptor naming the GraphQL object type TypeFacet.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class TypeFacet {
  companion object {
    val type: ObjectType = ObjectType.Builder("TypeFacet").build()
  }
}
