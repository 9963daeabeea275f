/*
 * Writes the two fields of an AccountOptInInput into an object the caller has opened.
 * AccountInput_InputAdapter wraps this adapter with obj() for each element of its optIns list.
 * Decoding throws.
 */
package lightbox.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.type.AccountOptInInput

object AccountOptInInput_InputAdapter : Adapter<AccountOptInInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountOptInInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountOptInInput,
  ) {
    writer.name("id")
    // Neither field is Optional, so both keys appear in every element that is written.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("subscribed")
    // subscribed is typed as Any, so its JSON shape depends on the runtime value passed in.
    AnyAdapter.toJson(writer, customScalarAdapters, value.subscribed)
  }
}
