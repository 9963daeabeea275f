package lightbox.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.ReaderUtils
import json.JsonReader
import json.JsonWriter
import collections.ListBuilders
import lightbox.graphql.RemoveFromMyListMutation

/**
 * Here removeFromMyList is a non-null Boolean.
 */
object RemoveFromMyListMutation_ResponseAdapter {
  object Data : Adapter<RemoveFromMyListMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFromMyListMutation.Data {
      var _removeFromMyList: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeFromMyList = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null or absent value goes to ReaderUtils.missingField instead of defaulting to false.
      return RemoveFromMyListMutation.Data(
          removeFromMyList = _removeFromMyList ?: ReaderUtils.missingField(reader, "removeFromMyList")
      )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFromMyListMutation.Data) {
      writer.name("removeFromMyList")
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.removeFromMyList)
    }

    val RESPONSE_NAMES: List<String> = ListBuilders.listOf("removeFromMyList")

  }
}
