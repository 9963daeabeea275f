package lightbox.graphql.type.adapter

import I6.Adapter
import I6.Adapters
import I6.CustomScalarAdapters
import I6.Optional
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.PhoneInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PhoneInput_InputAdapter : Adapter<PhoneInput> {
  /**
   * Only ever sent, so reading throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PhoneInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhoneInput,
  ) {
    // Both numbers are optional, and a field that is not Present is left out. An input with both
    // fields absent writes no keys.
    if(value.home is Optional.Present) {
      writer.W3("home")
      Adapters.j(Adapters.i).toJson(writer, customScalarAdapters, value.home)
    }
    if(value.mobile is Optional.Present) {
      writer.W3("mobile")
      Adapters.j(Adapters.i).toJson(writer, customScalarAdapters, value.mobile)
    }
  }
}
