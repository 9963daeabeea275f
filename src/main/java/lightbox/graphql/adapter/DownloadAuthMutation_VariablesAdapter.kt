/*
 * Writes the mutation's one variable, "input", as a nested JSON object: obj() opens and closes the
 * braces, and DownloadAuthInput_InputAdapter fills in its fields, inside an object the caller
 * already opened.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.DownloadAuthMutation
import lightbox.graphql.type.adapter.DownloadAuthInput_InputAdapter

object DownloadAuthMutation_VariablesAdapter {
   fun serializeVariables(writer: JsonWriter, value: DownloadAuthMutation, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
      writer.name("input")
      DownloadAuthInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
   }
}
