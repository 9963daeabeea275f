/*
 * Converts the JSON response of the profile-switch mutation into nested Data, Account and Session
 * values, and writes them back out in the same shape. Each level's fromJson walks the fields of
 * the current object and matches names by their position in RESPONSE_NAMES. Nested objects go to
 * the next adapter down through obj(), so Data calls Account and Account calls Session. Each
 * toJson writes the fields in the same order and passes nested values down the same way.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.SwitchProfileMutation

object SwitchProfileMutation_ResponseAdapter {
  object Data : Adapter<SwitchProfileMutation.Data> {
    /**
     * The index that selectName returns is a position in this list, so the when branches below
     * must follow its order.
     */
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchProfileMutation.Data {
      var _account: SwitchProfileMutation.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent account both leave account null, because nullable() lets a
          // null through instead of failing.
          0 -> _account =
              Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SwitchProfileMutation.Data(
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SwitchProfileMutation.Data
    ) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters,
          value.account)
    }
  }

  object Account : Adapter<SwitchProfileMutation.Account> {
    val RESPONSE_NAMES: List<String> = listOf("selectedProfile", "session")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchProfileMutation.Account {
      var _selectedProfile: String? = null
      var _session: SwitchProfileMutation.Session? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _selectedProfile = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Unlike account, session has no nullable() wrapper, so it is read as a required object.
          1 -> _session =
              Session.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // selectedProfile may stay null, but if session never appeared, missingField fails the whole
      // Account parse.
      return SwitchProfileMutation.Account(
        selectedProfile = _selectedProfile,
        session = _session ?: missingField(reader, "session")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SwitchProfileMutation.Account
    ) {
      writer.name("selectedProfile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedProfile)
      writer.name("session")
      Session.obj().toJson(writer, customScalarAdapters,
          value.session)
    }
  }

  object Session : Adapter<SwitchProfileMutation.Session> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SwitchProfileMutation.Session {
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // token is required, so if the object ends without it, missingField stops the parse instead
      // of returning a Session.
      return SwitchProfileMutation.Session(
        token = _token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SwitchProfileMutation.Session
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
