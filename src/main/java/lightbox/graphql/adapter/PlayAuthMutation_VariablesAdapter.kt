/*
 * Writes the mutation's one required variable, "input", as a JSON object produced by
 * PlaybackInput_InputAdapter.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.PlayAuthMutation
import lightbox.graphql.type.adapter.PlaybackInput_InputAdapter

object PlayAuthMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: PlayAuthMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key is written with no condition, since input is not wrapped in Optional or made
        // nullable.
        writer.name("input")
        PlaybackInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
