/*
 * Maps PreferredResolution to and from a JSON string. It is the enum adapter that
 * PlaybackInput_InputAdapter wraps, through nullable() and present(), for its optional
 * preferredResolution field. toJson writes rawValue, and fromJson resolves text through
 * safeValueOf.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import lightbox.graphql.type.PreferredResolution

object PreferredResolution_ResponseAdapter : Adapter<PreferredResolution> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredResolution {
    val __rawValue = reader.nextString()!!
    return PreferredResolution.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreferredResolution
  ) {
    writer.value(value.rawValue)
  }
}
