package lightbox.graphql.type.adapter

import I6.Adapter
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.DrmLevel

public object DrmLevel_ResponseAdapter : Adapter<DrmLevel> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DrmLevel {
    // If nextString returns null, the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return DrmLevel.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DrmLevel,
  ) {
    // Writes rawValue, the same string form that fromJson reads.
    writer.d2(value.rawValue)
  }
}
