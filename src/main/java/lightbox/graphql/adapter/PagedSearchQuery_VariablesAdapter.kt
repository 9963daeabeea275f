package lightbox.graphql.adapter

import I6.Adapters
import I6.CustomScalarAdapters
import I6.Optional
import M6.JsonWriter
import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.type.adapter.PagedSearchInput_InputAdapter

object PagedSearchQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: PagedSearchQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // An absent Optional omits the key entirely, while Present(null) writes an explicit null.
        if (value.pagedSearchInput is Optional.Present<*>) {
            writer.name("pagedSearchInput")
            Adapters.present(Adapters.nullable(Adapters.obj(PagedSearchInput_InputAdapter))).toJson(writer, customScalarAdapters, value.pagedSearchInput)
        }
    }
}
