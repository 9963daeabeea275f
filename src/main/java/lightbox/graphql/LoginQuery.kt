/*
 * Defines a GraphQL login query that sends a username and password and gets back a session token
 * with the customer id, name and selected profile. Apollo takes the operation id, name and text
 * from the companion, writes both credentials through the variables adapter, and parses the reply
 * with the response adapter into Data, then Login, then Session, starting at the "data" root
 * field.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.adapter.LoginQuery_ResponseAdapter
import lightbox.graphql.adapter.LoginQuery_VariablesAdapter
import lightbox.graphql.selections.LoginQuerySelections

data class LoginQuery(
    val username: String,
    val password: String,
) : Query<LoginQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = LoginQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", lightbox.graphql.type.Query.type).selections(LoginQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Both credentials are required variables, declared String! in the operation text.
    LoginQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  data class Data(
    val login: Login,
  ) : Query.Data

  data class Login(
    val session: Session,
    val cpCustomerID: String?,
    val name: String?,
    val selectedProfile: String?,
  )

  data class Session(
    val token: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "0396cf172b54bd307e6ef06ffa506115a4ba3a94596238af5344f59092a6792e"

    /**
     * ${'$'} emits a literal dollar sign so the GraphQL variables survive Kotlin string
     * templating.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query LoginQuery(${'$'}username: String!, ${'$'}password: String!) { login(email: ${'$'}username, password: ${'$'}password) { session { token } cpCustomerID name selectedProfile } }"

    const val OPERATION_NAME: String = "LoginQuery"
  }
}
