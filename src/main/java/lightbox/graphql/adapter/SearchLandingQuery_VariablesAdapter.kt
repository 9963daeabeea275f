/*
 * Writes SearchLandingQuery's screenId as a non-null string under the key "screenId", the only
 * variable this adapter writes.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.SearchLandingQuery
import java.io.IOException

object SearchLandingQuery_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(writer: JsonWriter, value: SearchLandingQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("screenId")
    StringAdapter.toJson(writer, customScalarAdapters, value.screenId)
  }
}
