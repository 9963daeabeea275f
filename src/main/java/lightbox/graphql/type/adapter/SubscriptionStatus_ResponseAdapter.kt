/*
 * Translates SubscriptionStatus between its enum form and a JSON string: reading looks the text up
 * with safeValueOf, and writing emits rawValue.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import lightbox.graphql.type.SubscriptionStatus

object SubscriptionStatus_ResponseAdapter : Adapter<SubscriptionStatus> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionStatus {
    // The !! throws a NullPointerException if the reader yields null, so safeValueOf only ever
    // receives a non-null string.
    val __rawValue = reader.nextString()!!
    return SubscriptionStatus.safeValueOf(__rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubscriptionStatus
  ) {
    writer.value(value.rawValue)
  }
}
