package lightbox.graphql.adapter

import I6.Adapters
import I6.CustomScalarAdapters
import M6.JsonWriter
import lightbox.graphql.AddToMyListMutation

object AddToMyListMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: AddToMyListMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // contentItemId is written unconditionally; withDefaults has no effect on the output.
        writer.W3("contentItemId")
        Adapters.a.toJson(writer, customScalarAdapters, value.contentItemId)
    }
}
