package lightbox.graphql.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.ReaderUtils
import json.JsonReader
import json.JsonWriter
import collections.ListBuilders
import lightbox.graphql.RemoveContinuityMutation

/**
 * Each nested adapter reads or writes one GraphQL object. fromJson maps the index from selectName
 * against RESPONSE_NAMES, so that list's order must match the when branches.
 */
object RemoveContinuityMutation_ResponseAdapter {
  // Response adapters
  object RemoveContinuity : Adapter<RemoveContinuityMutation.RemoveContinuity> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveContinuityMutation.RemoveContinuity {
      var _contentItemId: String? = null

      while (true) {
        // Index 0 is "contentItemId". Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentItemId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // contentItemId is required: a null or absent value goes to ReaderUtils.missingField instead
      // of a default.
      return RemoveContinuityMutation.RemoveContinuity(
          contentItemId = _contentItemId ?: ReaderUtils.missingField(reader, "contentItemId")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveContinuityMutation.RemoveContinuity) {
      writer.name("contentItemId")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
    }

    val RESPONSE_NAMES: List<String> = ListBuilders.listOf("contentItemId")

  }

  /**
   * removeContinuity is nullable at both levels. The list may be null, and so may each entry.
   */
  object Data : Adapter<RemoveContinuityMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveContinuityMutation.Data {
      var _removeContinuity: List<RemoveContinuityMutation.RemoveContinuity?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeContinuity = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(RemoveContinuity)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField check here: an absent removeContinuity field yields Data with a null list.
      return RemoveContinuityMutation.Data(
          removeContinuity = _removeContinuity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveContinuityMutation.Data) {
      writer.name("removeContinuity")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(RemoveContinuity)))).toJson(writer, customScalarAdapters, value.removeContinuity)
    }

    val RESPONSE_NAMES: List<String> = ListBuilders.listOf("removeContinuity")

  }
}
