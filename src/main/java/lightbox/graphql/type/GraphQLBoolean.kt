/*
 * Declares the schema's Boolean scalar, bound to kotlin.Boolean, as one shared type descriptor.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
    companion object {
        /**
         * Represents `true` or `false` values.
         */
        val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
