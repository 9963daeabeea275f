/*
 * Converts NavItemType to and from the string the server sends: it reads with
 * NavItemType.safeValueOf and writes rawValue.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.NavItemType

public object NavItemType_ResponseAdapter : Adapter<NavItemType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavItemType {
    val rawValue = reader.nextString()!!
    return NavItemType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavItemType,
  ) {
    // Only the value is written; the enclosing field name comes from the caller.
    writer.value(value.rawValue)
  }
}
