/*
 * Converts the playback-info query response between JSON and its nested model. Data holds a
 * PlaybackInfo, which holds a nullable episodeToPlay string and a list of Item. Each Item pairs a
 * contentItemId with a PlaybackInfo1 carrying a status. Every fromJson loops on selectName against
 * its RESPONSE_NAMES and stores the value for the matched index, stopping at any other result.
 * Required fields that are still null afterwards go through missingField. Every toJson writes the
 * same names in list order.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import lightbox.graphql.PlaybackInfoQuery
import lightbox.graphql.type.PlaybackStatus
import lightbox.graphql.type.adapter.PlaybackStatus_ResponseAdapter

internal object PlaybackInfoQuery_ResponseAdapter {
  object Data : Adapter<PlaybackInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("playbackInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackInfoQuery.Data {
      var playbackInfo: PlaybackInfoQuery.PlaybackInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the PlaybackInfo adapter so that the nested JSON object is begun and ended
          // around its fields.
          0 -> playbackInfo = PlaybackInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaybackInfoQuery.Data(
        playbackInfo = playbackInfo ?: missingField(reader, "playbackInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackInfoQuery.Data) {
      writer.name("playbackInfo")
      PlaybackInfo.obj().toJson(writer, customScalarAdapters, value.playbackInfo)
    }
  }

  object PlaybackInfo : Adapter<PlaybackInfoQuery.PlaybackInfo> {
    /**
     * selectName returns positions in this list, so 0 maps to episodeToPlay and 1 maps to items in
     * the when below. Reordering the list means updating the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("episodeToPlay", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackInfoQuery.PlaybackInfo {
      var episodeToPlay: String? = null
      var items: List<PlaybackInfoQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> episodeToPlay = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element with Item.obj(). An array of two
          // objects yields two Item values in the same order.
          1 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only items is required. An empty array passes because only a null list is rejected, while
      // episodeToPlay may stay null.
      return PlaybackInfoQuery.PlaybackInfo(
        episodeToPlay = episodeToPlay,
        items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackInfoQuery.PlaybackInfo) {
      writer.name("episodeToPlay")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.episodeToPlay)
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<PlaybackInfoQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("contentItemId", "playbackInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackInfoQuery.Item {
      var contentItemId: String? = null
      var playbackInfo: PlaybackInfoQuery.PlaybackInfo1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses the non-nullable StringAdapter, unlike episodeToPlay, because contentItemId
          // is required.
          0 -> contentItemId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> playbackInfo = PlaybackInfo1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are mandatory, and whichever is checked first and found null raises the error.
      return PlaybackInfoQuery.Item(
        contentItemId = contentItemId ?: missingField(reader, "contentItemId"),
        playbackInfo = playbackInfo ?: missingField(reader, "playbackInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackInfoQuery.Item) {
      writer.name("contentItemId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
      writer.name("playbackInfo")
      PlaybackInfo1.obj().toJson(writer, customScalarAdapters, value.playbackInfo)
    }
  }

  object PlaybackInfo1 : Adapter<PlaybackInfoQuery.PlaybackInfo1> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackInfoQuery.PlaybackInfo1 {
      var status: PlaybackStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Conversion between the JSON value and PlaybackStatus is left to
          // PlaybackStatus_ResponseAdapter, in both directions.
          0 -> status = PlaybackStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlaybackInfoQuery.PlaybackInfo1(
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackInfoQuery.PlaybackInfo1) {
      writer.name("status")
      PlaybackStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
