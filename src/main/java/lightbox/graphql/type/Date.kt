package lightbox.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * the type used to represent date.
 */
class Date {
  companion object {
    /**
     * Schema scalar named Date, paired with the class name java.util.Date.
     */
    val type: CustomScalarType = CustomScalarType(name = "Date", className = "java.util.Date")
  }
}
