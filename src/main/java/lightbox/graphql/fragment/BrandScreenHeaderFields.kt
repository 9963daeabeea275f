/*
 * Holds the fields of the brand screen header fragment: an id and a hero image URL that are always
 * present, and a logo URL and a description that may be null.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Fragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName",
        "RedundantVisibilityModifier", "RedundantLambdaArrow", "SpellCheckingInspection",
        "LocalVariableName", "RemoveRedundantQualifierName", "PropertyName", "MoveLambdaOutsideParentheses")
public data class BrandScreenHeaderFields(
    public val id: String,
    public val brandLogoImageUrl: String?,
    public val brandHeroImageUrl: String,
    public val brandDesc: String?,
) : Fragment.Data
