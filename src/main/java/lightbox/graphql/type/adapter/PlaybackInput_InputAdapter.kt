/*
 * Serializes a PlaybackInput into the fields of a GraphQL input object, handing each value to its
 * scalar or enum adapter. Reading is not supported, because input types only go from client to
 * server. Only names and values are written, so the caller must already have begun the JSON object
 * and must end it afterward.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

import lightbox.graphql.type.PlaybackInput

object PlaybackInput_InputAdapter : Adapter<PlaybackInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlaybackInput
  ) {
    // drmLevel, os, osVersion and contentItemId are always written; preferredResolution only when
    // it is an Optional.Present, otherwise its key is omitted.
    writer.name("drmLevel")
    DrmLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.drmLevel)
    writer.name("os")
    Os_ResponseAdapter.toJson(writer, customScalarAdapters, value.os)
    writer.name("osVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.osVersion)
    writer.name("contentItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
    if (value.preferredResolution is Optional.Present) {
      writer.name("preferredResolution")
      // Wrapping the adapter in nullable() and then present() unwraps the Optional, so
      // Optional.Present(null) writes an explicit JSON null instead of leaving the key out.
      PreferredResolution_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.preferredResolution)
    }
  }
}
