/*
 * Writes the login query's username and password variables as JSON string values.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.LoginQuery

object LoginQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: LoginQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Both variables are written every time, in this order, because they are non-null strings with
    // no Optional wrapper.
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
