/*
 * Reads and writes DataType as a bare JSON string. The incoming text goes through
 * DataType.safeValueOf, and the outgoing text is the enum's rawValue.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.DataType

object DataType_ResponseAdapter : Adapter<DataType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataType {
    // If nextString gives null, !! raises NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return DataType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DataType,
  ) {
    writer.value(value.rawValue)
  }
}
