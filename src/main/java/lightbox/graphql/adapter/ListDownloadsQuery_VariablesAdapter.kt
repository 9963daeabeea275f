/*
 * Writes the query's variables as JSON and emits the input variable only when it was set.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import lightbox.graphql.ListDownloadsQuery
import lightbox.graphql.type.adapter.DownloadInput_InputAdapter

object ListDownloadsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ListDownloadsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Optional.Absent leaves the key out entirely, while Optional.Present(null) still writes input
    // as null through nullable(). present() unwraps the Present value before the input adapter
    // sees it.
    if (value.input is Optional.Present) {
      writer.name("input")
      DownloadInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.input)
    }
  }
}
