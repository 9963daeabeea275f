/*
 * Writes a UserRatingInput, which carries one required field, contentItemId, as a string. Decoding
 * throws because input types are never read from responses.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import lightbox.graphql.type.UserRatingInput

object UserRatingInput_InputAdapter : Adapter<UserRatingInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRatingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserRatingInput
  ) {
    writer.name("contentItemId")
    // No beginObject or endObject is written here, so the caller must wrap this single field in
    // the enclosing object.
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
  }
}
