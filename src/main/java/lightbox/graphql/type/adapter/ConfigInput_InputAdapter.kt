/*
 * Writes a ConfigInput. Its only field, deviceInfo, is emitted as a nested object through
 * DeviceInfoInput_InputAdapter when Present and left out when Absent. In the Absent case this
 * adapter writes no keys, and the caller's object stays empty. Decoding throws.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.ConfigInput

object ConfigInput_InputAdapter : Adapter<ConfigInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfigInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConfigInput,
  ) {
    if (value.deviceInfo is Optional.Present) {
      writer.name("deviceInfo")
      // obj() supplies the braces that DeviceInfoInput_InputAdapter does not write, and nullable()
      // lets Present(null) become "deviceInfo":null.
      DeviceInfoInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deviceInfo)
    }
  }
}
