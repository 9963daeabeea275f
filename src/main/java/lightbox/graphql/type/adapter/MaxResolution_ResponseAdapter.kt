/*
 * Translates MaxResolution between the JSON string sent by the server and the enum, using
 * safeValueOf for reading and rawValue for writing.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.MaxResolution

public object MaxResolution_ResponseAdapter : Adapter<MaxResolution> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxResolution {
    // !! makes a null string throw a NullPointerException here.
    val rawValue = reader.nextString()!!
    return MaxResolution.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MaxResolution,
  ) {
    writer.value(value.rawValue)
  }
}
