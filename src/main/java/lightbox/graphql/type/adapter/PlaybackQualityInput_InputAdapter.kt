/*
 * Writes a PlaybackQualityInput as the optional mobile and wifi fields of a GraphQL input object,
 * and decoding always throws because the type is only sent, never received. The caller owns the
 * beginObject and endObject calls around these fields.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

import lightbox.graphql.type.PlaybackQualityInput

object PlaybackQualityInput_InputAdapter : Adapter<PlaybackQualityInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackQualityInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlaybackQualityInput
  ) {
    // Each key is written only when its value is an Optional.Present, so when neither field matches, no
    // key is written at all.
    if (value.mobile is Optional.Present) {
      writer.name("mobile")
      // present() unwraps the Optional and NullableStringAdapter accepts null, so
      // Optional.Present(null) produces "mobile": null, which is not the same as leaving the key
      // out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mobile)
    }
    if (value.wifi is Optional.Present) {
      writer.name("wifi")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.wifi)
    }
  }
}
