/*
 * Writes the query's single variable, contentItemId, as a string field into the variables JSON
 * object that the caller has already opened.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.PlayNextQuery

object PlayNextQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PlayNextQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("contentItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
  }
}
