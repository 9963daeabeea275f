/*
 * Flattens the rental payment GraphQL result into a plain data holder. The query-data constructor
 * unwraps to the fields fragment, and the fragment constructor copies each field, taking imageUrl
 * from the nested image uri. The footnote is derived on demand from the notes.
 */
package app.cast

import lightbox.graphql.RentalPaymentViewQuery
import lightbox.graphql.fragment.RentalPaymentViewFields

data class RentalPaymentWrapper(
    val header: String,
    val iframe: String,
    val imageUrl: String,
    val notes: List<String>,
    val price: String,
    val priceText: String?,
    val promotionalPrice: String?
) {

    /**
     * This is declared in the class body, so it stays out of equals, hashCode and copy. The
     * footnote is computed on first read only.
     */
    private val footnoteLazy = lazy { extractFootnote() }

    /**
     * Example: a third note of "*Rental ends" gives "Rental ends". A third note without '*' is
     * returned whole, and fewer than three notes gives null.
     */
    val footnote: String? by footnoteLazy

    // The footnote is taken from the third note, if there is one
    private fun extractFootnote(): String? =
        notes.getOrNull(2)?.substringAfter('*')

    fun getNotesValue(): List<String> = notes

    fun getImageUrlValue(): String = imageUrl

    constructor(playbackInfo: RentalPaymentViewQuery.Data) : this(playbackInfo.rentalPaymentView.rentalPaymentViewFields)

    constructor(fields: RentalPaymentViewFields) : this(
        header = fields.header,
        iframe = fields.iframe,
        imageUrl = fields.image.uri,
        notes = fields.notes,
        price = fields.price,
        priceText = fields.priceText,
        promotionalPrice = fields.promotionalPrice
    )
}
