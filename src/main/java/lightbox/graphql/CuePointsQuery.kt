/*
 * Fetches the cue points for a content item, each with a name, a time and a type. The only
 * variable is optional. It defaults to Optional.Absent, which is a different state from
 * Present(null), and the variables adapter decides how each state is written. The response adapter
 * builds Data holding the list.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.CuePointsQuery_ResponseAdapter
import lightbox.graphql.adapter.CuePointsQuery_VariablesAdapter
import lightbox.graphql.selections.CuePointsQuerySelections

data class CuePointsQuery(
  val contentItemId: Optional<String?> = Optional.Absent,
) : Query<CuePointsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is forwarded as is, and the adapter reads contentItemId from this object.
    CuePointsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CuePointsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      lightbox.graphql.type.Query.type).selections(CuePointsQuerySelections.__root).build()

  /**
   * The list itself is non-null, but each entry may be null, so callers should skip nulls before
   * reading name, time or type.
   */
  data class Data(
    val cuePoints: List<CuePoint?>,
  ) : Query.Data

  data class CuePoint(
    val name: String?,
    val time: Double?,
    val type: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "2d26af968e615c15f15202b1e6bea610f4fb2926dd1798e1f14673a0c6137557"

    const val OPERATION_NAME: String = "CuePoints"

    /**
     * The document declares $contentItemId as String without !, which is why the Kotlin property
     * is Optional<String?>.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query CuePoints(${'$'}contentItemId: String) { cuePoints(contentItemId: ${'$'}contentItemId) { name time type } }"
  }
}
