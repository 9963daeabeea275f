package lightbox.graphql.type.adapter

import lightbox.graphql.type.SubscriptionStatus

object SubscriptionStatus_ResponseAdapter : I6.a_2<SubscriptionStatus> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): SubscriptionStatus {
    // A null string value fails here with NullPointerException rather than reaching safeValueOf.
    val __rawValue = reader.nextString()!!
    return SubscriptionStatus.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: SubscriptionStatus
  ) {
    writer.d2(value.rawValue)
  }
}
