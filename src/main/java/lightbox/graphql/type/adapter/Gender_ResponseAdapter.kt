/*
 * Reads a Gender from a JSON string through Gender.safeValueOf and writes it back as its rawValue
 * string.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.Gender

public object Gender_ResponseAdapter : Adapter<Gender> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender {
    val rawValue = reader.nextString()!!
    return Gender.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gender,
  ) {
    // Writes only the bare value, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
