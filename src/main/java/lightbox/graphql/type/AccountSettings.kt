package lightbox.graphql.type

import I6.E0_2

class AccountSettings {
        companion object {
                /**
                 * Built like Account. The name passed to a_2 matches the class name.
                 */
                val type: E0_2 = E0_2.a_2("AccountSettings").a()
        }
    }
