package lightbox.graphql.adapter

import I6.Adapters
import I6.CustomScalarAdapters
import M6.JsonWriter
import lightbox.graphql.AccountMutation
import lightbox.graphql.type.adapter.AccountInput_InputAdapter

object AccountMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: AccountMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Account is written on every call with no presence check, and withDefaults is not
        // consulted.
        writer.W3("account")
        Adapters.h(AccountInput_InputAdapter,
            false).toJson(writer, customScalarAdapters, value.account)
    }
}
