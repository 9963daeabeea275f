/*
 * Writes the variables of PagedSearchQuery, whose only variable "pagedSearchInput" is optional.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.PagedSearchQuery
import lightbox.graphql.type.adapter.PagedSearchInput_InputAdapter

object PagedSearchQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: PagedSearchQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // An absent Optional leaves the key out of the JSON entirely, while a Present value that
        // holds null still writes "pagedSearchInput": null.
        if (value.pagedSearchInput is Optional.Present) {
            writer.name("pagedSearchInput")
            // present() unwraps the Optional, nullable() allows a null inside it, and obj() writes
            // the input object through PagedSearchInput_InputAdapter.
            PagedSearchInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagedSearchInput)
        }
    }
}
