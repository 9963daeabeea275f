package lightbox.graphql.type.adapter

import lightbox.graphql.type.TvodPurchaseRestriction

object TvodPurchaseRestriction_ResponseAdapter : I6.a_2<TvodPurchaseRestriction> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): TvodPurchaseRestriction {
    val __rawValue = reader.nextString()!!
    return TvodPurchaseRestriction.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: TvodPurchaseRestriction
  ) {
    // Writes the rawValue string, the same form fromJson passes to safeValueOf when reading.
    writer.d2(value.rawValue)
  }
}
