/*
 * Converts RatingScale to and from a JSON string. ProfileInput_InputAdapter reuses it, through
 * nullable(), for the maxRating field.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import lightbox.graphql.type.RatingScale

object RatingScale_ResponseAdapter : Adapter<RatingScale> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingScale {
    val __rawValue = reader.nextString()!!
    // fromJson needs a string token here, because the !! rejects a null result with a
    // NullPointerException before safeValueOf runs.
    return RatingScale.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RatingScale
  ) {
    writer.value(value.rawValue)
  }
}
