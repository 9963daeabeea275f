/*
 * Serializes a DownloadInput into name/value pairs for a GraphQL request. It writes no enclosing
 * braces, so the caller must have begun a JSON object on the writer and must close it afterwards.
 * Each of the six fields is optional and is written only when wrapped in Optional.Present. An
 * absent field is left out entirely, while a present null is sent as an explicit JSON null.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.DownloadInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object DownloadInput_InputAdapter : Adapter<DownloadInput> {
  /**
   * Input objects only travel toward the server, so reading one back always throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DownloadInput,
  ) {
    if(value.deviceId is Optional.Present) {
      writer.name("deviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
    }
    if(value.profileId is Optional.Present) {
      writer.name("profileId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.profileId)
    }
    if(value.expired is Optional.Present) {
      writer.name("expired")
      // This field and the three after it go through the untyped adapter, which writes whatever
      // runtime value the field holds.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.expired)
    }
    if(value.monthsOfDownloads is Optional.Present) {
      writer.name("monthsOfDownloads")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.monthsOfDownloads)
    }
    if(value.pageIndex is Optional.Present) {
      writer.name("pageIndex")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.pageIndex)
    }
    if(value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
