/*
 * Flattens two generated director result types into one data class of talent fields.
 */
package app.cast

import lightbox.graphql.ScreenQuery

data class DirectorComponent(
    val __typename: String?,
    val name: String?,
    val character: String?,
    val billing: Int?,
    val role: String?,
    val type: String?,
) {

    /**
     * A null talent name becomes an empty string, so name is never null when built through either
     * constructor.
     */
    constructor(director: ScreenQuery.Director) : this(
        __typename = director.__typename,
        name = director.talent.name ?: "",
        character = director.talent.character,
        billing = director.talent.billing,
        role = director.talent.role,
        type = director.talent.type,
    )

    /**
     * Applies the same field mapping to the second generated director type.
     */
    constructor(director: ScreenQuery.Director1) : this(
        __typename = director.__typename,
        name = director.talent.name ?: "",
        character = director.talent.character,
        billing = director.talent.billing,
        role = director.talent.role,
        type = director.talent.type,
    )
}
