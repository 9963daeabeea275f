/*
 * Writes the query's only variable, contentItemId, as a non-null string. Only the name and value
 * are written, so the caller must already have an object open.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.PlaybackInfoQuery

internal object PlaybackInfoQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PlaybackInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("contentItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
  }
}
