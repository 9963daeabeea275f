/*
 * Serializes a ProfileInput, whose twelve fields are all Optional, into a GraphQL input object,
 * and fromJson always throws because the type is never read back. Each field is checked on its own
 * and written in a fixed order, so the output holds just the fields set to Optional.Present. Names
 * go straight to the writer, which means the caller must have opened the enclosing object first.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

import lightbox.graphql.type.ProfileInput

object ProfileInput_InputAdapter : Adapter<ProfileInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileInput
  ) {
    // Each block writes its key only when the value is an Optional.Present; any other value leaves the
    // key out entirely rather than writing null.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps Optional.Present, and the nullable string adapter lets Present(null)
      // write an explicit null; for example, id = Present(null) yields "id": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isKid is Optional.Present) {
      writer.name("isKid")
      // isKid, isDefault and birthYear go through NullableAnyAdapter, which writes whatever
      // runtime value the Optional holds instead of a fixed scalar type.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.isKid)
    }
    if (value.isDefault is Optional.Present) {
      writer.name("isDefault")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.isDefault)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.avatar is Optional.Present) {
      writer.name("avatar")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.avatar)
    }
    if (value.mobile is Optional.Present) {
      writer.name("mobile")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mobile)
    }
    if (value.ageGroup is Optional.Present) {
      writer.name("ageGroup")
      // The enum adapters for ageGroup, maxRating and gender are wrapped in nullable() before
      // present(), so Present(null) writes null instead of passing null to the non-null enum
      // adapter.
      AgeGroupIds_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.ageGroup)
    }
    if (value.maxRating is Optional.Present) {
      writer.name("maxRating")
      RatingScale_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.maxRating)
    }
    if (value.closedCaption is Optional.Present) {
      writer.name("closedCaption")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.closedCaption)
    }
    if (value.birthYear is Optional.Present) {
      writer.name("birthYear")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.birthYear)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      Gender_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.gender)
    }
  }
}
