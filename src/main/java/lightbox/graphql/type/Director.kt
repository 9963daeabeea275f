/*
 * Declares the GraphQL object type Director, which implements the Talent interface.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Director type
 */
class Director {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Director")
        .interfaces(listOf(Talent.type)).build()
  }
}
