package lightbox.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import lightbox.graphql.SendRentalEmailMutation
import java.io.IOException

object SendRentalEmailMutation_ResponseAdapter {
  object Data : Adapter<SendRentalEmailMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "sendRentalEmail"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendRentalEmailMutation.Data {
      var _sendRentalEmail: Boolean? = null
      // Field names not in RESPONSE_NAMES end the loop and leave the result unset.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sendRentalEmail = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // sendRentalEmail stays null when the key is absent, because no missingField check applies
      // here.
      return SendRentalEmailMutation.Data(
        sendRentalEmail = _sendRentalEmail
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendRentalEmailMutation.Data) {
      writer.name("sendRentalEmail")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.sendRentalEmail)
    }
  }
}
