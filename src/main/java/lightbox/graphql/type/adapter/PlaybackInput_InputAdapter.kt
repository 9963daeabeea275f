package lightbox.graphql.type.adapter

import lightbox.graphql.type.PlaybackInput

object PlaybackInput_InputAdapter : I6.a_2<PlaybackInput> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): PlaybackInput {
    // Only toJson is supported; reading this type always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: PlaybackInput
  ) {
    // drmLevel, os, osVersion and contentItemId are always written; preferredResolution only when
    // it is an I6.H0_2.c_2, otherwise its key is omitted.
    writer.W3("drmLevel")
    DrmLevel_ResponseAdapter.toJson(writer, customScalarAdapters, value.drmLevel)
    writer.W3("os")
    Os_ResponseAdapter.toJson(writer, customScalarAdapters, value.os)
    writer.W3("osVersion")
    I6.b_2.a.toJson(writer, customScalarAdapters, value.osVersion)
    writer.W3("contentItemId")
    I6.b_2.a.toJson(writer, customScalarAdapters, value.contentItemId)
    if (value.preferredResolution is I6.H0_2.c_2) {
      writer.W3("preferredResolution")
      I6.b_2.j(
        I6.b_2.f(PreferredResolution_ResponseAdapter)
      ).toJson(writer, customScalarAdapters, value.preferredResolution)
    }
  }
}
