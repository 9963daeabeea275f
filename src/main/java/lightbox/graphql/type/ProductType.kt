package lightbox.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Maps the GraphQL ProductType enum to Kotlin, with UNKNOWN__ as the fallback for unlisted values.
 */
public enum class ProductType(
    public val rawValue: String,
) {
    SVOD("SVOD"),

    TVOD("TVOD"),

    UNKNOWN__("UNKNOWN__"),
    ;
    
    public companion object {
        /**
         * Only SVOD and TVOD are listed in the schema type.
         */
        public val type: EnumType = EnumType("ProductType", listOf("SVOD","TVOD"))
        /**
         * Each read returns a new list without UNKNOWN__.
         */
        public val knownEntries: List<ProductType>
            get() = listOf(SVOD,TVOD)

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith("this.knownEntries"),
        )
        /**
         * Same contents as knownEntries, as an array.
         */
        public fun knownValues(): Array<ProductType> = knownEntries.toTypedArray()

        // Raw values not known to this client map to UNKNOWN__
        public fun safeValueOf(rawValue: String): ProductType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
