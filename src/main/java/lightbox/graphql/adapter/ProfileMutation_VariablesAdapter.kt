/*
 * Writes the mutation's variables as JSON: its single profile variable goes under the name profile
 * and is serialized as an object by the profile input type's adapter.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.ProfileMutation
import lightbox.graphql.type.adapter.ProfileInput_InputAdapter

public object ProfileMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ProfileMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("profile")
    ProfileInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.profile)
  }
}
