package lightbox.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import json.JsonWriter
import lightbox.graphql.SearchLandingQuery
import java.io.IOException

object SearchLandingQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(writer: JsonWriter, value: SearchLandingQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // screenId is always written, as a non-null string, whatever withDefaultValues says.
    writer.name("screenId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.screenId)
  }
}
