package lightbox.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import json.JsonWriter
import lightbox.graphql.RequestPasswordResetMutation

object RequestPasswordResetMutation_VariablesAdapter {

  /**
   * The key "email" must match the mutation's variable name.
   */
  fun serializeVariables(writer: JsonWriter, value: RequestPasswordResetMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("email")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
