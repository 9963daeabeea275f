package lightbox.graphql.type

import I6.E0_2

class AccordionComponent {
        companion object {
                /**
                 * Unlike the other types here, passes QueryableComponent.type to d before calling
                 * a().
                 */
                val type: E0_2 = E0_2.a_2("AccordionComponent")
                            .d(listOf(QueryableComponent.type)).a()
        }
    }
