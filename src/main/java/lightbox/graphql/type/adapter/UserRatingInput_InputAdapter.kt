package lightbox.graphql.type.adapter

import lightbox.graphql.type.UserRatingInput

object UserRatingInput_InputAdapter : I6.a_2<UserRatingInput> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): UserRatingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: UserRatingInput
  ) {
    // contentItemId is the only key this adapter writes, and it is written unconditionally.
    writer.W3("contentItemId")
    I6.b_2.a.toJson(writer, customScalarAdapters, value.contentItemId)
  }
}
