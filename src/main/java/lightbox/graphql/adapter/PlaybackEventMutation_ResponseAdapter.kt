/*
 * Converts the playback-event mutation's response data to and from JSON. The data is a single
 * nullable Boolean named "playbackEvent". Reading accepts an absent or null field and leaves it
 * null. Writing always emits the name, with null when there is no value.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.PlaybackEventMutation

internal object PlaybackEventMutation_ResponseAdapter {
  object Data : Adapter<PlaybackEventMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("playbackEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackEventMutation.Data {
      var playbackEvent: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is "playbackEvent" in RESPONSE_NAMES. Any other result ends the loop, so a
          // missing field simply stays null.
          0 -> playbackEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaybackEventMutation.Data(
        playbackEvent = playbackEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackEventMutation.Data) {
      writer.name("playbackEvent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.playbackEvent)
    }
  }
}
