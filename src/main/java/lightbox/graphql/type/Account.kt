package lightbox.graphql.type

import I6.E0_2

class Account {
        companion object {
                /**
                 * The name string is built once in the companion, with no d list.
                 */
                val type: E0_2 = E0_2.a_2("Account").a()
        }
    }
