/*
 * Describes the GridConfig object type, with no interfaces declared on it.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class GridConfig {
    companion object {
        val type: ObjectType = ObjectType.Builder("GridConfig")

              .build()
    }
}
