/*
 * Writes SplashConfigQuery's optional input variable through the ConfigInput input adapter,
 * leaving it out entirely when absent.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.SplashConfigQuery
import lightbox.graphql.type.adapter.ConfigInput_InputAdapter
import java.io.IOException

object SplashConfigQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(writer: JsonWriter, value: SplashConfigQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only an explicitly present input is written
    if (value.input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional and nullable() lets Present(null) be written as JSON null,
      // so an explicit null and an absent input produce different variables.
      ConfigInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.input)
    }
  }
}
