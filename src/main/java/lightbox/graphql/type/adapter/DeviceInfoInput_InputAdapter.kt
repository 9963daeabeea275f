/*
 * Serializes DeviceInfoInput into an object the caller has opened; ConfigInput_InputAdapter
 * reaches it through obj(). The non-Optional uuid, platform and name are written first, on every
 * call. After them, each optional field is written only when Present. platform goes through its
 * enum adapter, and drmCapability nests another input object. Decoding throws, since this type is
 * only sent.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.DeviceInfoInput

object DeviceInfoInput_InputAdapter : Adapter<DeviceInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceInfoInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceInfoInput,
  ) {
    // These three keys are written with no Optional check, so the output always holds at least
    // uuid, platform and name, in that order.
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)

    writer.name("platform")
    // platform is passed to the enum adapter without nullable(), so it goes out as a single
    // non-null value.
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    // Example: if os = Absent and model = Present(null), no "os" key appears and "model":null is
    // written.
    if (value.os is Optional.Present) {
      writer.name("os")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.os)
    }
    if (value.model is Optional.Present) {
      writer.name("model")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.model)
    }
    if (value.osVersion is Optional.Present) {
      writer.name("osVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.osVersion)
    }
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.appVersion)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.version)
    }
    if (value.tab is Optional.Present) {
      writer.name("tab")
      // tab is an untyped custom scalar (Any), so Present(null) writes an explicit null, whereas an absent
      // value omits the key.
      NullableAnyAdapter.present()
              .toJson(writer, customScalarAdapters, value.tab)
    }
    if (value.drmCapability is Optional.Present) {
      writer.name("drmCapability")
      // obj() opens and closes the object around DrmCapability_InputAdapter's fields, and
      // Present(null) becomes "drmCapability":null.
      DrmCapability_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.drmCapability)
    }
  }
}
