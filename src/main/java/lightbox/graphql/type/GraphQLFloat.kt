package lightbox.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL Float maps to kotlin.Double, not kotlin.Float, keeping full precision.
 */
class GraphQLFloat {
    companion object {
        /**
         * Represents signed double-precision fractional values as
         * specified by IEEE 754.
         */
        val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
    }
}
