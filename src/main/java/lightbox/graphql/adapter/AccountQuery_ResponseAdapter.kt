/*
 * Turns the JSON response of the account query into nested AccountQuery model objects, and writes
 * those objects back out as JSON. Data reads the single "account" object through Account. Account
 * hands off to Settings, to Profile for each list element (each with an optional Avatar) and to
 * Subscription, which in turn reads an Entitlement and an optional CurrentSubscription. Every
 * adapter follows the same three steps: collect fields into local nullables in whatever order the
 * keys arrive, reject absent required fields, then build the model. Parents wrap each adapter with
 * obj(), so fromJson and toJson work inside an object the wrapper has already opened.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.util.Date
import lightbox.graphql.AccountQuery
import lightbox.graphql.type.AgeGroupIds
import lightbox.graphql.type.Gender
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.SubscriptionStatus
import lightbox.graphql.type.TvodPurchaseRestriction
import lightbox.graphql.type.adapter.AgeGroupIds_ResponseAdapter
import lightbox.graphql.type.adapter.Gender_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.SubscriptionStatus_ResponseAdapter
import lightbox.graphql.type.adapter.TvodPurchaseRestriction_ResponseAdapter

/**
 * Groups one adapter per selection-set type; none of the nested objects keeps mutable state
 * between calls, so one instance serves every parse and write.
 */
object AccountQuery_ResponseAdapter {
  // Entitlement

  object Entitlement : Adapter<AccountQuery.Entitlement> {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting an entry must be mirrored there.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "profileLimit",
      "downloadAllowed"
    )

