/*
 * Defines a GraphQL query with no variables and returns the fixed id, text, name, root selections
 * and response adapter that Apollo needs to run it. The response JSON is decoded through
 * PremiumIntroQuery_ResponseAdapter into Data. The nested data classes follow the shape of the
 * selection set: an intro view lists subscription tiers, each with its features, and a second view
 * holds follow-up text.
 */
package lightbox.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.PremiumIntroQuery_ResponseAdapter
import lightbox.graphql.selections.PremiumIntroQuerySelections

class PremiumIntroQuery : Query<PremiumIntroQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variable
  }

  /**
   * Roots the selection tree under the name data at the schema's Query type, with
   * PremiumIntroQuerySelections.__root as its children.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Query.type)
      .selections(PremiumIntroQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = PremiumIntroQuery_ResponseAdapter.Data.obj()

  /**
   * With no variables, every instance sends the same request, so equality and hashing depend only
   * on the runtime class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both root fields are nullable, so either view may be absent from a decoded response.
   */
  data class Data(
    @Deprecated(message = "legacy query that is no longer needed")
    val premiumIntroductionView: PremiumIntroductionView?,
    @Deprecated(message = "legacy query that is no longer needed")
    val premiumIntroductionMoreView: PremiumIntroductionMoreView?,
  ) : Query.Data

  data class PremiumIntroductionView(
    val subscriptions: List<Subscription>,
    val subscribed: Boolean,
    val note: String?,
    val continueCta: String,
    val moreCta: String,
  )

  data class Subscription(
    val header: String,
    val subHeader: String?,
    val highlighted: Boolean,
    val features: List<Feature>,
  )

  data class Feature(
    val name: String,
    val description: String,
    val icon: String,
  )

  data class PremiumIntroductionMoreView(
    val header: String,
    val message: String,
    val note: String?,
    val cta: String,
  )

  companion object {
    const val OPERATION_ID: String = "e5b937117fb87e768f4595c6dacc14e3640c683c30361c6c25c771cdd85f3367"

    const val OPERATION_NAME: String = "PremiumIntroQuery"

    /**
     * The nesting of fields in this text matches the nesting of the data classes above.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query PremiumIntroQuery { premiumIntroductionView { subscriptions { header subHeader highlighted features { name description icon } } subscribed note continueCta moreCta } premiumIntroductionMoreView { header message note cta } }"
  }
}
