/*
 * Converts DisplayMode to and from JSON text. fromJson hands the next string to
 * DisplayMode.safeValueOf, and toJson writes value.rawValue, so the enum never appears as an
 * object.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.DisplayMode

object DisplayMode_ResponseAdapter : Adapter<DisplayMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayMode {
    // A null returned by nextString makes !! throw NullPointerException, so this adapter never
    // produces a null DisplayMode.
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
