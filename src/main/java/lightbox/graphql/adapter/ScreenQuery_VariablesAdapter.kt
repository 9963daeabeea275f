package lightbox.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import json.JsonWriter
import lightbox.graphql.ScreenQuery

object ScreenQuery_VariablesAdapter {

  /**
   * The key "screenId" must match the query's variable name.
   */
  fun serializeVariables(writer: JsonWriter, value: ScreenQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("screenId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.screenId)
  }
}
