/*
 * Writes the profile-switch mutation's variables as JSON. The account input object is always
 * written, and pin is written only when the caller supplied it. A supplied pin may itself be null,
 * since the value adapter is the nullable string one.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.SwitchProfileMutation
import lightbox.graphql.type.adapter.AccountInput_InputAdapter

object SwitchProfileMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SwitchProfileMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("account")
    AccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.account)
    // an absent optional pin is left out of the variables entirely
    if (value.pin is Optional.Present) {
      writer.name("pin")
      // present() unwraps the Present value before the nullable string adapter writes it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.pin)
    }
  }
}
