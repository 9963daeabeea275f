package lightbox.graphql.type.adapter

import lightbox.graphql.type.RatingScale

object RatingScale_ResponseAdapter : I6.a_2<RatingScale> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): RatingScale {
    // The !! turns a null string value into a NullPointerException.
    val __rawValue = reader.nextString()!!
    return RatingScale.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: RatingScale
  ) {
    // Writes the rawValue string, the form fromJson passes back to safeValueOf.
    writer.d2(value.rawValue)
  }
}
