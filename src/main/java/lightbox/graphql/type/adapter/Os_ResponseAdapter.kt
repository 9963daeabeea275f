/*
 * Reads and writes Os as a JSON string: it goes through Os.safeValueOf on input and rawValue on
 * output.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.Os

public object Os_ResponseAdapter : Adapter<Os> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Os {
    val rawValue = reader.nextString()!!
    return Os.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Os,
  ) {
    // Used by both the DrmCapability and PlaybackEventInput adapters.
    writer.value(value.rawValue)
  }
}
