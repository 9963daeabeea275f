/*
 * Writes the single variable of RecommendationsQuery, contentItemId, as a string under that key;
 * it opens no object itself, so the caller must already have started the enclosing JSON object.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.RecommendationsQuery

public object RecommendationsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RecommendationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("contentItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
  }
}
