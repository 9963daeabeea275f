/*
 * Defines a GraphQL mutation that sends a ProfileInput as the $profile variable and models the
 * returned account, its settings and its list of sub-profiles. The Apollo runtime identifies the
 * operation through document(), id() and name(), writes the variable with serializeVariables(),
 * and parses the reply into Data using adapter() and rootField(). The nested data classes mirror
 * the selection set in OPERATION_DOCUMENT field for field, so any change to one must be matched in
 * the other and in the adapters.
 */
package lightbox.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import java.util.Date
import lightbox.graphql.adapter.ProfileMutation_ResponseAdapter
import lightbox.graphql.adapter.ProfileMutation_VariablesAdapter
import lightbox.graphql.selections.ProfileMutationSelections
import lightbox.graphql.type.AgeGroupIds
import lightbox.graphql.type.Gender
import lightbox.graphql.type.ProfileInput
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.TvodPurchaseRestriction

@Suppress("unused", "DEPRECATION")
data class ProfileMutation(
  val profile: ProfileInput,
) : Mutation<ProfileMutation.Data> {
  /**
   * The profile field is nullable, so callers must handle a reply whose profile is absent.
   */
  data class Data(
    val profile: Profile?,
  ) : Mutation.Data

  data class Profile(
    val name: String?,
    val email: String?,
    val surname: String?,
    val hasPin: Boolean,
    val settings: Settings,
    val cpCustomerID: String?,
    val selectedProfile: String?,
    val profiles: List<Profile1>,
  )

  /**
   * All three settings are non-null, unlike most fields of Profile.
   */
  data class Settings(
    val requirePinForSwitchProfile: Boolean,
    val requirePinForManageProfile: Boolean,
    val tvodPurchaseRestriction: TvodPurchaseRestriction,
  )

  /**
   * One entry of Profile.profiles; only id and name are non-null.
   */
  data class Profile1(
    val id: String,
    val name: String,
    val ageGroup: AgeGroupIds?,
    val avatar: Avatar?,
    val isKid: Boolean?,
    val email: String?,
    val gender: Gender?,
    val birthYear: Int?,
    val mobile: String?,
    val isDefault: Boolean?,
    val maxRating: RatingScale?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val closedCaption: Boolean?,
  )

  data class Avatar(
    val uri: String,
    val id: String,
    val uriForDisabledProfile: String,
  )

  companion object {
    const val OPERATION_ID: String = "3c48c1a1711d687d62323f9de9f47035a0ff8ad9dfece09892de5a05061c1891"

    /**
     * ${'$'} inserts a literal dollar sign so Kotlin does not read $profile as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ProfileMutation(${'$'}profile: ProfileInput!) { profile(input: ${'$'}profile) { name email surname hasPin settings { requirePinForSwitchProfile requirePinForManageProfile tvodPurchaseRestriction } cpCustomerID selectedProfile profiles { id name ageGroup avatar { uri id uriForDisabledProfile } isKid email gender birthYear mobile isDefault maxRating createdAt updatedAt closedCaption } } }"

    const val OPERATION_NAME: String = "ProfileMutation"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so it reads the reply's JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = ProfileMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, with its selections
   * taken from ProfileMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    lightbox.graphql.type.Mutation.type
  ).selections(ProfileMutationSelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = ProfileMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)
}
