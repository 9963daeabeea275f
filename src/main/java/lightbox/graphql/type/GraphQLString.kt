/*
 * Declares the schema's String scalar, bound to kotlin.String, as one shared descriptor.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
    companion object {
        /**
         * Built-in String
         */
        val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
