/*
 * Describes a GraphQL query, which takes no variables, for the signed-in user's account, profiles,
 * settings and subscription. Apollo sends the operation id or document text, then parses the JSON
 * reply through the response adapter into the nested Data classes. rootField gives the selection
 * tree that the parsed fields follow.
 */
package lightbox.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import java.util.Date
import lightbox.graphql.adapter.AccountQuery_ResponseAdapter
import lightbox.graphql.selections.AccountQuerySelections
import lightbox.graphql.type.AgeGroupIds
import lightbox.graphql.type.Gender
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.SubscriptionStatus
import lightbox.graphql.type.TvodPurchaseRestriction

/**
 *  Query to get the user's account information
 */
class AccountQuery : Query<AccountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = AccountQuery_ResponseAdapter.Data.obj()

  /**
   * Left empty because the query declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * The root field is named "data" and typed as the schema's Query type, so normalized results are
   * keyed under that root.
   */
  override fun rootField(): CompiledField = CompiledField
    .Builder("data", lightbox.graphql.type.Query.type)
    .selections(AccountQuerySelections.__root)
    .build()

  /**
   * The class holds no state, so every instance is equal. hashCode uses the class alone to stay
   * consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()
  override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

  data class Data(
    val account: Account
  ) : Query.Data

  /**
   * Nullable properties may arrive as null from the response adapter, while non-null ones such as
   * hasPin, settings and subscription must be present.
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
    val subscription: Subscription
  )

  data class Settings(
    val requirePinForSwitchProfile: Boolean,
    val requirePinForManageProfile: Boolean,
    val tvodPurchaseRestriction: TvodPurchaseRestriction
  )

  data class Profile(
    val id: String,
    val name: String,
    val ageGroup: AgeGroupIds?,
    val gender: Gender?,
    val birthYear: Int?,
    val avatar: Avatar?,
    val email: String?,
    val mobile: String?,
    val isDefault: Boolean?,
    val isKid: Boolean?,
    val maxRating: RatingScale?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val closedCaption: Boolean?
  )

  data class Avatar(
    val id: String,
    val uri: String,
    val uriForDisabledProfile: String
  )

  /**
   * currentSubscription can be null while status and entitlement are still given.
   */
  data class Subscription(
    val entitlement: Entitlement,
    val currentSubscription: CurrentSubscription?,
    val status: SubscriptionStatus
  )

  data class Entitlement(
    val profileLimit: Int,
    val downloadAllowed: Boolean
  )

  data class CurrentSubscription(
    val name: String,
    val sku: String
  )

  companion object {
    /**
     * The selections in this text must match the fields of the Data classes and the adapter, or
     * parsing will fail.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query AccountQuery { account { name email surname hasPin cpCustomerID settings { requirePinForSwitchProfile requirePinForManageProfile tvodPurchaseRestriction } selectedProfile profiles { id name ageGroup gender birthYear avatar { id uri uriForDisabledProfile } email mobile isDefault isKid maxRating createdAt updatedAt closedCaption } subscription { entitlement { profileLimit downloadAllowed } currentSubscription { name sku } status } } }"
    const val OPERATION_ID = "6b3b84f3fb536f78d4dcb5be254e23e9ce9f3fd79bb4743a56aa63e87bd9be10"
    const val OPERATION_NAME = "AccountQuery"
  }

  override fun name(): String = OPERATION_NAME

}
