/*
 * Declares the InputInt custom scalar, mapped to kotlin.Any, so values stay untyped.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class InputInt {
    companion object {
        val type: CustomScalarType = CustomScalarType("InputInt", "kotlin.Any")
    }
}
