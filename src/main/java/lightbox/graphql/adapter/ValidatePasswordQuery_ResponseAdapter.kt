/*
 * Maps the password-validation query's response to Data holding one nullable Boolean,
 * validatePassword, and writes it back under the same name.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.ValidatePasswordQuery

object ValidatePasswordQuery_ResponseAdapter {
  object Data : Adapter<ValidatePasswordQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("validatePassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidatePasswordQuery.Data {
      // Null here means either a JSON null or a response without validatePassword, and the two
      // cases cannot be told apart afterwards.
      var _validatePassword: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _validatePassword =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ValidatePasswordQuery.Data(
        validatePassword = _validatePassword
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ValidatePasswordQuery.Data
    ) {
      writer.name("validatePassword")
      // The name is always written first, so a null value comes out as a JSON null rather than the
      // field being left out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.validatePassword)
    }
  }
}
