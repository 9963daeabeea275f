/*
 * Reads and writes BrandScreenHeaderFields as JSON. fromJson collects each key it recognises into
 * a local variable, in whatever order the keys arrive, then builds the data class and requires id
 * and brandHeroImageUrl. toJson writes all four fields in RESPONSE_NAMES order, including explicit
 * nulls for the optional ones.
 */
package lightbox.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PrivatePropertyName",
        "RedundantVisibilityModifier", "RedundantLambdaArrow", "SpellCheckingInspection",
        "LocalVariableName", "RemoveRedundantQualifierName", "PropertyName", "MoveLambdaOutsideParentheses")
public object BrandScreenHeaderFieldsImpl_ResponseAdapter {
    public object BrandScreenHeaderFields : Adapter<lightbox.graphql.fragment.BrandScreenHeaderFields> {
        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): lightbox.graphql.fragment.BrandScreenHeaderFields {
            // These locals start null, so after the loop null means the key never appeared or, for
            // the nullable fields, that it held JSON null.
            var _id: String? = null
            var _brandLogoImageUrl: String? = null
            var _brandHeroImageUrl: String? = null
            var _brandDesc: String? = null
            // Example: for {"id":"a","brandHeroImageUrl":"h"} the reads hit indices 0 and 2, the
            // optional fields stay null, and the object is built; dropping "brandHeroImageUrl"
            // makes missingField throw.
            while(true) {
                // The returned index points into RESPONSE_NAMES, so each branch number must match
                // that list's order; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _brandLogoImageUrl =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    // This uses the non-null StringAdapter, so a JSON null here fails at this
                    // point rather than at the later missingField check.
                    2 -> _brandHeroImageUrl = StringAdapter.fromJson(reader,
                            customScalarAdapters)

                    3 -> _brandDesc =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Required fields that never appeared in the response are reported by missingField
            return lightbox.graphql.fragment.BrandScreenHeaderFields(
                id = _id ?: missingField(reader, "id"),
                brandLogoImageUrl = _brandLogoImageUrl,
                brandHeroImageUrl = _brandHeroImageUrl ?: missingField(reader, "brandHeroImageUrl"),
                brandDesc = _brandDesc
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: lightbox.graphql.fragment.BrandScreenHeaderFields,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("brandLogoImageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                    value.brandLogoImageUrl)

            writer.name("brandHeroImageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.brandHeroImageUrl)

            writer.name("brandDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandDesc)
        }

        /**
         * The order of this list sets the branch numbers in fromJson; both must change together.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "brandLogoImageUrl",
                "brandHeroImageUrl", "brandDesc")
    }
}
