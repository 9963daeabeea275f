/*
 * Holds the GraphQL object type Account, built with no interfaces.
 */
package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class Account {
        companion object {
                val type: ObjectType = ObjectType.Builder("Account").build()
        }
    }
