/*
 * Holds a rental payment view fragment as immutable values, where only `promotionalPrice` and
 * `priceText` may be null.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Fragment

public data class RentalPaymentViewFields(
  public val header: String,
  public val image: Image,
  public val notes: List<String>,
  public val price: String,
  public val promotionalPrice: String?,
  public val priceText: String?,
  public val iframe: String,
) : Fragment.Data {
  public data class Image(
    public val uri: String,
    public val __typename: String,
  )
}
