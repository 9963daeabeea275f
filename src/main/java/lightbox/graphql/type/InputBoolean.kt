/*
 * Declares the InputBoolean custom scalar, mapped to kotlin.Any, so values stay untyped.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class InputBoolean {
    companion object {
        val type: CustomScalarType = CustomScalarType("InputBoolean", "kotlin.Any")
    }
}
