/*
 * Converts the JSON reply of AddToMyListMutation, a single required Boolean named addToMyList, to
 * and from Data.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.AddToMyListMutation

object AddToMyListMutation_ResponseAdapter {
    object Data : Adapter<AddToMyListMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("addToMyList")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AddToMyListMutation.Data {
            // The local starts as null so that, once the loop ends, null means the key never
            // appeared, since BooleanAdapter reads only a non-null value.
            var addToMyList: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> addToMyList = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (addToMyList == null) {
                // The required field was absent from the response; this call does not return.
                missingField(reader, "addToMyList")
            }
            // missingField returns Nothing, so after the check Kotlin smart-casts addToMyList to a
            // non-null Boolean for the Data constructor.
            return AddToMyListMutation.Data(addToMyList)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AddToMyListMutation.Data,
        ) {
            writer.name("addToMyList")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.addToMyList)
        }
    }
}
