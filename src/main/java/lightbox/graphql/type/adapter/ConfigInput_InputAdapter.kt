package lightbox.graphql.type.adapter

import I6.Adapter
import I6.Adapters
import I6.CustomScalarAdapters
import I6.Optional
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.ConfigInput

/**
 * deviceInfo is the only field, so when it is absent the object is empty, while Present(null)
 * writes "deviceInfo": null.
 */
object ConfigInput_InputAdapter : Adapter<ConfigInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfigInput,
  ) {
    if (value.deviceInfo is Optional.Present) {
      writer.name("deviceInfo")
      Adapters.optional(Adapters.nullable(Adapters.obj(DeviceInfoInput_InputAdapter))).toJson(writer, customScalarAdapters, value.deviceInfo)
    }
  }
}
