package lightbox.graphql.type.adapter

import lightbox.graphql.type.ProfileInput

object ProfileInput_InputAdapter : I6.a_2<ProfileInput> {

  override fun fromJson(reader: M6.f_2, customScalarAdapters: I6.L_2): ProfileInput {
    // This type is only written, never read, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes at most twelve keys, in this fixed order; none is required, so a value with every field
   * unset produces no keys.
   */
  override fun toJson(
    writer: M6.h_2,
    customScalarAdapters: I6.L_2,
    value: ProfileInput
  ) {
    // Each block writes its key only when the value is an I6.H0_2.c_2; any other value leaves the
    // key out entirely rather than writing null.
    if (value.id is I6.H0_2.c_2) {
      writer.W3("id")
      I6.b_2.j(
        I6.b_2.i
      ).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isKid is I6.H0_2.c_2) {
      writer.W3("isKid")
      I6.b_2.j(
        I6.b_2.m
      ).toJson(writer, customScalarAdapters, value.isKid)
    }
    if (value.isDefault is I6.H0_2.c_2) {
      writer.W3("isDefault")
      I6.b_2.j(
        I6.b_2.m
      ).toJson(writer, customScalarAdapters, value.isDefault)
    }
    if (value.name is I6.H0_2.c_2) {
      writer.W3("name")
      I6.b_2.j(
        I6.b_2.i
      ).toJson(writer, customScalarAdapters, value.name)
    }
    if (value.email is I6.H0_2.c_2) {
      writer.W3("email")
      I6.b_2.j(
        I6.b_2.i
      ).toJson(writer, customScalarAdapters, value.email)
    }
    if (value.avatar is I6.H0_2.c_2) {
      writer.W3("avatar")
      I6.b_2.j(
        I6.b_2.i
      ).toJson(writer, customScalarAdapters, value.avatar)
    }
    if (value.mobile is I6.H0_2.c_2) {
      writer.W3("mobile")
      I6.b_2.j(
        I6.b_2.i
      ).toJson(writer, customScalarAdapters, value.mobile)
    }
    if (value.ageGroup is I6.H0_2.c_2) {
      writer.W3("ageGroup")
      I6.b_2.j(
        I6.b_2.f(AgeGroupIds_ResponseAdapter)
      ).toJson(writer, customScalarAdapters, value.ageGroup)
    }
    if (value.maxRating is I6.H0_2.c_2) {
      writer.W3("maxRating")
      I6.b_2.j(
        I6.b_2.f(RatingScale_ResponseAdapter)
      ).toJson(writer, customScalarAdapters, value.maxRating)
    }
    if (value.closedCaption is I6.H0_2.c_2) {
      writer.W3("closedCaption")
      I6.b_2.j(
        I6.b_2.l
      ).toJson(writer, customScalarAdapters, value.closedCaption)
    }
    if (value.birthYear is I6.H0_2.c_2) {
      writer.W3("birthYear")
      I6.b_2.j(
        I6.b_2.m
      ).toJson(writer, customScalarAdapters, value.birthYear)
    }
    if (value.gender is I6.H0_2.c_2) {
      writer.W3("gender")
      I6.b_2.j(
        I6.b_2.f(Gender_ResponseAdapter)
      ).toJson(writer, customScalarAdapters, value.gender)
    }
  }
}
