package lightbox.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.Optional
import json.JsonWriter
import lightbox.graphql.RentalPaymentViewQuery

object RentalPaymentViewQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: RentalPaymentViewQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("contentItemId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.contentItemId)
    writer.name("productId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.productId)
    // Promotions are only written when a value is present
    if (value.promotions is Optional.Present) {
      writer.name("promotions")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.stringAdapter))).toJson(writer, customScalarAdapters, value.promotions)
    }
  }
}
