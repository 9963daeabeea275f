/*
 * Writes a PlaybackEventInput into a JSON object the caller has already opened. type and
 * contentItemId are required and are always written first. The other four fields each appear only
 * when Optional.Present, and a present null becomes an explicit JSON null. Enum fields reuse the
 * shared response adapters, and the timestamp is written through the adapter the client registered
 * for the Date scalar.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.Date
import lightbox.graphql.type.PlaybackEventInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PlaybackEventInput_InputAdapter : Adapter<PlaybackEventInput> {
  /**
   * Input types are write-only here, so reading one always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlaybackEventInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaybackEventInput,
  ) {
    writer.name("type")
    PlaybackEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("contentItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
    if(value.position is Optional.Present) {
      writer.name("position")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.position)
    }
    if(value.timestamp is Optional.Present) {
      writer.name("timestamp")
      // responseAdapterFor looks up the adapter for the Date scalar in customScalarAdapters, so
      // the timestamp's wire format depends on what the client registered.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.timestamp)
    }
    if(value.downloadId is Optional.Present) {
      writer.name("downloadId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.downloadId)
    }
    if(value.os is Optional.Present) {
      writer.name("os")
      // os reuses the same enum adapter as DrmCapability, wrapped with nullable() so that null is
      // allowed.
      Os_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.os)
    }
  }
}
