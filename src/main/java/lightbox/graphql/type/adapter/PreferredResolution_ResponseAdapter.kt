package lightbox.graphql.type.adapter

import lightbox.graphql.type.PreferredResolution

object PreferredResolution_ResponseAdapter : I6.a_2<PreferredResolution> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): PreferredResolution {
    val __rawValue = reader.nextString()!!
    return PreferredResolution.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: PreferredResolution
  ) {
    // Writes the rawValue string, the same form fromJson passes to safeValueOf when reading.
    writer.d2(value.rawValue)
  }
}
