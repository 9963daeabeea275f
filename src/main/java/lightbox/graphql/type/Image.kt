/*
 * Describes the Image object type, with no interfaces declared on it.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class Image {
    companion object {
        val type: ObjectType = ObjectType.Builder("Image")

              .build()
    }
}
