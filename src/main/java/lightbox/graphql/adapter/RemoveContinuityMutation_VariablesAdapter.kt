/*
 * Writes the variables of the continuity removal mutation: the single id string under the key id,
 * inside the variables object that the caller opens.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.RemoveContinuityMutation

object RemoveContinuityMutation_VariablesAdapter {

  fun serializeVariables(writer: JsonWriter, value: RemoveContinuityMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
