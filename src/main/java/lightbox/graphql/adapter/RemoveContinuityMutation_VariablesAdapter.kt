package lightbox.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import json.JsonWriter
import lightbox.graphql.RemoveContinuityMutation

object RemoveContinuityMutation_VariablesAdapter {

  /**
   * The variable is named "id" here, not "contentItemId", so it must match the mutation's declared
   * variable.
   */
  fun serializeVariables(writer: JsonWriter, value: RemoveContinuityMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
