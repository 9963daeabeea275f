/*
 * Converts the JSON response of the continuity removal mutation into RemoveContinuityMutation
 * objects and back. Data.fromJson reads the top-level removeContinuity array and passes each
 * element to the RemoveContinuity adapter, which reads one contentItemId string. Both adapters use
 * the same loop: match names against RESPONSE_NAMES, store the value by its index, and stop when
 * no listed name is left.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.RemoveContinuityMutation

object RemoveContinuityMutation_ResponseAdapter {
  // Response adapters
  object RemoveContinuity : Adapter<RemoveContinuityMutation.RemoveContinuity> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveContinuityMutation.RemoveContinuity {
      var _contentItemId: String? = null

      while (true) {
        // selectName returns the index of the next name found in RESPONSE_NAMES, so 0 means
        // contentItemId; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentItemId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // contentItemId is required: a null or absent value goes to missingField instead
      // of a default.
      return RemoveContinuityMutation.RemoveContinuity(
          contentItemId = _contentItemId ?: missingField(reader, "contentItemId")
      )
    }

    /**
     * Writes only the field; the obj() wrapper used by Data opens and closes the JSON object
     * around it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveContinuityMutation.RemoveContinuity) {
      writer.name("contentItemId")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
    }

    val RESPONSE_NAMES: List<String> = listOf("contentItemId")

  }

  object Data : Adapter<RemoveContinuityMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveContinuityMutation.Data {
      var _removeContinuity: List<RemoveContinuityMutation.RemoveContinuity?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: each element is an object that may be null, the
          // elements form a list, and the list itself may be null. So [{"contentItemId":"a"},
          // null] gives one item and one null.
          0 -> _removeContinuity = RemoveContinuity.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RemoveContinuityMutation.Data(
          removeContinuity = _removeContinuity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveContinuityMutation.Data) {
      writer.name("removeContinuity")
      RemoveContinuity.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.removeContinuity)
    }

    val RESPONSE_NAMES: List<String> = listOf("removeContinuity")

  }
}
