package lightbox.graphql.type.adapter

import I6.Adapter
import I6.Adapters
import I6.CustomScalarAdapters
import I6.Optional
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.DeviceInfoInput

object DeviceInfoInput_InputAdapter : Adapter<DeviceInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceInfoInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceInfoInput,
  ) {
    // uuid, platform and name are required and always written first, while the optional keys after
    // them appear only when Present.
    writer.name("uuid")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.uuid)

    writer.name("platform")
    // platform goes through the enum's adapter, which writes its raw string.
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)

    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

    if (value.os is Optional.Present) {
      writer.name("os")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.os)
    }
    if (value.model is Optional.Present) {
      writer.name("model")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.model)
    }
    if (value.osVersion is Optional.Present) {
      writer.name("osVersion")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.osVersion)
    }
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.appVersion)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.version)
    }
    if (value.tab is Optional.Present) {
      writer.name("tab")
      // tab is sent as a nullable Int, so Present(null) writes an explicit null, whereas an absent
      // value omits the key.
      Adapters.optional(Adapters.NullableIntAdapter)
              .toJson(writer, customScalarAdapters, value.tab)
    }
    if (value.drmCapability is Optional.Present) {
      writer.name("drmCapability")
      // A present capability object is nested through DrmCapability_InputAdapter.
      Adapters.optional(Adapters.nullable(Adapters.obj(DrmCapability_InputAdapter))).toJson(writer, customScalarAdapters, value.drmCapability)
    }
  }
}
