/*
 * Serializes the mutation's "id" variable as a single non-null string entry inside a variables
 * object that the caller has already opened.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.DeleteProfileMutation

object DeleteProfileMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: DeleteProfileMutation, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
