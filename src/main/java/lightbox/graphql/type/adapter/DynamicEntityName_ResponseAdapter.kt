/*
 * Maps DynamicEntityName to and from its JSON string form: it reads a string and passes it to
 * safeValueOf, and it writes the enum's rawValue.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.DynamicEntityName

public object DynamicEntityName_ResponseAdapter : Adapter<DynamicEntityName> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicEntityName {
    // A null from the reader fails here with a NullPointerException, before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return DynamicEntityName.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DynamicEntityName,
  ) {
    writer.value(value.rawValue)
  }
}
