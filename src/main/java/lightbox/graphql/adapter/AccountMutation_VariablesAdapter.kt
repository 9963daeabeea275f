/*
 * Writes the variables of AccountMutation: a single account entry whose value is the input object,
 * serialized by AccountInput_InputAdapter inside the object braces that obj() adds.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.AccountMutation
import lightbox.graphql.type.adapter.AccountInput_InputAdapter

object AccountMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: AccountMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("account")
        AccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.account)
    }
}
