/*
 * Defines a GraphQL query that fetches download records, with their total count and, for each
 * item, its id, content id, device, timestamps, expiry flag, deletion time and profile. Apollo
 * reads the operation id, name and text from the companion constants, writes the optional input
 * through the variables adapter, and parses the JSON reply with the response adapter into Data,
 * then Downloads, then Item and ContentItem. rootField anchors that parse at the "data" key with
 * the generated selection set.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.util.Date
import lightbox.graphql.adapter.ListDownloadsQuery_ResponseAdapter
import lightbox.graphql.adapter.ListDownloadsQuery_VariablesAdapter
import lightbox.graphql.selections.ListDownloadsQuerySelections
import lightbox.graphql.type.DownloadInput

data class ListDownloadsQuery(
    val input: Optional<DownloadInput?> = Optional.Absent,
) : Query<ListDownloadsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = ListDownloadsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", lightbox.graphql.type.Query.type).selections(ListDownloadsQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The generated adapter writes the variables; withDefaultValues is passed through unchanged.
    ListDownloadsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  data class Data(
    val downloads: Downloads,
  ) : Query.Data

  data class Downloads(
    val totalItems: Int,
    val items: List<Item>,
  )

  data class Item(
    val id: String,
    val contentItem: ContentItem,
    val deviceId: String,
    val downloadedAt: Date,
    val expiresAt: Date,
    val expired: Boolean,
    val deletedAt: Date?,
    val profileId: String?,
  )

  data class ContentItem(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "630545f46c2728493a5162ac2e92d31707b2b35ebe14f17e335e5130b9919ba8"

    /**
     * The getter rebuilds the text on each read, and ${'$'} yields a literal dollar sign for
     * GraphQL variable syntax.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query ListDownloads(${'$'}input: DownloadInput) { downloads(input: ${'$'}input) { totalItems items { id contentItem { id } deviceId downloadedAt expiresAt expired deletedAt profileId } } }"

    const val OPERATION_NAME: String = "ListDownloads"
  }
}
