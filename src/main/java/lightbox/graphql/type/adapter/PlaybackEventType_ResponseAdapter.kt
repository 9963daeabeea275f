package lightbox.graphql.type.adapter

import lightbox.graphql.type.PlaybackEventType

object PlaybackEventType_ResponseAdapter : I6.a_2<PlaybackEventType> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): PlaybackEventType {
    // The !! makes a null string value fail with NullPointerException instead of reaching
    // safeValueOf.
    val __rawValue = reader.nextString()!!
    return PlaybackEventType.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: PlaybackEventType
  ) {
    writer.d2(value.rawValue)
  }
}