    /**
     * For {"profileLimit":5,"downloadAllowed":true}, selectName yields 0 and then 1, and the next
     * call returns no listed index, which ends the loop with Entitlement(5, true); the order of
     * the keys in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Entitlement {
      var profileLimit: Int? = null
      var downloadAllowed: Boolean? = null
      // Loops until selectName returns something other than a listed index; a key that appears
      // twice is read twice, and the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profileLimit = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> downloadAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing, so after these checks the compiler treats both locals as
      // non-null and they can be passed to the non-null constructor parameters; given
      // {"profileLimit":5} alone, parsing stops here with an exception for downloadAllowed.
      if (profileLimit == null) {
        missingField(reader, "profileLimit")
      }

      if (downloadAllowed == null) {
        missingField(reader, "downloadAllowed")
      }

      return AccountQuery.Entitlement(
          profileLimit = profileLimit,
          downloadAllowed = downloadAllowed
      )
    }

    /**
     * Writes only name/value pairs and relies on the caller's obj() wrapper to emit the enclosing
     * braces; fields go out in RESPONSE_NAMES order regardless of the input order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Entitlement
    ) {
      writer.name("profileLimit")
      IntAdapter.toJson(writer, customScalarAdapters, value.profileLimit)

      writer.name("downloadAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.downloadAllowed)

    }
  }

  // CurrentSubscription

  object CurrentSubscription : Adapter<AccountQuery.CurrentSubscription> {
    /**
     * Indices 0 and 1 map to the name and sku branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "sku"
    )

    /**
     * Same read pattern as Entitlement: both name and sku must be present, otherwise missingField
     * throws and no object is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.CurrentSubscription {
      var name: String? = null
      var sku: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (name == null) {
        missingField(reader, "name")
      }

      if (sku == null) {
        missingField(reader, "sku")
      }

      return AccountQuery.CurrentSubscription(
          name = name,
          sku = sku
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.CurrentSubscription
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("sku")
      StringAdapter.toJson(writer, customScalarAdapters, value.sku)

    }
  }

  // Subscription

  object Subscription : Adapter<AccountQuery.Subscription> {
    val RESPONSE_NAMES: List<String> = listOf(
      "entitlement",
      "currentSubscription",
      "status"
    )

    /**
     * currentSubscription gets no check below, so a missing key or a JSON null leaves it null,
     * while entitlement and status must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Subscription {
      var entitlement: AccountQuery.Entitlement? = null
      var currentSubscription: AccountQuery.CurrentSubscription? = null
      var status: SubscriptionStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entitlement.obj() consumes the nested JSON object, opening it before
          // Entitlement.fromJson reads its fields and closing it afterwards.
          0 -> entitlement = Entitlement.obj().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null here into a null model instead of passing it to the
          // object reader.
          1 -> currentSubscription = CurrentSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (entitlement == null) {
        missingField(reader, "entitlement")
      }

      if (status == null) {
        missingField(reader, "status")
      }

      return AccountQuery.Subscription(
          entitlement = entitlement,
          currentSubscription = currentSubscription,
          status = status
      )
    }

    /**
     * currentSubscription is written even when null, so the output always carries all three keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Subscription
    ) {
      writer.name("entitlement")
      Entitlement.obj().toJson(writer, customScalarAdapters, value.entitlement)

      writer.name("currentSubscription")
      CurrentSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.currentSubscription)

      writer.name("status")
      SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

    }
  }

  // Avatar

  object Avatar : Adapter<AccountQuery.Avatar> {
    /**
     * Three required string fields, matched by index to branches 0 to 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "uri",
      "uriForDisabledProfile"
    )

    /**
     * All three strings are required; an avatar without uriForDisabledProfile fails the enclosing
     * Profile too, because the exception from missingField propagates out through
     * Avatar.obj().nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Avatar {
      var id: String? = null
      var uri: String? = null
      var uriForDisabledProfile: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> uriForDisabledProfile = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (uri == null) {
        missingField(reader, "uri")
      }

      if (uriForDisabledProfile == null) {
        missingField(reader, "uriForDisabledProfile")
      }

      return AccountQuery.Avatar(
          id = id,
          uri = uri,
          uriForDisabledProfile = uriForDisabledProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Avatar
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)

      writer.name("uriForDisabledProfile")
      StringAdapter.toJson(writer, customScalarAdapters, value.uriForDisabledProfile)

    }
  }

  // Profile

  object Profile : Adapter<AccountQuery.Profile> {
    /**
     * Fourteen names, matched by index to branches 0 through 13 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "ageGroup",
      "gender",
      "birthYear",
      "avatar",
      "email",
      "mobile",
      "isDefault",
      "isKid",
      "maxRating",
      "createdAt",
      "updatedAt",
      "closedCaption"
    )

    /**
     * Only id and name are checked below. The other twelve fields stay null when their key is
     * absent or holds JSON null, so {"id":"p1","name":"Kids"} parses with everything else null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Profile {
      var id: String? = null
      var name: String? = null
      var ageGroup: AgeGroupIds? = null
      var gender: Gender? = null
      var birthYear: Int? = null
      var avatar: AccountQuery.Avatar? = null
      var email: String? = null
      var mobile: String? = null
      var isDefault: Boolean? = null
      var isKid: Boolean? = null
      var maxRating: RatingScale? = null
      var createdAt: Date? = null
      var updatedAt: Date? = null
      var closedCaption: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // These enum adapters are wrapped in nullable(), so a JSON null is accepted here; how a
          // non-null string becomes an enum value is left to the type adapter.
          2 -> ageGroup = AgeGroupIds_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> birthYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A null avatar is allowed, but a non-null one must satisfy every required check in
          // Avatar.fromJson.
          5 -> avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isKid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> maxRating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Gets the Date conversion from whatever adapter is registered in customScalarAdapters
          // for that scalar type. The lookup runs on every call, and again for updatedAt and in
          // toJson.
          11 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          13 -> closedCaption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // These checks run after the loop, so a required key may appear anywhere in the object; a
      // profile missing both keys reports id first.
      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      return AccountQuery.Profile(
          id = id,
          name = name,
          ageGroup = ageGroup,
          gender = gender,
          birthYear = birthYear,
          avatar = avatar,
          email = email,
          mobile = mobile,
          isDefault = isDefault,
          isKid = isKid,
          maxRating = maxRating,
          createdAt = createdAt,
          updatedAt = updatedAt,
          closedCaption = closedCaption
      )
    }

    /**
     * All fourteen keys are written, null ones as JSON null through their nullable adapters, so
     * re-serialising a parsed profile turns keys that were absent in the input into explicit
     * nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Profile
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("ageGroup")
      AgeGroupIds_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ageGroup)

      writer.name("gender")
      Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)

      writer.name("birthYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.birthYear)

      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("mobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)

      writer.name("isDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

      writer.name("isKid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKid)

      writer.name("maxRating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.maxRating)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("closedCaption")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.closedCaption)

    }
  }

  // Settings

  object Settings : Adapter<AccountQuery.Settings> {
    /**
     * Three required settings, indexed 0 to 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "requirePinForSwitchProfile",
      "requirePinForManageProfile",
      "tvodPurchaseRestriction"
    )

    /**
     * Each setting goes through a non-nullable adapter and a missingField check, so a Settings
     * object is either complete or not built at all.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Settings {
      var requirePinForSwitchProfile: Boolean? = null
      var requirePinForManageProfile: Boolean? = null
      var tvodPurchaseRestriction: TvodPurchaseRestriction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requirePinForSwitchProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> requirePinForManageProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the enums in Profile, tvodPurchaseRestriction is read without nullable().
          2 -> tvodPurchaseRestriction = TvodPurchaseRestriction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (requirePinForSwitchProfile == null) {
        missingField(reader, "requirePinForSwitchProfile")
      }

      if (requirePinForManageProfile == null) {
        missingField(reader, "requirePinForManageProfile")
      }

      if (tvodPurchaseRestriction == null) {
        missingField(reader, "tvodPurchaseRestriction")
      }

      return AccountQuery.Settings(
          requirePinForSwitchProfile = requirePinForSwitchProfile,
          requirePinForManageProfile = requirePinForManageProfile,
          tvodPurchaseRestriction = tvodPurchaseRestriction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Settings
    ) {
      writer.name("requirePinForSwitchProfile")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requirePinForSwitchProfile)

      writer.name("requirePinForManageProfile")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requirePinForManageProfile)

      writer.name("tvodPurchaseRestriction")
      TvodPurchaseRestriction_ResponseAdapter.toJson(writer, customScalarAdapters, value.tvodPurchaseRestriction)

    }
  }

  // Account

  object Account : Adapter<AccountQuery.Account> {
    /**
     * Nine names; indices 0 to 8 must stay aligned with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "email",
      "surname",
      "hasPin",
      "cpCustomerID",
      "settings",
      "selectedProfile",
      "profiles",
      "subscription"
    )

    /**
     * Of the nine fields, name, email, surname, cpCustomerID and selectedProfile are optional.
     * hasPin, settings, profiles and subscription must be present, or missingField throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Account {
      var name: String? = null
      var email: String? = null
      var surname: String? = null
      var hasPin: Boolean? = null
      var cpCustomerID: String? = null
      var settings: AccountQuery.Settings? = null
      var selectedProfile: String? = null
      var profiles: List<AccountQuery.Profile>? = null
      var subscription: AccountQuery.Subscription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hasPin uses the non-nullable BooleanAdapter, which matches the missingField check on
          // it below.
          3 -> hasPin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> cpCustomerID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> settings = Settings.obj().fromJson(reader, customScalarAdapters)
          6 -> selectedProfile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Profile.obj() to each element; the elements are
          // not wrapped in nullable(), so the resulting list holds only non-null profiles.
          7 -> profiles = Profile.obj().list().fromJson(reader, customScalarAdapters)
          8 -> subscription = Subscription.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (hasPin == null) {
        missingField(reader, "hasPin")
      }

      if (settings == null) {
        missingField(reader, "settings")
      }

      // Only a missing profiles key fails here; an empty array yields an empty list, which counts
      // as present.
      if (profiles == null) {
        missingField(reader, "profiles")
      }

      if (subscription == null) {
        missingField(reader, "subscription")
      }

      return AccountQuery.Account(
          name = name,
          email = email,
          surname = surname,
          hasPin = hasPin,
          cpCustomerID = cpCustomerID,
          settings = settings,
          selectedProfile = selectedProfile,
          profiles = profiles,
          subscription = subscription
      )
    }

    /**
     * Nested adapters are wrapped with obj() just as in fromJson, so each nested model is written
     * inside its own braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Account
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("surname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)

      writer.name("hasPin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPin)

      writer.name("cpCustomerID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cpCustomerID)

      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)

      writer.name("selectedProfile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedProfile)

      writer.name("profiles")
      // Profiles are written as a JSON array in list order, each element as its own object.
      Profile.obj().list().toJson(writer, customScalarAdapters, value.profiles)

      writer.name("subscription")
      Subscription.obj().toJson(writer, customScalarAdapters, value.subscription)

    }
  }

  // Data

  object Data : Adapter<AccountQuery.Data> {
    /**
     * The top-level selection has a single field, at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "account"
    )

    /**
     * Reads the outer object of the query result and delegates the account object to
     * Account.obj().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Data {
      var account: AccountQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> account = Account.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response object without an account key fails here, so Data is never built with a null
      // account.
      if (account == null) {
        missingField(reader, "account")
      }

      return AccountQuery.Data(
          account = account
      )
    }

    /**
     * Once the caller opens and closes the outer object, the output has the shape
     * {"account":{...}}.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Data
    ) {
      writer.name("account")
      Account.obj().toJson(writer, customScalarAdapters, value.account)

    }
  }
}
