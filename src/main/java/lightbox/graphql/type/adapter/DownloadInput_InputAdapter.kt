package lightbox.graphql.type.adapter

import I6.Adapter
import I6.Adapters
import I6.CustomScalarAdapters
import I6.Optional
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.DownloadInput

/**
 * Used only to send DownloadInput. Every field is optional, and a field is written only when it is
 * Present, so an Absent field leaves no key at all in the output.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object DownloadInput_InputAdapter : Adapter<DownloadInput> {
  /**
   * Input types are never read back from a response, so any attempt to read one throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DownloadInput,
  ) {
    if(value.deviceId is Optional.Present) {
      writer.W3("deviceId")
      Adapters.j(Adapters.i).toJson(writer, customScalarAdapters, value.deviceId)
    }
    if(value.profileId is Optional.Present) {
      writer.W3("profileId")
      Adapters.j(Adapters.i).toJson(writer, customScalarAdapters, value.profileId)
    }
    if(value.expired is Optional.Present) {
      writer.W3("expired")
      Adapters.j(Adapters.m).toJson(writer, customScalarAdapters, value.expired)
    }
    if(value.monthsOfDownloads is Optional.Present) {
      writer.W3("monthsOfDownloads")
      Adapters.j(Adapters.m).toJson(writer, customScalarAdapters, value.monthsOfDownloads)
    }
    if(value.pageIndex is Optional.Present) {
      writer.W3("pageIndex")
      Adapters.j(Adapters.m).toJson(writer, customScalarAdapters, value.pageIndex)
    }
    if(value.pageSize is Optional.Present) {
      writer.W3("pageSize")
      Adapters.j(Adapters.m).toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
