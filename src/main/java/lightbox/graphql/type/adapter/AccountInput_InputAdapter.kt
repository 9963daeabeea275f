package lightbox.graphql.type.adapter

import I6.Adapter
import I6.Adapters
import I6.CustomScalarAdapters
import I6.Optional
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.AccountInput

/**
 * Each field is written only when it is Optional.Present, so an absent value leaves its key out of
 * the JSON entirely.
 */
object AccountInput_InputAdapter : Adapter<AccountInput> {
  /**
   * Input types are only ever sent, so decoding always throws rather than building a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountInput,
  ) {
    if (value.email is Optional.Present) {
      writer.name("email")
      // The inner adapter is nullable, so Present(null) writes "email": null, which differs on the
      // wire from omitting the key.
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.email)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.name)
    }
    if (value.surname is Optional.Present) {
      writer.name("surname")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.surname)
    }
    if (value.password is Optional.Present) {
      writer.name("password")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.password)
    }
    if (value.phoneNumbers is Optional.Present) {
      writer.name("phoneNumbers")
      Adapters.optional(Adapters.nullable(Adapters.obj(PhoneInput_InputAdapter)))
          .toJson(writer, customScalarAdapters,
          value.phoneNumbers)
    }
    if (value.optIns is Optional.Present) {
      writer.name("optIns")
      // A present list goes out element by element, so an empty list writes [] rather than
      // dropping the key.
      Adapters.optional(Adapters.nullable(Adapters.list(Adapters.obj(AccountOptInInput_InputAdapter)))).toJson(writer, customScalarAdapters, value.optIns)
    }
    if (value.selectedProfile is Optional.Present) {
      writer.name("selectedProfile")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.selectedProfile)
    }
    if (value.settings is Optional.Present) {
      writer.name("settings")
      Adapters.optional(Adapters.nullable(Adapters.obj(AccountSettingsInput_InputAdapter))).toJson(writer, customScalarAdapters, value.settings)
    }
    if (value.pin is Optional.Present) {
      writer.name("pin")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.pin)
    }
    if (value.paymentMethodSubscription is Optional.Present) {
      writer.name("paymentMethodSubscription")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.paymentMethodSubscription)
    }
    if (value.paymentMethodPurchase is Optional.Present) {
      writer.name("paymentMethodPurchase")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.paymentMethodPurchase)
    }
    if (value.birthYear is Optional.Present) {
      writer.name("birthYear")
      Adapters.optional(Adapters.NullableIntAdapter)
              .toJson(writer, customScalarAdapters, value.birthYear)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      // Gender's response adapter is reused for input because it writes the enum's raw string.
      Adapters.optional(Adapters.nullable(Gender_ResponseAdapter)).toJson(writer, customScalarAdapters, value.gender)
    }
  }
}
