/*
 * Writes the variables of the rental payment view query: contentItemId and productId always, and
 * promotions only when a value was set.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.RentalPaymentViewQuery

object RentalPaymentViewQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: RentalPaymentViewQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("contentItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    // Promotions are only written when a value is present
    if (value.promotions is Optional.Present) {
      writer.name("promotions")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.promotions)
    }
  }
}
