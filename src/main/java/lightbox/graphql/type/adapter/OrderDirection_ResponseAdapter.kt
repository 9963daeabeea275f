/*
 * Handles OrderDirection as a JSON string: fromJson passes the read text to safeValueOf, and
 * toJson writes the enum's rawValue.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.OrderDirection

public object OrderDirection_ResponseAdapter : Adapter<OrderDirection> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDirection {
    // If the reader returns null, !! throws a NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return OrderDirection.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderDirection,
  ) {
    writer.value(value.rawValue)
  }
}
