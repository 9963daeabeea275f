/*
 * Defines a GraphQL query that takes one content item ID and fetches its playback information: an
 * optional episode to play and a list of items, each with its own playback status. The variables
 * adapter writes contentItemId as the $contentItemId variable, which the document declares as ID!.
 * The response adapter fills nested classes that mirror the selection set, from Data through
 * PlaybackInfo and Item down to PlaybackInfo1.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.adapter.PlaybackInfoQuery_ResponseAdapter
import lightbox.graphql.adapter.PlaybackInfoQuery_VariablesAdapter
import lightbox.graphql.selections.PlaybackInfoQuerySelections
import lightbox.graphql.type.PlaybackStatus

data class PlaybackInfoQuery(
  val contentItemId: String
) : Query<PlaybackInfoQuery.Data> {
  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "query PlaybackInfo(${'$'}contentItemId: ID!) { playbackInfo(contentItemId: ${'$'}contentItemId) { episodeToPlay items { contentItemId playbackInfo { status } } } }"
    const val OPERATION_ID: String =
        "97b581a969a9f8d84b0bcd6a581de762f86844bbc4bb3af548bca5def4d3c684"
    const val OPERATION_NAME: String = "PlaybackInfo"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = PlaybackInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Query.type)
      .selections(PlaybackInfoQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    PlaybackInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * playbackInfo is non-null, so a parsed Data always carries the outer block.
   */
  data class Data(
    val playbackInfo: PlaybackInfo,
  ) : Query.Data

  /**
   * episodeToPlay may be null, but items is a non-null list whose elements are also non-null.
   */
  data class PlaybackInfo(
    val episodeToPlay: String?,
    val items: List<Item>,
  )

  data class Item(
    val contentItemId: String,
    val playbackInfo: PlaybackInfo1,
  )

  /**
   * The name playbackInfo is selected twice, at the top level and inside each item. This inner
   * class therefore takes a numeric suffix, so its name does not clash with the outer PlaybackInfo
   * in the same scope.
   */
  data class PlaybackInfo1(
    val status: PlaybackStatus,
  )
}
