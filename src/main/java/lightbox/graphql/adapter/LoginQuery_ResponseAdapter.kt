/*
 * Converts the login query's JSON response into LoginQuery objects and back. Data reads one login
 * object through Login, and Login reads a session object through Session, which carries a token.
 * Each fromJson gathers fields into nullable locals as selectName matches keys in any order. It
 * then throws via missingField for any required field that never arrived. Each toJson writes every
 * field name in a fixed order and writes a null field as JSON null.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import lightbox.graphql.LoginQuery

object LoginQuery_ResponseAdapter {
  object Data : Adapter<LoginQuery.Data> {
    /**
     * This list has one key, so index 0 maps to login.
     */
    val RESPONSE_NAMES: List<String> = listOf("login")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginQuery.Data {
      var _login: LoginQuery.Login? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _login = Login.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without login throws here, so no Data exists with a null login.
      return LoginQuery.Data(
        login = _login ?: missingField(reader, "login")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginQuery.Data
    ) {
      writer.name("login")
      Login.obj().toJson(writer, customScalarAdapters, value.login)
    }
  }

  object Login : Adapter<LoginQuery.Login> {
    /**
     * Index order fixes the branches: 0 is session, 1 is cpCustomerID, 2 is name and 3 is
     * selectedProfile.
     */
    val RESPONSE_NAMES: List<String> = listOf("session", "cpCustomerID", "name", "selectedProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginQuery.Login {
      var _session: LoginQuery.Session? = null
      var _cpCustomerID: String? = null
      var _name: String? = null
      var _selectedProfile: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _session = Session.obj().fromJson(reader, customScalarAdapters)
          // The three string fields use NullableStringAdapter, so a JSON null is accepted and
          // stored as null.
          1 -> _cpCustomerID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _selectedProfile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only session is required, and the other three stay null when missing, so a response
      // holding just a session object still yields a Login.
      return LoginQuery.Login(
        session = _session ?: missingField(reader, "session"),
        cpCustomerID = _cpCustomerID,
        name = _name,
        selectedProfile = _selectedProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginQuery.Login
    ) {
      writer.name("session")
      Session.obj().toJson(writer, customScalarAdapters, value.session)
      writer.name("cpCustomerID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cpCustomerID)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("selectedProfile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedProfile)
    }
  }

  object Session : Adapter<LoginQuery.Session> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginQuery.Session {
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // token is required and non-null, so a session object without it makes missingField throw.
      return LoginQuery.Session(
        token = _token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginQuery.Session
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
