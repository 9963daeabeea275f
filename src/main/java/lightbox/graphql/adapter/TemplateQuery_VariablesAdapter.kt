/*
 * Writes the template query's single screenId variable as a required string, so the writer must
 * already be inside the variables object.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.TemplateQuery

object TemplateQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TemplateQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("screenId")
    StringAdapter.toJson(writer, customScalarAdapters, value.screenId)
  }
}
