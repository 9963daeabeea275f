package lightbox.graphql.type.adapter

import I6.Adapter
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.ContentType

object ContentType_ResponseAdapter : Adapter<ContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentType {
    // The !! makes a JSON null fail here, and turning an unexpected string into a value is left to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return ContentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentType,
  ) {
    writer.value(value.rawValue)
  }
}
