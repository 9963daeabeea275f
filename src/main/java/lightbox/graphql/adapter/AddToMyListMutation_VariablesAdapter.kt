/*
 * Writes the variables of AddToMyListMutation: one contentItemId entry, always present and written
 * as a non-null string through StringAdapter.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.AddToMyListMutation

object AddToMyListMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: AddToMyListMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("contentItemId")
        StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
    }
}
