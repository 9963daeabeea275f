package lightbox.graphql

import I6.C_2
import I6.H0_2
import I6.L_2
import I6.N0_2
import I6.a_2
import I6.b_2
import M6.h_2
import lightbox.graphql.adapter.RentalPaymentViewQuery_ResponseAdapter
import lightbox.graphql.adapter.RentalPaymentViewQuery_VariablesAdapter
import lightbox.graphql.fragment.RentalPaymentViewFields
import lightbox.graphql.selections.RentalPaymentViewQuerySelections
import lightbox.graphql.type.Query

/**
 * Fields match the document's variables: contentItemId and productId are required IDs, and
 * promotions is an optional list of non-null IDs that callers may leave at its default.
 */
data class RentalPaymentViewQuery(
  val contentItemId: String,
  val productId: String,
  val promotions: H0_2<List<String>> = H0_2.a_2,
) : N0_2<RentalPaymentViewQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: h_2,
      customScalarAdapters: L_2, withDefaults: Boolean) {
    RentalPaymentViewQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaults)
  }

  public override fun adapter(): a_2<Data> = b_2.h(RentalPaymentViewQuery_ResponseAdapter.Data)

  public override fun rootField(): C_2 =
      C_2.a_2("data", Query.type).g(RentalPaymentViewQuerySelections.__root).c()

  public data class Data(
    public val rentalPaymentView: RentalPaymentView,
  ) : N0_2.a_2

  /**
   * __typename and the fragment fields mirror the document's selection "__typename
   * ...RentalPaymentViewFields".
   */
  public data class RentalPaymentView(
    public val __typename: String,
    public val rentalPaymentViewFields: RentalPaymentViewFields,
  )

  public companion object {
    public final const val OPERATION_ID: String =
        "6ce064b694acf61d1a2802d5271d4b1e66f1c1b2121af7f032345538bef6ab31"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "RentalPaymentViewQuery"

    /**
     * ${'$'} writes a literal dollar sign, since a bare $contentItemId would be read as a Kotlin
     * string template.
     */
    public final val OPERATION_DOCUMENT: String
      get() =
        "query RentalPaymentViewQuery(${'$'}contentItemId: ID!, ${'$'}productId: ID!, ${'$'}promotions: [ID!]) { rentalPaymentView(contentItemId: ${'$'}contentItemId, productId: ${'$'}productId, promotions: ${'$'}promotions) { __typename ...RentalPaymentViewFields } }  fragment RentalPaymentViewFields on RentalPaymentView { header image { uri __typename } notes price promotionalPrice priceText iframe }"
                .trimIndent()
  }
}
