package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import java.util.Date
import lightbox.graphql.adapter.RegisterDownloadMutation_ResponseAdapter
import lightbox.graphql.adapter.RegisterDownloadMutation_VariablesAdapter
import lightbox.graphql.selections.RegisterDownloadMutationSelections

/**
 * Registers a download of one content item. contentItemId fills the non-null ID! variable, so it
 * always has to be supplied.
 */
data class RegisterDownloadMutation(
  val contentItemId: String
) : Mutation<RegisterDownloadMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    RegisterDownloadMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RegisterDownloadMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = lightbox.graphql.type.Mutation.type
  )
    .selections(selections = RegisterDownloadMutationSelections.__root)
    .build()

  /**
   * The download field is non-null, so every parsed Data holds a Download.
   */
  data class Data(
    val download: Download
  ) : Mutation.Data

  /**
   * A `Download` of a content item.
   *
   * @param contentItem the item downloaded
   * @param downloadedAt the time this item was downloaded
   * @param deletedAt the time/date this download was deleted. Null if still present
   * @param expiresAt the time/date this download expires
   */
  data class Download(
    /**
     * ID of the object.
     */
    val id: String,
    val contentItem: ContentItem,
    val downloadedAt: Date,
    val deletedAt: Date?,
    val expiresAt: Date,
    /**
     * true if this download is expired
     */
    val expired: Boolean
  )

  data class ContentItem(
    /**
     * ID of the object.
     */
    val id: String,
    val title: String,
    val description: String?
  )

  companion object {
    /**
     * The ${'$'} escape stops Kotlin interpolation, so the text keeps the GraphQL variable
     * $contentItemId as written.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterDownload(${'$'}contentItemId: ID!) { download(contentItemId: ${'$'}contentItemId) { id contentItem { id title description } downloadedAt deletedAt expiresAt expired } }"

    /**
     * Identifies this exact document text, so change it only together with OPERATION_DOCUMENT.
     * Otherwise the id and the document for this operation disagree.
     */
    const val OPERATION_ID: String = "a0ad11bcf23d855b4a88bc02a61d52b1d367caff937c7bc38b5b02f674a84a25"

    const val OPERATION_NAME: String = "RegisterDownload"
  }
}
