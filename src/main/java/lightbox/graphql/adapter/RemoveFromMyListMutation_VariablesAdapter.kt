/*
 * Serializes the variables of the remove-from-my-list mutation, writing the contentItemId string
 * under the key contentItemId inside an object the caller has already opened.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.RemoveFromMyListMutation

object RemoveFromMyListMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: RemoveFromMyListMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("contentItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
  }
}
