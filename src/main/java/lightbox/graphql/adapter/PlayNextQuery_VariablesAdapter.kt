package lightbox.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import json.JsonWriter
import lightbox.graphql.PlayNextQuery

/**
 * Writes the query's variables into an object the caller has already opened.
 */
object PlayNextQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PlayNextQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // contentItemId is the only variable. It is non-null and always written.
    writer.name("contentItemId")
    Adapters.string.toJson(writer, customScalarAdapters, value.contentItemId)
  }
}
