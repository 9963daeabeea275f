/*
 * Writes an UpdateUserRatingInput as two required fields: contentItemId as a string, and
 * userRating through its enum adapter. There are no Optional checks, so both keys are always
 * present. Reading throws because the type is input only.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import lightbox.graphql.type.UpdateUserRatingInput

object UpdateUserRatingInput_InputAdapter : Adapter<UpdateUserRatingInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserRatingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUserRatingInput
  ) {
    writer.name("contentItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
    writer.name("userRating")
    // The caller, not this method, begins and ends the surrounding object.
    UserRatingScale_ResponseAdapter.toJson(writer, customScalarAdapters, value.userRating)
  }
}
