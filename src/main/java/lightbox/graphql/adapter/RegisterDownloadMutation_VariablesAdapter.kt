/*
 * Writes the single variable of RegisterDownloadMutation, contentItemId, as a string under that
 * key into an object the caller has already opened, in the same shape as the RecommendationsQuery
 * variables adapter.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.RegisterDownloadMutation

public object RegisterDownloadMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RegisterDownloadMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("contentItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
  }
}
