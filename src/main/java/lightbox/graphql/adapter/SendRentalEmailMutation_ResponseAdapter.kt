/*
 * Reads and writes the SendRentalEmailMutation result, whose single field sendRentalEmail is a
 * nullable Boolean; fromJson collects it in a selectName loop and toJson writes it back under the
 * same key.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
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
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sendRentalEmail = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no missingField check, so an absent key and an explicit JSON null both produce
      // sendRentalEmail = null and callers cannot tell the two apart.
      return SendRentalEmailMutation.Data(
        sendRentalEmail = _sendRentalEmail
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendRentalEmailMutation.Data) {
      writer.name("sendRentalEmail")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sendRentalEmail)
    }
  }
}
