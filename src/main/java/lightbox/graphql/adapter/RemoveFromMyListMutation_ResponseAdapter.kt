/*
 * Reads and writes the response of the remove-from-my-list mutation, whose data holds one required
 * boolean, removeFromMyList. fromJson loops over field names until none from RESPONSE_NAMES
 * remains, then builds the Data object; toJson writes the same single field back.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.RemoveFromMyListMutation

object RemoveFromMyListMutation_ResponseAdapter {
  object Data : Adapter<RemoveFromMyListMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFromMyListMutation.Data {
      var _removeFromMyList: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeFromMyList = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null or absent value goes to missingField instead of defaulting to false.
      return RemoveFromMyListMutation.Data(
          removeFromMyList = _removeFromMyList ?: missingField(reader, "removeFromMyList")
      )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFromMyListMutation.Data) {
      writer.name("removeFromMyList")
      // The value is a non-null Boolean, so false is written out as false rather than skipped.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.removeFromMyList)
    }

    /**
     * Only one name is listed, so selectName matches index 0 for removeFromMyList, and any other
     * result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("removeFromMyList")

  }
}
