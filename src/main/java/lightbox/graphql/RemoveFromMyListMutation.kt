/*
 * Sends a GraphQL mutation that removes one content item by ID and returns only a Boolean result.
 * The Apollo client reads the document, name and ID from the companion constants, serializes
 * `contentItemId` through the variables adapter, and decodes the reply into `Data` through the
 * response adapter.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import lightbox.graphql.adapter.RemoveFromMyListMutation_ResponseAdapter
import lightbox.graphql.adapter.RemoveFromMyListMutation_VariablesAdapter
import lightbox.graphql.selections.RemoveFromMyListMutationSelections

data class RemoveFromMyListMutation(
  val contentItemId: String
) : Mutation<RemoveFromMyListMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Apollo uses this fixed hash to identify the operation, for example for persisted queries.
   */
  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    RemoveFromMyListMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RemoveFromMyListMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response as a `data` field of the schema's Mutation type with this operation's
   * selections, separate from the JSON parsing done by `adapter()`.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = lightbox.graphql.type.Mutation.type
  )
    .selections(selections = RemoveFromMyListMutationSelections.__root)
    .build()

  /**
   * The field is non-null, so the response adapter expects it to be present.
   */
  data class Data(
    val removeFromMyList: Boolean
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveFromMyList(${'$'}contentItemId: ID!) { removeFromMyList(contentItemId: ${'$'}contentItemId) }"

    const val OPERATION_ID: String =
        "6a9530d1a45abef1f3a6c746756c4c041e3904ac6f89eaf971ecc3b4789e8451"

    const val OPERATION_NAME: String = "RemoveFromMyList"
  }
}
