/*
 * Writes the home and mobile numbers of a PhoneInput into a JSON object the caller has already
 * opened. Each is optional: Optional.Absent drops the key, while Optional.Present writes the
 * string or an explicit null.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.PhoneInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PhoneInput_InputAdapter : Adapter<PhoneInput> {
  /**
   * Parsing is not supported for this input type and always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PhoneInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhoneInput,
  ) {
    if(value.home is Optional.Present) {
      writer.name("home")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.home)
    }
    // The two checks are independent, so neither key, one key or both keys may appear.
    if(value.mobile is Optional.Present) {
      writer.name("mobile")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mobile)
    }
  }
}
