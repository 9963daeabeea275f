package lightbox.graphql.adapter

import I6.Adapters
import I6.CustomScalarAdapters
import M6.JsonWriter
import lightbox.graphql.PlayAuthMutation
import lightbox.graphql.type.adapter.PlaybackInput_InputAdapter

object PlayAuthMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: PlayAuthMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // input is written on every call and is not wrapped as nullable, so it is always
        // serialized as an object.
        writer.name("input")
        Adapters.obj(PlaybackInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
    }
}
