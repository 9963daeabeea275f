/*
 * Declares the schema's Int scalar, bound to kotlin.Int, as one shared descriptor.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
    companion object {
        /**
         * Built-in Int
         */
        val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
