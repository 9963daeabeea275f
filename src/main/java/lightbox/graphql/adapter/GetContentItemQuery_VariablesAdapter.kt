/*
 * Serializes the query's "id" variable as one non-null string entry, written into a variables
 * object the caller has already opened.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.GetContentItemQuery

object GetContentItemQuery_VariablesAdapter {
   fun serializeVariables(writer: JsonWriter, value: GetContentItemQuery, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
   }
}
