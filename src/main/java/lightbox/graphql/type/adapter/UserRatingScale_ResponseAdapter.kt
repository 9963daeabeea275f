package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.UserRatingScale

/**
 * Converts UserRatingScale values to and from their raw JSON strings for Apollo.
 */
object UserRatingScale_ResponseAdapter : Adapter<UserRatingScale> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserRatingScale {
    val rawValue = reader.nextString()!!
    // The !! above throws if nextString returns null; any non-null string is passed on to
    // safeValueOf unchanged.
    return UserRatingScale.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRatingScale,
  ) {
    writer.value(value.rawValue)
  }
}
