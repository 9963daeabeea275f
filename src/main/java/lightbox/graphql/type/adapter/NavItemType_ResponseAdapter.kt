package lightbox.graphql.type.adapter

import I6.Adapter
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.NavItemType

public object NavItemType_ResponseAdapter : Adapter<NavItemType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavItemType {
    // If nextString returns null, the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return NavItemType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavItemType,
  ) {
    // Writes rawValue, the same string form that fromJson reads.
    writer.d2(value.rawValue)
  }
}
