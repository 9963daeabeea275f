/*
 * Holds the GraphQL object type AccordionComponent, declared as implementing the
 * QueryableComponent interface type.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class AccordionComponent {
        companion object {
                val type: ObjectType = ObjectType.Builder("AccordionComponent")
                            .interfaces(listOf(QueryableComponent.type)).build()
        }
    }
