/*
 * Writes the query's only variable, the required "screenId" string, as a named field of the
 * variables JSON object.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.MyNeonScreenQuery

object MyNeonScreenQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MyNeonScreenQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This key is written with no check, because screenId is a plain non-optional String.
        writer.name("screenId")
        StringAdapter.toJson(writer, customScalarAdapters, value.screenId)
    }
}
