/*
 * Calls addToMyList with one content item ID and returns the server's Boolean result. The request
 * text and identifiers come from the companion, contentItemId is written by the variables adapter,
 * and the response adapter parses the reply into Data.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.AddToMyListMutation_ResponseAdapter
import lightbox.graphql.adapter.AddToMyListMutation_VariablesAdapter
import lightbox.graphql.selections.AddToMyListMutationSelections

data class AddToMyListMutation(
  val contentItemId: String,
) : Mutation<AddToMyListMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This object carries the single non-null contentItemId, which the document declares as ID!.
    AddToMyListMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AddToMyListMutation_ResponseAdapter.Data.obj()

  /**
   * Uses the schema's Mutation type, fully qualified to avoid a clash with Apollo's imported
   * Mutation interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      lightbox.graphql.type.Mutation.type).selections(AddToMyListMutationSelections.__root).build()

  /**
   * addToMyList is a non-null Boolean because the document selects a scalar field with no
   * sub-selection, so there is no nested object to unwrap.
   */
  data class Data(
    val addToMyList: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "01512e36646a00554042fa5e18ce836f12e7cac1e8efa9975234490fa1a24915"

    /**
     * name() returns this value, and it matches the operation name AddToMyList in the document
     * rather than the class name.
     */
    const val OPERATION_NAME: String = "AddToMyList"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation AddToMyList(${'$'}contentItemId: ID!) { addToMyList(contentItemId: ${'$'}contentItemId) }"
  }
}
