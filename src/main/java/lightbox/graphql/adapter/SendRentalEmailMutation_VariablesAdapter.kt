/*
 * Writes SendRentalEmailMutation's contentItem as a non-null string under the key "contentItem",
 * the only variable name this adapter writes.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.SendRentalEmailMutation
import java.io.IOException

object SendRentalEmailMutation_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(writer: JsonWriter, value: SendRentalEmailMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("contentItem")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItem)
  }
}
