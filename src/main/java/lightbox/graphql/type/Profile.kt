package lightbox.graphql.type

import apollo.ObjectType

public class Profile {
    public companion object {
        /**
         * Carries only the schema type name; no fields are declared on it.
         */
        public val type: ObjectType = ObjectType.Builder("Profile").build()
    }
}
