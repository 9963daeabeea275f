/*
 * Fetches a rental payment view for one content item and product, optionally narrowed by promotion
 * IDs. Apollo identifies the request by its ID, name or document text. It writes the three
 * variables through the variables adapter in serializeVariables and decodes the reply with the
 * response adapter into Data. In Data, RentalPaymentView holds the typename plus the fields of the
 * RentalPaymentViewFields fragment. rootField links that decoded data to the selection tree rooted
 * at the schema's Query type.
 */
package lightbox.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.RentalPaymentViewQuery_ResponseAdapter
import lightbox.graphql.adapter.RentalPaymentViewQuery_VariablesAdapter
import lightbox.graphql.fragment.RentalPaymentViewFields
import lightbox.graphql.selections.RentalPaymentViewQuerySelections

data class RentalPaymentViewQuery(
  val contentItemId: String,
  val productId: String,
  val promotions: Optional<List<String>?> = Optional.Absent,
) : Query<RentalPaymentViewQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    RentalPaymentViewQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaults)
  }

  public override fun adapter(): Adapter<Data> = RentalPaymentViewQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", lightbox.graphql.type.Query.type).selections(RentalPaymentViewQuerySelections.__root).build()

  public data class Data(
    public val rentalPaymentView: RentalPaymentView,
  ) : Query.Data

  public data class RentalPaymentView(
    public val __typename: String,
    public val rentalPaymentViewFields: RentalPaymentViewFields,
  )

  public companion object {
    public final const val OPERATION_ID: String =
        "6ce064b694acf61d1a2802d5271d4b1e66f1c1b2121af7f032345538bef6ab31"

    public const val OPERATION_NAME: String = "RentalPaymentViewQuery"

    /**
     * The getter rebuilds this text on each access; the string is a single line, so trimIndent has
     * nothing to strip, and its fields must agree with the selections and adapters.
     */
    public final val OPERATION_DOCUMENT: String
      get() =
        "query RentalPaymentViewQuery(${'$'}contentItemId: ID!, ${'$'}productId: ID!, ${'$'}promotions: [ID!]) { rentalPaymentView(contentItemId: ${'$'}contentItemId, productId: ${'$'}productId, promotions: ${'$'}promotions) { __typename ...RentalPaymentViewFields } }  fragment RentalPaymentViewFields on RentalPaymentView { header image { uri __typename } notes price promotionalPrice priceText iframe }"
                .trimIndent()
  }
}
