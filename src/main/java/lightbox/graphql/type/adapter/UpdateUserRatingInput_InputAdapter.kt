package lightbox.graphql.type.adapter

import lightbox.graphql.type.UpdateUserRatingInput

object UpdateUserRatingInput_InputAdapter : I6.a_2<UpdateUserRatingInput> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): UpdateUserRatingInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: UpdateUserRatingInput
  ) {
    // Both fields are required and always written, contentItemId first, with no check on their
    // values.
    writer.W3("contentItemId")
    I6.b_2.a.toJson(writer, customScalarAdapters, value.contentItemId)
    writer.W3("userRating")
    UserRatingScale_ResponseAdapter.toJson(writer, customScalarAdapters, value.userRating)
  }
}
