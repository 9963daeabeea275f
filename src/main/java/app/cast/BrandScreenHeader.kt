/*
 * Immutable header model for a brand screen, built from GraphQL fragment fields; only the hero
 * image URL is required, while the logo and description may be null.
 */
package app.cast

import androidx.compose.runtime.Immutable
import lightbox.graphql.fragment.BrandScreenHeaderFields

@Immutable
data class BrandScreenHeader(
    override val id: String,
    val brandLogoImageUrl: String?,
    val brandHeroImageUrl: String,
    val brandDesc: String?,
): Identifiable {
    constructor(
        fields: BrandScreenHeaderFields
    ) : this(
        id = fields.id,
        brandLogoImageUrl = fields.brandLogoImageUrl,
        brandHeroImageUrl = fields.brandHeroImageUrl,
        brandDesc = fields.brandDesc
    )
}
