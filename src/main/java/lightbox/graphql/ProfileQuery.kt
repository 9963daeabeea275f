/*
 * Defines a GraphQL query with no variables that fetches an account, its settings and its
 * profiles. The Query implementation gives the client a fixed operation id, document text and
 * name. Its response adapter reads the JSON into the nested Data, Account, Settings, Profile and
 * Avatar classes, and rootField describes the same selection tree.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import java.util.Date
import lightbox.graphql.adapter.ProfileQuery_ResponseAdapter
import lightbox.graphql.selections.ProfileQuerySelections
import lightbox.graphql.type.AgeGroupIds
import lightbox.graphql.type.Gender
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.TvodPurchaseRestriction

class ProfileQuery : Query<ProfileQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the operation document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * obj() wraps the generated adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = ProfileQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and has the schema's Query type, with selections that mirror
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      lightbox.graphql.type.Query.type).selections(ProfileQuerySelections.__root).build()

  // The query has no variables, so all instances are equal
  override fun equals(other: Any?): Boolean = other != null && other::class == ProfileQuery::class

  /**
   * Hashes only the class, matching equals, so every instance has the same hash.
   */
  override fun hashCode(): Int = ProfileQuery::class.hashCode()

  companion object {
    // Returned by id() as this operation's identifier.
    const val OPERATION_ID: String =
        "ad95deaac8c4106fc909b6c579d374435b65ce707ee5e87362618a410d073fda"

    // The getter concatenates the document text on each access, and its fields correspond to the
    // Data classes below.
    val OPERATION_DOCUMENT: String
      get() = "query ProfileQuery { account { name email surname hasPin cpCustomerID settings {" +
          " requirePinForSwitchProfile requirePinForManageProfile tvodPurchaseRestriction }" +
          " selectedProfile profiles { id gender name ageGroup avatar { uri id" +
          " uriForDisabledProfile } email mobile isDefault isKid birthYear maxRating createdAt" +
          " updatedAt closedCaption } } }"

    const val OPERATION_NAME: String = "ProfileQuery"
  }

  data class Data(
    val account: Account,
  ) : Query.Data

  /**
   * hasPin, settings and profiles are non-null, while the string fields may be null.
   */
  data class Account(
    val name: String?,
    val email: String?,
    val surname: String?,
    val hasPin: Boolean,
    val cpCustomerID: String?,
    val settings: Settings,
    val selectedProfile: String?,
    val profiles: List<Profile>,
  )

  data class Settings(
    val requirePinForSwitchProfile: Boolean,
    val requirePinForManageProfile: Boolean,
    val tvodPurchaseRestriction: TvodPurchaseRestriction,
  )

  /**
   * Only id and name are non-null, so callers must handle null for every other field.
   */
  data class Profile(
    val id: String,
    val gender: Gender?,
    val name: String,
    val ageGroup: AgeGroupIds?,
    val avatar: Avatar?,
    val email: String?,
    val mobile: String?,
    val isDefault: Boolean?,
    val isKid: Boolean?,
    val birthYear: Int?,
    val maxRating: RatingScale?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val closedCaption: Boolean?,
  )

  /**
   * All three fields are non-null, though Profile.avatar itself may be null.
   */
  data class Avatar(
    val uri: String,
    val id: String,
    val uriForDisabledProfile: String,
  )
}
