/*
 * Converts AgeGroupIds enum values to and from JSON strings. Reading takes the next string and
 * resolves it with AgeGroupIds.safeValueOf, and writing emits value.rawValue, so the two
 * directions share the same raw text.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.AgeGroupIds

object AgeGroupIds_ResponseAdapter : Adapter<AgeGroupIds> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgeGroupIds {
    // If nextString returns null, !! throws NullPointerException, so this adapter never yields
    // null; a nullable field needs nullable() around it.
    val rawValue = reader.nextString()!!
    return AgeGroupIds.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgeGroupIds,
  ) {
    writer.value(value.rawValue)
  }
}
