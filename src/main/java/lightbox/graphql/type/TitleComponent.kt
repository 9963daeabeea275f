/*
 * Holds an Apollo descriptor naming the GraphQL object type TitleComponent.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class TitleComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("TitleComponent").build()
  }
}
