package lightbox.graphql.adapter

import I6.L_2
import I6.a_2
import I6.b_2
import I6.h_2
import M6.f_2
import lightbox.graphql.MyListQuery

/**
 * Branch indexes match positions in each RESPONSE_NAMES, and keys are written back in the same
 * order.
 */
object MyListQuery_ResponseAdapter {
    object Data : a_2<MyListQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("mylist")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: L_2
        ): MyListQuery.Data {
            var mylist: MyListQuery.Mylist? = null
            while (true) {
                // Only index 0, "mylist", is handled. Any other result ends the loop.
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> mylist = b_2.h(Mylist, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // h_2.d is reached only when no mylist value was assigned during the loop.
            return MyListQuery.Data(
                mylist = mylist
                    ?: h_2.d(reader, "mylist")
            )
        }

        override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            value: MyListQuery.Data
        ) {
            writer.W3("mylist")
            b_2.h(Mylist, false, 1, null).toJson(writer, customScalarAdapters, value.mylist)
        }
    }

    object Item : a_2<MyListQuery.Item> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: L_2
        ): MyListQuery.Item {
            var id: String? = null
            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id falls back to h_2.d only when no id was assigned.
            return MyListQuery.Item(
                id = id
                    ?: h_2.d(reader, "id")
            )
        }

        override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            value: MyListQuery.Item
        ) {
            writer.W3("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object Mylist : a_2<MyListQuery.Mylist> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: L_2
        ): MyListQuery.Mylist {
            var items: List<MyListQuery.Item>? = null
            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    // Each list element goes through the same wrapper as the single mylist object.
                    // toJson mirrors it, so an empty list passes through unchanged.
                    0 -> items = b_2.e(b_2.h(Item, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MyListQuery.Mylist(
                items = items
                    ?: h_2.d(reader, "items")
            )
        }

        override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            value: MyListQuery.Mylist
        ) {
            writer.W3("items")
            b_2.e(b_2.h(Item, false, 1, null)).toJson(writer, customScalarAdapters, value.items)
        }
    }
}
