package lightbox.graphql.type.adapter

import I6.Adapter
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.DataType

object DataType_ResponseAdapter : Adapter<DataType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DataType {
    // Reads a single string token, and a null token throws through the !! before safeValueOf runs.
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
