/*
 * Writes the mutation's only variable, input, by handing the whole UpdateUserRatingInput value to
 * its input adapter wrapped in obj(), which emits it as a nested JSON object.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.UpdateUserRatingMutation
import lightbox.graphql.type.adapter.UpdateUserRatingInput_InputAdapter

object UpdateUserRatingMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateUserRatingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    UpdateUserRatingInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
