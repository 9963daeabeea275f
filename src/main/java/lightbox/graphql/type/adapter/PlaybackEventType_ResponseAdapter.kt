/*
 * Maps PlaybackEventType to and from a JSON string: fromJson resolves the text it reads through
 * safeValueOf, and toJson writes rawValue, which is the same text form fromJson reads back.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import lightbox.graphql.type.PlaybackEventType

object PlaybackEventType_ResponseAdapter : Adapter<PlaybackEventType> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackEventType {
    // The !! turns a null string from the reader into a NullPointerException before any lookup
    // happens.
    val __rawValue = reader.nextString()!!
    return PlaybackEventType.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlaybackEventType
  ) {
    writer.value(value.rawValue)
  }
}
