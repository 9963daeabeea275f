/*
 * Serializes the variables of the password reset request mutation by writing the email string
 * under the key email, inside a variables object opened by the caller.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.RequestPasswordResetMutation

object RequestPasswordResetMutation_VariablesAdapter {

  fun serializeVariables(writer: JsonWriter, value: RequestPasswordResetMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
