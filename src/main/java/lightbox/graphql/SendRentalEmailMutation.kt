/*
 * Defines a GraphQL mutation that sends a rental email for one content item. It is wired to the
 * client the same way as the query: its constants give the operation's identity, a variables
 * adapter writes the content item, and a response adapter reads the single Boolean result into
 * Data.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.adapter.SendRentalEmailMutation_ResponseAdapter
import lightbox.graphql.adapter.SendRentalEmailMutation_VariablesAdapter
import lightbox.graphql.selections.SendRentalEmailMutationSelections

data class SendRentalEmailMutation(
  val contentItem: String
) : Mutation<SendRentalEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SendRentalEmailMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // contentItem is written as $contentItem, which the document declares as ID!, so a value must
    // always be supplied.
    SendRentalEmailMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      lightbox.graphql.type.Mutation.type).selections(SendRentalEmailMutationSelections.__root).build()

  /**
   * sendRentalEmail is nullable, so a null result is kept apart from false.
   */
  data class Data(
    val sendRentalEmail: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "5ffe91d23e720622cf46842c0de0d44cdcddf29cd11435119ee244a463e06e36"

    /**
     * ${'$'} emits a literal dollar sign for the GraphQL variable rather than starting a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendRentalEmail(${'$'}contentItem: ID!) { sendRentalEmail(contentItem: ${'$'}contentItem) }"

    const val OPERATION_NAME: String = "SendRentalEmail"
  }
}
