/*
 * Writes DownloadAuthInput into an object the caller has opened. drmLevel and os go through their
 * enum adapters, and osVersion and contentItemId go out as strings. None of the fields is
 * Optional, so all four keys are written in this fixed order on every call. Decoding throws.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.DownloadAuthInput

object DownloadAuthInput_InputAdapter : Adapter<DownloadAuthInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadAuthInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DownloadAuthInput,
  ) {
    writer.name("drmLevel")
    // Neither enum adapter is wrapped in nullable() or present(), so the values are passed
    // straight to them.
    DrmLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.drmLevel)

    writer.name("os")
    Os_ResponseAdapter.toJson(writer, customScalarAdapters, value.os)

    writer.name("osVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.osVersion)

    writer.name("contentItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
  }
}
