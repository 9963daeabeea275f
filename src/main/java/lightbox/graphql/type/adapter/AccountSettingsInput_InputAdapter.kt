/*
 * Serializes AccountSettingsInput into an object the caller has opened; AccountInput_InputAdapter
 * reaches it through obj() under the settings key. Each field is written only when Present.
 * playbackQuality nests another input object, three flags go out as untyped Any values, and
 * tvodPurchaseRestriction goes through its enum adapter. Decoding throws, as with the other input
 * adapters.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.AccountSettingsInput

object AccountSettingsInput_InputAdapter : Adapter<AccountSettingsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountSettingsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountSettingsInput,
  ) {
    if (value.playbackQuality is Optional.Present) {
      writer.name("playbackQuality")
      // With obj().nullable(), Present(null) yields "playbackQuality":null, and a non-null value
      // yields a nested object written by PlaybackQualityInput_InputAdapter.
      PlaybackQualityInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.playbackQuality)
    }
    if (value.requirePinForSwitchProfile is Optional.Present) {
      // This flag is an untyped custom scalar (Any), and Present(null) writes an explicit null.
      writer.name("requirePinForSwitchProfile")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.requirePinForSwitchProfile)
    }
    // Each flag is checked on its own, so any mix of absent, null and set flags can be sent in one
    // update.
    if (value.requirePinForManageProfile is Optional.Present) {
      writer.name("requirePinForManageProfile")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.requirePinForManageProfile)
    }
    if (value.turnOffTrailerAutoplay is Optional.Present) {
      writer.name("turnOffTrailerAutoplay")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.turnOffTrailerAutoplay)
    }
    if (value.tvodPurchaseRestriction is Optional.Present) {
      writer.name("tvodPurchaseRestriction")
      // There is no obj() wrapper here, so no object braces are added around this value; only
      // nullable() and present() wrap the enum adapter.
      TvodPurchaseRestriction_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tvodPurchaseRestriction)
    }
  }
}
