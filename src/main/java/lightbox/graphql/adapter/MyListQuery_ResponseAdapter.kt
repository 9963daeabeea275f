/*
 * Converts the JSON response of MyListQuery to and from typed classes along the nesting Data,
 * Mylist, Item. Data.fromJson reads the mylist object through Mylist, which reads the items array
 * element by element through Item, and each element holds only an id string. Every field is
 * required: a field still null after a read loop reaches missingField, which throws and stops the
 * whole parse. toJson writes the same names back in the same nesting.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import lightbox.graphql.MyListQuery

object MyListQuery_ResponseAdapter {
    object Data : Adapter<MyListQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("mylist")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): MyListQuery.Data {
            var mylist: MyListQuery.Mylist? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() without the buffered flag is enough here because neither Mylist nor
                    // Item rewinds the reader.
                    0 -> mylist = Mylist.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField is reached only when no mylist value was assigned during the loop.
            return MyListQuery.Data(
                mylist = mylist
                    ?: missingField(reader, "mylist")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyListQuery.Data
        ) {
            writer.name("mylist")
            Mylist.obj().toJson(writer, customScalarAdapters, value.mylist)
        }
    }

    object Item : Adapter<MyListQuery.Item> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): MyListQuery.Item {
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A second "id" key in one object would overwrite the first, since each match
                    // simply reassigns id.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id falls back to missingField only when no id was assigned.
            return MyListQuery.Item(
                id = id
                    ?: missingField(reader, "id")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyListQuery.Item
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object Mylist : Adapter<MyListQuery.Mylist> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): MyListQuery.Mylist {
            var items: List<MyListQuery.Item>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An "items": [] array yields an empty list, which passes the null check
                    // below; an array of two objects calls Item.fromJson twice and keeps their
                    // order.
                    0 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MyListQuery.Mylist(
                items = items
                    ?: missingField(reader, "items")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MyListQuery.Mylist
        ) {
            writer.name("items")
            // Writing mirrors reading: one JSON array with one object per Item, each holding only
            // "id".
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }
}
