/*
 * Describes a GraphQL query with no variables that reads the account's selected profile and, for
 * each profile, its id, gender, birth year and name. The Apollo runtime sends either the operation
 * text or its ID, parses the JSON reply into Data, Account and Profile through the response
 * adapter, and uses rootField to walk the selection set. No variables are written, so every call
 * sends the same request.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import lightbox.graphql.adapter.CurrentProfileNameQuery_ResponseAdapter
import lightbox.graphql.selections.CurrentProfileNameQuerySelections
import lightbox.graphql.type.Gender

class CurrentProfileNameQuery : Query<CurrentProfileNameQuery.Data> {
  override fun adapter(): Adapter<Data> = CurrentProfileNameQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  // Without variables, every instance of this query is equal to any other
  override fun equals(other: Any?): Boolean {
    // The class check is exact, so an instance of a subclass never equals this query.
    if (other == null) return false
    return other.javaClass == CurrentProfileNameQuery::class.java
  }

  /**
   * The hash comes from the class alone, matching equals, so every instance hashes alike.
   */
  override fun hashCode(): Int = CurrentProfileNameQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Query.type).selections(CurrentProfileNameQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
  }

  data class Data(
    val account: Account,
  ) : Query.Data

  data class Account(
    val selectedProfile: String?,
    val profiles: List<Profile>,
  )

  data class Profile(
    val id: String,
    val gender: Gender?,
    val birthYear: Int?,
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String = "567e1de7cc54cb4ff95ebbab5eced74decb65194d5715487d9545c0da2ad0983"

    val OPERATION_DOCUMENT: String
      get() = "query CurrentProfileNameQuery { account { selectedProfile profiles { id gender birthYear name } } }"

    const val OPERATION_NAME: String = "CurrentProfileNameQuery"
  }
}
