package lightbox.graphql.type.adapter

import lightbox.graphql.type.PlaybackQualityInput

object PlaybackQualityInput_InputAdapter : I6.a_2<PlaybackQualityInput> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): PlaybackQualityInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: PlaybackQualityInput
  ) {
    // Each key is written only when its value is an I6.H0_2.c_2, so when neither field matches, no
    // key is written at all.
    if (value.mobile is I6.H0_2.c_2) {
      writer.W3("mobile")
      I6.b_2.j(
        I6.b_2.i
      ).toJson(writer, customScalarAdapters, value.mobile)
    }
    if (value.wifi is I6.H0_2.c_2) {
      writer.W3("wifi")
      I6.b_2.j(
        I6.b_2.i
      ).toJson(writer, customScalarAdapters, value.wifi)
    }
  }
}
