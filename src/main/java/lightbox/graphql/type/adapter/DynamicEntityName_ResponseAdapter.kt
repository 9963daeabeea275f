package lightbox.graphql.type.adapter

import I6.Adapter
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.DynamicEntityName

public object DynamicEntityName_ResponseAdapter : Adapter<DynamicEntityName> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicEntityName {
    // A null from nextString is not converted; the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return DynamicEntityName.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DynamicEntityName,
  ) {
    // Writes rawValue, matching the string form read in fromJson.
    writer.d2(value.rawValue)
  }
}
