/*
 * Sends the account mutation with one AccountInput variable and reads back the account's email.
 * Apollo identifies the request through document(), name() and id(), writes the input with
 * serializeVariables(), and parses the JSON reply into Data with adapter().
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.AccountMutation_ResponseAdapter
import lightbox.graphql.adapter.AccountMutation_VariablesAdapter
import lightbox.graphql.selections.AccountMutationSelections
import lightbox.graphql.type.AccountInput

data class AccountMutation(
  val `account`: AccountInput,
) : Mutation<AccountMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The whole object is passed so the adapter can read the account field, and withDefaultValues
    // is forwarded unchanged.
    AccountMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AccountMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is fully qualified because the bare name Mutation in this file
   * refers to Apollo's interface; the selections come from AccountMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      lightbox.graphql.type.Mutation.type).selections(AccountMutationSelections.__root).build()

  /**
   * Both account and its email are nullable, so callers must handle a reply that sets either one
   * to null.
   */
  data class Data(
    val `account`: Account?,
  ) : Mutation.Data

  data class Account(
    val email: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "742e81b3f07e7e7d9646b0013f01a044c1954193bd82650c12c85ba84670b77c"

    const val OPERATION_NAME: String = "AccountMutation"

    /**
     * ${'$'} puts a literal dollar sign into the string, so $account stays a GraphQL variable and
     * is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation AccountMutation(${'$'}account: AccountInput!) { account(input: ${'$'}account) { email } }"
  }
}
