package lightbox.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import json.JsonWriter
import lightbox.graphql.RemoveFromMyListMutation

object RemoveFromMyListMutation_VariablesAdapter {
  /**
   * The written name must match the mutation's variable name exactly.
   */
  fun serializeVariables(writer: JsonWriter, value: RemoveFromMyListMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("contentItemId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
  }
}
