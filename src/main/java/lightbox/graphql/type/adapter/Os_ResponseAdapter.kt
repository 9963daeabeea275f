package lightbox.graphql.type.adapter

import I6.Adapter
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.Os

public object Os_ResponseAdapter : Adapter<Os> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Os {
    // If nextString returns null, the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return Os.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Os,
  ) {
    // Writes rawValue, the string form fromJson reads.
    writer.d2(value.rawValue)
  }
}
