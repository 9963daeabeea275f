/*
 * Describes a GraphQL mutation that deletes one download by its ID and returns the server's
 * boolean result. The id property is the only variable: serializeVariables passes this instance to
 * the variables adapter, which writes it into the request JSON, and the response adapter reads the
 * reply into Data. Being a data class, two mutations with the same id compare equal.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import lightbox.graphql.adapter.DeleteDownloadMutation_ResponseAdapter
import lightbox.graphql.adapter.DeleteDownloadMutation_VariablesAdapter
import lightbox.graphql.selections.DeleteDownloadMutationSelections

data class DeleteDownloadMutation(
  val id: String,
) : Mutation<DeleteDownloadMutation.Data> {
  override fun adapter(): Adapter<Data> = DeleteDownloadMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Mutation.type).selections(DeleteDownloadMutationSelections.__root).build()

  /**
   * Writing through the JsonWriter can fail with an IOException, and that failure is passed to the
   * caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    DeleteDownloadMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters, withDefaults
    )
  }

  data class Data(
    val deleteDownload: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "da7a31cf02ca5f66616045632be12d9df8de721b4fa53c9527db1f781dbf4f88"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteDownload(${'$'}id: ID!) { deleteDownload(id: ${'$'}id) }"

    const val OPERATION_NAME: String = "DeleteDownload"
  }
}
