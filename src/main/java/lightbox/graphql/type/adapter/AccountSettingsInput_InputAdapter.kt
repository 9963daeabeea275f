package lightbox.graphql.type.adapter

import I6.Adapter
import I6.Adapters
import I6.CustomScalarAdapters
import I6.Optional
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.AccountSettingsInput

/**
 * All five fields are optional, so a settings object with nothing set writes no keys at all.
 */
object AccountSettingsInput_InputAdapter : Adapter<AccountSettingsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountSettingsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountSettingsInput,
  ) {
    if (value.playbackQuality is Optional.Present) {
      writer.name("playbackQuality")
      Adapters.optional(Adapters.nullable(Adapters.obj(PlaybackQualityInput_InputAdapter))).toJson(writer, customScalarAdapters,
          value.playbackQuality)
    }
    if (value.requirePinForSwitchProfile is Optional.Present) {
      // This flag is sent as a nullable Int rather than a Boolean, and Present(null) writes an
      // explicit null.
      writer.name("requirePinForSwitchProfile")
      Adapters.optional(
              Adapters.NullableIntAdapter
      ).toJson(writer, customScalarAdapters, value.requirePinForSwitchProfile)
    }
    if (value.requirePinForManageProfile is Optional.Present) {
      writer.name("requirePinForManageProfile")
      Adapters.optional(
              Adapters.NullableIntAdapter
      ).toJson(writer, customScalarAdapters, value.requirePinForManageProfile)
    }
    if (value.turnOffTrailerAutoplay is Optional.Present) {
      writer.name("turnOffTrailerAutoplay")
      Adapters.optional(
              Adapters.NullableIntAdapter
      ).toJson(writer, customScalarAdapters, value.turnOffTrailerAutoplay)
    }
    // The enum's response adapter writes its raw string, so it serves for input as well.
    if (value.tvodPurchaseRestriction is Optional.Present) {
      writer.name("tvodPurchaseRestriction")
      Adapters.optional(
              Adapters.nullable(TvodPurchaseRestriction_ResponseAdapter)
      ).toJson(writer, customScalarAdapters, value.tvodPurchaseRestriction)
    }
  }
}
