/*
 * Asks the server to start a password reset for one email address. Apollo identifies the request
 * by its ID, name or document text. It writes the single email variable through the variables
 * adapter in serializeVariables and reads the reply with the response adapter into Data. The
 * result is one nullable Boolean, so callers must handle null as well as true or false.
 */
package lightbox.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.RequestPasswordResetMutation_ResponseAdapter
import lightbox.graphql.adapter.RequestPasswordResetMutation_VariablesAdapter
import lightbox.graphql.selections.RequestPasswordResetMutationSelections

data class RequestPasswordResetMutation(
  val email: String,
) : Mutation<RequestPasswordResetMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    RequestPasswordResetMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  public override fun adapter(): Adapter<Data> = RequestPasswordResetMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", lightbox.graphql.type.Mutation.type).selections(RequestPasswordResetMutationSelections.__root).build()

  public data class Data(
    public val requestPasswordReset: Boolean?,
  ) : Mutation.Data

  public companion object {
    public final const val OPERATION_ID: String =
        "9c579d21fc90145652bb2b8b74d929ccd6b25b043e1ef75a26d873e8205e07c0"

    /**
     * Must equal the name after the mutation keyword in OPERATION_DOCUMENT; it matches the root
     * field's spelling, not the class name.
     */
    public const val OPERATION_NAME: String = "requestPasswordReset"

    public final val OPERATION_DOCUMENT: String
      get() =
        "mutation requestPasswordReset(${'$'}email: String!) { requestPasswordReset(email: ${'$'}email) }"
                .trimIndent()
  }
}
