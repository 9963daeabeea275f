package lightbox.graphql.type.adapter

import I6.Adapter
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.AgeGroupIds

object AgeGroupIds_ResponseAdapter : Adapter<AgeGroupIds> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgeGroupIds {
    // A JSON null fails at the !! here, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return AgeGroupIds.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgeGroupIds,
  ) {
    writer.value(value.rawValue)
  }
}
