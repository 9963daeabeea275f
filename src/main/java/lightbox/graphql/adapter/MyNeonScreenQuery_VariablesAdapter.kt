package lightbox.graphql.adapter

import I6.Adapters
import I6.CustomScalarAdapters
import M6.JsonWriter
import lightbox.graphql.MyNeonScreenQuery

object MyNeonScreenQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MyNeonScreenQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // screenId is written on every call, whatever withDefaultValues is.
        writer.name("screenId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.screenId)
    }
}
