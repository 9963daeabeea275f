package lightbox.graphql.type.adapter

import lightbox.graphql.type.PlaybackStatus

object PlaybackStatus_ResponseAdapter : I6.a_2<PlaybackStatus> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): PlaybackStatus {
    // A null string value throws NullPointerException here, before safeValueOf is reached.
    val __rawValue = reader.nextString()!!
    return PlaybackStatus.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: PlaybackStatus
  ) {
    writer.d2(value.rawValue)
  }
}
