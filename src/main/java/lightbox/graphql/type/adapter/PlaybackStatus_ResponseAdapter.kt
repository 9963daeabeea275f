/*
 * Converts PlaybackStatus to and from its JSON string: fromJson hands the text it reads to
 * safeValueOf, and toJson emits rawValue, the form fromJson reads.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import lightbox.graphql.type.PlaybackStatus

object PlaybackStatus_ResponseAdapter : Adapter<PlaybackStatus> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackStatus {
    // If the reader yields null, the !! fails with a NullPointerException.
    val __rawValue = reader.nextString()!!
    return PlaybackStatus.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlaybackStatus
  ) {
    writer.value(value.rawValue)
  }
}
