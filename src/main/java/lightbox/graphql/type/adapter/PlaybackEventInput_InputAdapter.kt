package lightbox.graphql.type.adapter

import I6.Adapter
import I6.Adapters
import I6.CustomScalarAdapters
import I6.Optional
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.Date
import lightbox.graphql.type.PlaybackEventInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PlaybackEventInput_InputAdapter : Adapter<PlaybackEventInput> {
  /**
   * This type is only sent, so reading throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlaybackEventInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaybackEventInput,
  ) {
    // type and contentItemId are required and always written first. The other four fields appear
    // only when Present.
    writer.W3("type")
    PlaybackEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.W3("contentItemId")
    Adapters.a.toJson(writer, customScalarAdapters, value.contentItemId)
    if(value.position is Optional.Present) {
      writer.W3("position")
      Adapters.j(Adapters.m).toJson(writer, customScalarAdapters, value.position)
    }
    if(value.timestamp is Optional.Present) {
      writer.W3("timestamp")
      // Unlike the other fields, timestamp's adapter depends on the customScalarAdapters argument
      // and Date.type.
      Adapters.j(Adapters.f(customScalarAdapters.j(Date.type))).toJson(writer,
          customScalarAdapters, value.timestamp)
    }
    if(value.downloadId is Optional.Present) {
      writer.W3("downloadId")
      Adapters.j(Adapters.i).toJson(writer, customScalarAdapters, value.downloadId)
    }
    if(value.os is Optional.Present) {
      writer.W3("os")
      // os is written through Os_ResponseAdapter, the same rawValue form the Os enum uses in
      // responses.
      Adapters.j(Adapters.f(Os_ResponseAdapter)).toJson(writer, customScalarAdapters, value.os)
    }
  }
}
