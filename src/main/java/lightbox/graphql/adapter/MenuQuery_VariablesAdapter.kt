package lightbox.graphql.adapter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.MenuQuery
import lightbox.graphql.type.adapter.ConfigInput_InputAdapter

object MenuQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MenuQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        if (value.input is Optional.Present) {
            writer.name("input")
            // The "input" key is omitted entirely unless value.input is Optional.Present. When it is, the
            // value is written through three nested wrappers around ConfigInput_InputAdapter.
            ConfigInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.input)
        }
    }
}
