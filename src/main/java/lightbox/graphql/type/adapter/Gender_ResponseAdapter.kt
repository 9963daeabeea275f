package lightbox.graphql.type.adapter

import I6.Adapter
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.Gender

public object Gender_ResponseAdapter : Adapter<Gender> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender {
    // If nextString returns null, the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return Gender.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gender,
  ) {
    // Writes rawValue, the same string form that fromJson reads.
    writer.d2(value.rawValue)
  }
}
