/*
 * Reads and writes the single boolean result of the delete-download mutation, with the reader
 * already inside the response object.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import lightbox.graphql.DeleteDownloadMutation

object DeleteDownloadMutation_ResponseAdapter {
   object Data : Adapter<DeleteDownloadMutation.Data> {
      val RESPONSE_NAMES = listOf("deleteDownload")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteDownloadMutation.Data {
         var _deleteDownload: Boolean? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> _deleteDownload = BooleanAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         // The elvis only fires on null, so a returned false is kept as false; only a missing key
         // reaches missingField, which aborts parsing.
         return DeleteDownloadMutation.Data(_deleteDownload ?: missingField(reader, "deleteDownload"))
      }

      /**
       * Writes only the field; the caller owns the enclosing braces.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteDownloadMutation.Data) {
         writer.name("deleteDownload")
         BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteDownload)
      }
   }
}
