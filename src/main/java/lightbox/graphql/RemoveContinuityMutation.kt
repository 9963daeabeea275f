package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import lightbox.graphql.adapter.RemoveContinuityMutation_ResponseAdapter
import lightbox.graphql.adapter.RemoveContinuityMutation_VariablesAdapter
import lightbox.graphql.selections.RemoveContinuityMutationSelections

/**
 * The constructor's id is passed as the contentItem argument. It is therefore a content item ID,
 * not the ID of a continuity entry.
 */
data class RemoveContinuityMutation(
  val id: String
) : Mutation<RemoveContinuityMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    RemoveContinuityMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RemoveContinuityMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = lightbox.graphql.type.Mutation.type
  )
    .selections(selections = RemoveContinuityMutationSelections.__root)
    .build()

  /**
   * The list is nullable, so callers must handle a null result as well as an empty list.
   */
  data class Data(
    val removeContinuity: List<RemoveContinuity?>?
  ) : Mutation.Data

  data class RemoveContinuity(
    /**
     * ContentItem ID
     */
    val contentItemId: String
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveContinuityMutation(${'$'}id: ID!) { removeContinuity(contentItem: ${'$'}id) { contentItemId } }"

    const val OPERATION_ID: String =
        "af9d64ddf77c0779c2de281823756202bc2355deaaa134bcd9a68fd239314778"

    /**
     * Must match the name declared inside OPERATION_DOCUMENT, which here keeps the Mutation
     * suffix.
     */
    const val OPERATION_NAME: String = "RemoveContinuityMutation"
  }
}
