/*
 * Maps TvodPurchaseRestriction to and from its string form in JSON, using safeValueOf when reading
 * and rawValue when writing, so toJson emits the same text form that fromJson consumes.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import lightbox.graphql.type.TvodPurchaseRestriction

object TvodPurchaseRestriction_ResponseAdapter : Adapter<TvodPurchaseRestriction> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvodPurchaseRestriction {
    // The !! turns a null read into a NullPointerException instead of passing null on.
    val __rawValue = reader.nextString()!!
    return TvodPurchaseRestriction.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TvodPurchaseRestriction
  ) {
    writer.value(value.rawValue)
  }
}
