package lightbox.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonWriter
import lightbox.graphql.SplashConfigQuery
import lightbox.graphql.type.adapter.ConfigInput_InputAdapter
import java.io.IOException

object SplashConfigQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(writer: JsonWriter, value: SplashConfigQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only an explicitly present input is written
    if (value.input is Optional.Present) {
      writer.name("input")
      // A Present value may still hold null and is then written as JSON null, while Absent leaves
      // the key out.
      Adapters.optional(Adapters.nullable(Adapters.fieldsAdapter(ConfigInput_InputAdapter))).toJson(writer, customScalarAdapters, value.input)
    }
  }
}
