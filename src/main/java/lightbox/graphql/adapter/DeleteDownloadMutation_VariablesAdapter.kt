/*
 * Writes the mutation's one variable as an "id" string entry into an object the caller has already
 * opened; StringAdapter writes the non-null value as is.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.DeleteDownloadMutation

object DeleteDownloadMutation_VariablesAdapter {
   fun serializeVariables(writer: JsonWriter, value: DeleteDownloadMutation, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
   }
}
