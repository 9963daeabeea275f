/*
 * Describes a GraphQL mutation that deletes a profile by ID and reads back the account's selected
 * profile and a session token. It follows the same path as the download mutation. The id is
 * written through the variables adapter, and the reply is parsed into Data, then DeleteProfile,
 * then Session. The nullable selectedProfile allows a reply in which no profile is selected after
 * the deletion, while a token is always expected.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import lightbox.graphql.adapter.DeleteProfileMutation_ResponseAdapter
import lightbox.graphql.adapter.DeleteProfileMutation_VariablesAdapter
import lightbox.graphql.selections.DeleteProfileMutationSelections

data class DeleteProfileMutation(
  val id: String,
) : Mutation<DeleteProfileMutation.Data> {
  override fun adapter(): Adapter<Data> = DeleteProfileMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Mutation.type).selections(DeleteProfileMutationSelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    DeleteProfileMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters, withDefaults
    )
  }

  data class Data(
    val deleteProfile: DeleteProfile,
  ) : Mutation.Data

  data class DeleteProfile(
    val selectedProfile: String?,
    val session: Session,
  )

  data class Session(
    val token: String,
  )

  companion object {
    const val OPERATION_ID: String = "33e527e09a204b4f9142c07a2c2bb8a4c91274c681248c354ef26cd616b8f1fe"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation deleteProfile(${'$'}id: ID!) { deleteProfile(id: ${'$'}id) { selectedProfile session { token } } }"

    const val OPERATION_NAME: String = "deleteProfile"
  }
}
