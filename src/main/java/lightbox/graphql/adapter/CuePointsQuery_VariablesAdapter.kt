/*
 * Writes the variables of CuePointsQuery, whose single contentItemId is an Optional that is left
 * out entirely when absent.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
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
            writer.name("contentItemId")
            // present() lets the adapter take the Optional itself and write its wrapped value,
            // which may be a JSON null because the inner adapter is nullable.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contentItemId)
        }
    }
}
