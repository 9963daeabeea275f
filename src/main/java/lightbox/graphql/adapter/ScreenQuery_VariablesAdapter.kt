/*
 * Serializes the variables of the screen query, writing the single screenId string under the key
 * screenId inside a JSON object the caller has already opened.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.ScreenQuery

object ScreenQuery_VariablesAdapter {

  fun serializeVariables(writer: JsonWriter, value: ScreenQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("screenId")
    StringAdapter.toJson(writer, customScalarAdapters, value.screenId)
  }
}
