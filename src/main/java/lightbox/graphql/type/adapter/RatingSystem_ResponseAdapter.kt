/*
 * Turns a RatingSystem into its rawValue string for JSON output, and turns a string it reads back
 * into a RatingSystem through safeValueOf.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import lightbox.graphql.type.RatingSystem

object RatingSystem_ResponseAdapter : Adapter<RatingSystem> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingSystem {
    // A null from nextString fails the !! and throws a NullPointerException.
    val __rawValue = reader.nextString()!!
    return RatingSystem.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RatingSystem
  ) {
    writer.value(value.rawValue)
  }
}
