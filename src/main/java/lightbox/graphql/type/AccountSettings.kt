package lightbox.graphql.type

import com.apollographql.apollo.api.ObjectType

class AccountSettings {
        companion object {
                /**
                 * Built like Account. The name passed to ObjectType.Builder matches the class name.
                 */
                val type: ObjectType = ObjectType.Builder("AccountSettings").build()
        }
    }
