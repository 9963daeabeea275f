package lightbox.graphql.type.adapter

import I6.Adapter
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.DisplayMode

/**
 * Reads and writes the enum as its raw string, and a JSON null fails at the !!.
 */
object DisplayMode_ResponseAdapter : Adapter<DisplayMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayMode {
    val rawValue = reader.nextString()!!
    return DisplayMode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisplayMode,
  ) {
    writer.value(value.rawValue)
  }
}
