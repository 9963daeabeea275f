/*
 * Declares the JSON custom scalar, mapped to kotlin.Any, so values stay untyped.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class JSON {
    companion object {
        val type: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")
    }
}
