/*
 * Reads and writes ProductType as a single JSON string, passing the text it reads to safeValueOf
 * and writing rawValue when serializing.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import lightbox.graphql.type.ProductType

object ProductType_ResponseAdapter : Adapter<ProductType> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductType {
    // The !! makes a null string from the reader throw a NullPointerException before the lookup.
    val __rawValue = reader.nextString()!!
    return ProductType.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductType
  ) {
    writer.value(value.rawValue)
  }
}
