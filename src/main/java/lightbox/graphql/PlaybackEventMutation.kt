/*
 * Defines a GraphQL mutation that sends one PlaybackEventInput and reads back a single nullable
 * Boolean. The Apollo runtime builds the request from document(), id() and name(), and writes the
 * input through serializeVariables. It then parses the response starting from rootField() with the
 * adapter() result, which yields Data.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.adapter.PlaybackEventMutation_ResponseAdapter
import lightbox.graphql.adapter.PlaybackEventMutation_VariablesAdapter
import lightbox.graphql.selections.PlaybackEventMutationSelections
import lightbox.graphql.type.PlaybackEventInput

data class PlaybackEventMutation(
  val input: PlaybackEventInput
) : Mutation<PlaybackEventMutation.Data> {
  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PlaybackEvent(${'$'}input: PlaybackEventInput!) { playbackEvent(input: ${'$'}input) }"
    const val OPERATION_ID: String =
        "cff3ae51d12393ec9ff9c906576f53ec45082dfc929cff3aa5b1be71b8826029"
    const val OPERATION_NAME: String = "PlaybackEvent"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = PlaybackEventMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Mutation.type)
      .selections(PlaybackEventMutationSelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // The input property is written under the $input name declared in the document, and
    // withDefaults is passed on unchanged.
    PlaybackEventMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * playbackEvent is nullable, so callers must tell a null result apart from false.
   */
  data class Data(
    val playbackEvent: Boolean?,
  ) : Mutation.Data
}
