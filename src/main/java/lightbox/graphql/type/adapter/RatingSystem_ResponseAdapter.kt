package lightbox.graphql.type.adapter

import lightbox.graphql.type.RatingSystem

object RatingSystem_ResponseAdapter : I6.a_2<RatingSystem> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): RatingSystem {
    val __rawValue = reader.nextString()!!
    return RatingSystem.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: RatingSystem
  ) {
    writer.d2(value.rawValue)
  }
}
