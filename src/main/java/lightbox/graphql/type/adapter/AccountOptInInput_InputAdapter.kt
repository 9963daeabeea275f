package lightbox.graphql.type.adapter

import I6.Adapter
import I6.Adapters
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.type.AccountOptInInput

object AccountOptInInput_InputAdapter : Adapter<AccountOptInInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountOptInInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountOptInInput,
  ) {
    // Both fields are non-optional, so id and subscribed are always written, in this order, with
    // no null case.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("subscribed")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribed)
  }
}
