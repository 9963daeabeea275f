/*
 * Serializes an AccountInput into the fields of a JSON object that the caller has already opened.
 * It never reads one back, because fromJson throws. Each field is an Optional and is written only
 * when Present, so Absent leaves the key out while Present(null) sends an explicit null. Nested
 * inputs go through their own input adapters wrapped in obj(), which adds the braces those
 * adapters do not write themselves. Keys come out in the order the checks appear below.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.AccountInput

object AccountInput_InputAdapter : Adapter<AccountInput> {
  /**
   * Decoding is refused outright with IllegalStateException, so this adapter works only when
   * sending variables, never when parsing a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountInput,
  ) {
    // The name is written only inside the Present check because a key must be followed by its
    // value. Example: email = Absent writes nothing, while Present("a@b") writes "email":"a@b".
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.surname is Optional.Present) {
      writer.name("surname")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.surname)
    }
    if (value.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.password)
    }
    if (value.phoneNumbers is Optional.Present) {
      writer.name("phoneNumbers")
      // present() unwraps the Optional, nullable() turns Present(null) into a JSON null, and obj()
      // opens and closes the nested object around the fields PhoneInput_InputAdapter writes.
      PhoneInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters,
          value.phoneNumbers)
    }
    if (value.optIns is Optional.Present) {
      writer.name("optIns")
      // Wrapper order sets the shape: obj() applies to each element, list() writes the array, and
      // nullable() sits outside the list. So the whole list may be null, but its elements are
      // written as objects.
      AccountOptInInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.optIns)
    }
    if (value.selectedProfile is Optional.Present) {
      writer.name("selectedProfile")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.selectedProfile)
    }
    if (value.settings is Optional.Present) {
      writer.name("settings")
      AccountSettingsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.settings)
    }
    if (value.pin is Optional.Present) {
      writer.name("pin")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.pin)
    }
    if (value.paymentMethodSubscription is Optional.Present) {
      writer.name("paymentMethodSubscription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.paymentMethodSubscription)
    }
    if (value.paymentMethodPurchase is Optional.Present) {
      writer.name("paymentMethodPurchase")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.paymentMethodPurchase)
    }
    if (value.birthYear is Optional.Present) {
      writer.name("birthYear")
      // birthYear goes through NullableAnyAdapter, so its JSON form follows whatever runtime type
      // the caller stored, with no typed check here.
      NullableAnyAdapter.present()
              .toJson(writer, customScalarAdapters, value.birthYear)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      // The enum adapter is used without obj(), so no object braces are added around the gender
      // value.
      Gender_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.gender)
    }
  }
}
