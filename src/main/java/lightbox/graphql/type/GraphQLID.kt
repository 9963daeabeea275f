package lightbox.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * IDs share kotlin.String with String, so both arrive as text.
 */
class GraphQLID {
    companion object {
        /**
         * The ID scalar type represents a unique identifier.
         */
        val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
    }
}
