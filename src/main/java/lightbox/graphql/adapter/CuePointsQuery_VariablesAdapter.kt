package lightbox.graphql.adapter

import I6.Adapters
import I6.CustomScalarAdapters
import I6.Optional
import M6.JsonWriter
import lightbox.graphql.CuePointsQuery

object CuePointsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        `value`: CuePointsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // The optional variable is only written when a value was supplied.
        if (value.contentItemId is Optional.Present) {
            // An absent contentItemId leaves no key at all in the output, rather than a key with a
            // null value.
            writer.W3("contentItemId")
            Adapters.j(Adapters.i).toJson(writer, customScalarAdapters, value.contentItemId)
        }
    }
}
