/*
 * Flattens an actor from either of two query result shapes into one data class. Both secondary
 * constructors copy the talent fields and take the type name from the actor itself.
 */
package app.cast

import lightbox.graphql.ScreenQuery

data class ActorComponentWrapper(
    val __typename: String?,
    val name: String?,
    val character: String?,
    val billing: Int?,
    val role: String?,
    val type: String?,
) {
    /**
     * A null talent name becomes an empty string, so name is never null when built from a query
     * actor.
     */
    constructor(actor: ScreenQuery.Actor) : this(
        actor.__typename,
        actor.talent.name ?: "",
        actor.talent.character,
        actor.talent.billing,
        actor.talent.role,
        actor.talent.type
    )

    constructor(actor: ScreenQuery.Actor1) : this(
        actor.__typename,
        actor.talent.name ?: "",
        actor.talent.character,
        actor.talent.billing,
        actor.talent.role,
        actor.talent.type
    )
}
