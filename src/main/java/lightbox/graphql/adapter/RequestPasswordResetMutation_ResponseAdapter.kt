/*
 * Reads and writes the response of the password reset request mutation, whose data holds a single
 * optional boolean, requestPasswordReset.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.RequestPasswordResetMutation

object RequestPasswordResetMutation_ResponseAdapter {
  object Data : Adapter<RequestPasswordResetMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPasswordResetMutation.Data {
      var _requestPasswordReset: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null and returns null for it.
          0 -> _requestPasswordReset = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the required fields in the other adapters, no missingField check runs here, so a
      // null value and an absent key both give requestPasswordReset = null.
      return RequestPasswordResetMutation.Data(
          requestPasswordReset = _requestPasswordReset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestPasswordResetMutation.Data) {
      writer.name("requestPasswordReset")
      // A null value is written back as a JSON null, not omitted.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requestPasswordReset)
    }

    val RESPONSE_NAMES: List<String> = listOf("requestPasswordReset")

  }
}
