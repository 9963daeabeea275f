/*
 * Writes the mutation's variables into an already open JSON object as a single "profile" key,
 * whose value is value.profile serialized by the input adapter, with obj() supplying the object's
 * braces.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.ProfileCaptionsMutation
import lightbox.graphql.type.adapter.ProfileInput_InputAdapter

object ProfileCaptionsMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: ProfileCaptionsMutation,
        customScalarAdapters: CustomScalarAdapters,
        includeDefaults: Boolean,
    ) {
        writer.name("profile")
        ProfileInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
                value.profile)
    }
}
