/*
 * Writes the mutation's variables as a single "input" entry. The value goes to the input adapter
 * wrapped by obj(), which opens and closes the nested JSON object around it.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.PlaybackEventMutation
import lightbox.graphql.type.adapter.PlaybackEventInput_InputAdapter

internal object PlaybackEventMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PlaybackEventMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("input")
    PlaybackEventInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
