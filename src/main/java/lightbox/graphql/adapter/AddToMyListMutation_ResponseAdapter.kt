package lightbox.graphql.adapter

import I6.Adapter
import I6.Adapters
import I6.Assertions
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.AddToMyListMutation

object AddToMyListMutation_ResponseAdapter {
    object Data : Adapter<AddToMyListMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("addToMyList")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AddToMyListMutation.Data {
            var addToMyList: Boolean? = null

            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    // The value is kept in a nullable local so its absence can be detected after
                    // the loop.
                    0 -> addToMyList = Adapters.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (addToMyList == null) {
                // The required field was absent from the response; this call does not return.
                Assertions.d(reader, "addToMyList")
            }
            // Reached only with addToMyList non-null, because the null branch above does not
            // return.
            return AddToMyListMutation.Data(addToMyList)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AddToMyListMutation.Data,
        ) {
            // The key matches RESPONSE_NAMES, so the output uses the field name fromJson expects.
            writer.W3("addToMyList")
            Adapters.f.toJson(writer, customScalarAdapters, value.addToMyList)
        }
    }
}
