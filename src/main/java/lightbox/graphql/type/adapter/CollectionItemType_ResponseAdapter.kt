/*
 * Maps CollectionItemType to and from a JSON string. fromJson reads the next string and passes it
 * to CollectionItemType.safeValueOf, and toJson writes the rawValue, so a value written and read
 * back goes through the same raw text.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.CollectionItemType

object CollectionItemType_ResponseAdapter : Adapter<CollectionItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionItemType {
    // A null from nextString fails here with NullPointerException rather than producing a null
    // CollectionItemType.
    val rawValue = reader.nextString()!!
    return CollectionItemType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionItemType,
  ) {
    writer.value(value.rawValue)
  }
}
