package lightbox.graphql.adapter

import api.CustomScalarAdapters
import api.Adapter
import api.Adapters
import api.ReaderUtils
import json.JsonReader
import json.JsonWriter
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
 * Reads and writes the JSON response of AccountQuery, with one nested adapter for each selected
 * object type. Each adapter's fromJson and toJson use the same field names.
 */
object AccountQuery_ResponseAdapter {
  // Entitlement

  object Entitlement : Adapter<AccountQuery.Entitlement> {
    /**
     * Each name's position here is the number selectName returns, and the branches in fromJson
     * match on those numbers. Reordering or inserting a name without renumbering the branches
     * would send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "profileLimit",
      "downloadAllowed"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Entitlement {
      var profileLimit: Int? = null
      var downloadAllowed: Boolean? = null
      // Keys may arrive in any order. A repeated key is read again, and the later value replaces
      // the earlier one. Any result other than 0 or 1 ends the loop, so an absent key leaves its
      // variable null until the checks below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profileLimit = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> downloadAllowed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run only after the loop has ended, so every key has been read before a missing
      // required field is reported.
      if (profileLimit == null) {
        ReaderUtils.missingField(reader, "profileLimit")
      }

      if (downloadAllowed == null) {
        ReaderUtils.missingField(reader, "downloadAllowed")
      }

      return AccountQuery.Entitlement(
          profileLimit = profileLimit,
          downloadAllowed = downloadAllowed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Entitlement
    ) {
      // No object start or end is written here, so the caller must already have opened the object
      // these pairs belong to. Keys are always written in RESPONSE_NAMES order.
      writer.name("profileLimit")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.profileLimit)

      writer.name("downloadAllowed")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.downloadAllowed)

    }
  }

  // CurrentSubscription

  object CurrentSubscription : Adapter<AccountQuery.CurrentSubscription> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "sku"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.CurrentSubscription {
      var name: String? = null
      var sku: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sku = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (name == null) {
        ReaderUtils.missingField(reader, "name")
      }

      if (sku == null) {
        ReaderUtils.missingField(reader, "sku")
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("sku")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sku)

    }
  }

  // Subscription

  object Subscription : Adapter<AccountQuery.Subscription> {
    val RESPONSE_NAMES: List<String> = listOf(
      "entitlement",
      "currentSubscription",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Subscription {
      var entitlement: AccountQuery.Entitlement? = null
      var currentSubscription: AccountQuery.CurrentSubscription? = null
      var status: SubscriptionStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entitlement = Adapters.obj(Entitlement).fromJson(reader, customScalarAdapters)
          // currentSubscription is the only field here read through a nullable adapter and left
          // out of the checks below. A JSON null and an absent key both give null.
          1 -> currentSubscription = Adapters.nullable(Adapters.obj(CurrentSubscription)).fromJson(reader, customScalarAdapters)
          2 -> status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only entitlement and status are checked, so they are the required fields of a
      // subscription.
      if (entitlement == null) {
        ReaderUtils.missingField(reader, "entitlement")
      }

      if (status == null) {
        ReaderUtils.missingField(reader, "status")
      }

      return AccountQuery.Subscription(
          entitlement = entitlement,
          currentSubscription = currentSubscription,
          status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Subscription
    ) {
      writer.name("entitlement")
      Adapters.obj(Entitlement).toJson(writer, customScalarAdapters, value.entitlement)

      writer.name("currentSubscription")
      Adapters.nullable(Adapters.obj(CurrentSubscription)).toJson(writer, customScalarAdapters, value.currentSubscription)

      writer.name("status")
      SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

    }
  }

  // Avatar

  object Avatar : Adapter<AccountQuery.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "uri",
      "uriForDisabledProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Avatar {
      var id: String? = null
      var uri: String? = null
      var uriForDisabledProfile: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> uri = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> uriForDisabledProfile = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        ReaderUtils.missingField(reader, "id")
      }

      if (uri == null) {
        ReaderUtils.missingField(reader, "uri")
      }

      // All three avatar fields are required, even though Profile reads the avatar itself as
      // nullable.
      if (uriForDisabledProfile == null) {
        ReaderUtils.missingField(reader, "uriForDisabledProfile")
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("uri")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.uri)

      writer.name("uriForDisabledProfile")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.uriForDisabledProfile)

    }
  }

  // Profile

  object Profile : Adapter<AccountQuery.Profile> {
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
     * Only id and name, of the fourteen fields, are checked after the loop. The other twelve are
     * read with nullable adapters and stay null whether they are absent or sent as null.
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
        // For example, the key "maxRating" sits at position 10 in RESPONSE_NAMES, so selectName
        // returns 10 and branch 10 reads it with the nullable RatingScale adapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ageGroup = Adapters.nullable(AgeGroupIds_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> gender = Adapters.nullable(Gender_ResponseAdapter).fromJson(reader, customScalarAdapters)
          4 -> birthYear = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> avatar = Adapters.nullable(Adapters.obj(Avatar)).fromJson(reader, customScalarAdapters)
          6 -> email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> mobile = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> isDefault = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isKid = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> maxRating = Adapters.nullable(RatingScale_ResponseAdapter).fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in customScalarAdapters under
          // lightbox.graphql.type.Date.type on every read. The adapter registered there decides
          // how the value is parsed, and createdAt uses the same lookup.
          11 -> createdAt = Adapters.nullable(customScalarAdapters.adapterFor<Date>(lightbox.graphql.type.Date.type)).fromJson(reader, customScalarAdapters)
          12 -> updatedAt = Adapters.nullable(customScalarAdapters.adapterFor<Date>(lightbox.graphql.type.Date.type)).fromJson(reader, customScalarAdapters)
          13 -> closedCaption = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        ReaderUtils.missingField(reader, "id")
      }

      if (name == null) {
        ReaderUtils.missingField(reader, "name")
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Profile
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("ageGroup")
      Adapters.nullable(AgeGroupIds_ResponseAdapter).toJson(writer, customScalarAdapters, value.ageGroup)

      writer.name("gender")
      Adapters.nullable(Gender_ResponseAdapter).toJson(writer, customScalarAdapters, value.gender)

      writer.name("birthYear")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.birthYear)

      writer.name("avatar")
      Adapters.nullable(Adapters.obj(Avatar)).toJson(writer, customScalarAdapters, value.avatar)

      writer.name("email")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("mobile")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)

      writer.name("isDefault")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

      writer.name("isKid")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKid)

      writer.name("maxRating")
      Adapters.nullable(RatingScale_ResponseAdapter).toJson(writer, customScalarAdapters, value.maxRating)

      // This uses the same registered Date adapter lookup as fromJson, so both directions go
      // through one adapter.
      writer.name("createdAt")
      Adapters.nullable(customScalarAdapters.adapterFor<Date>(lightbox.graphql.type.Date.type)).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      Adapters.nullable(customScalarAdapters.adapterFor<Date>(lightbox.graphql.type.Date.type)).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("closedCaption")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.closedCaption)

    }
  }

  // Settings

  object Settings : Adapter<AccountQuery.Settings> {
    val RESPONSE_NAMES: List<String> = listOf(
      "requirePinForSwitchProfile",
      "requirePinForManageProfile",
      "tvodPurchaseRestriction"
    )

    /**
     * All three settings are required. tvodPurchaseRestriction is read with a non-nullable enum
     * adapter and checked the same way as the two booleans.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Settings {
      var requirePinForSwitchProfile: Boolean? = null
      var requirePinForManageProfile: Boolean? = null
      var tvodPurchaseRestriction: TvodPurchaseRestriction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requirePinForSwitchProfile = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> requirePinForManageProfile = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> tvodPurchaseRestriction = TvodPurchaseRestriction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (requirePinForSwitchProfile == null) {
        ReaderUtils.missingField(reader, "requirePinForSwitchProfile")
      }

      if (requirePinForManageProfile == null) {
        ReaderUtils.missingField(reader, "requirePinForManageProfile")
      }

      if (tvodPurchaseRestriction == null) {
        ReaderUtils.missingField(reader, "tvodPurchaseRestriction")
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
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.requirePinForSwitchProfile)

      writer.name("requirePinForManageProfile")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.requirePinForManageProfile)

      writer.name("tvodPurchaseRestriction")
      TvodPurchaseRestriction_ResponseAdapter.toJson(writer, customScalarAdapters, value.tvodPurchaseRestriction)

    }
  }

  // Account

  object Account : Adapter<AccountQuery.Account> {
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
     * name, email, surname, cpCustomerID and selectedProfile are optional and are not checked.
     * hasPin, settings, profiles and subscription must be present.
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
          0 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> surname = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hasPin is read with a non-nullable adapter, unlike the string fields around it.
          3 -> hasPin = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> cpCustomerID = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> settings = Adapters.obj(Settings).fromJson(reader, customScalarAdapters)
          6 -> selectedProfile = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is parsed by the Profile adapter, so every element must carry id and
          // name of its own.
          7 -> profiles = Adapters.list(Adapters.obj(Profile)).fromJson(reader, customScalarAdapters)
          8 -> subscription = Adapters.obj(Subscription).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // These four checks cover exactly the fields read with non-nullable adapters above.
      if (hasPin == null) {
        ReaderUtils.missingField(reader, "hasPin")
      }

      if (settings == null) {
        ReaderUtils.missingField(reader, "settings")
      }

      if (profiles == null) {
        ReaderUtils.missingField(reader, "profiles")
      }

      if (subscription == null) {
        ReaderUtils.missingField(reader, "subscription")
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Account
    ) {
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("surname")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)

      writer.name("hasPin")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPin)

      writer.name("cpCustomerID")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.cpCustomerID)

      writer.name("settings")
      Adapters.obj(Settings).toJson(writer, customScalarAdapters, value.settings)

      writer.name("selectedProfile")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedProfile)

      writer.name("profiles")
      Adapters.list(Adapters.obj(Profile)).toJson(writer, customScalarAdapters, value.profiles)

      writer.name("subscription")
      Adapters.obj(Subscription).toJson(writer, customScalarAdapters, value.subscription)

    }
  }

  // Data

  object Data : Adapter<AccountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "account"
    )

    /**
     * This parses the data object, whose only field is account, and that field is required. The
     * Account, Settings, Profile, Avatar and Subscription adapters are all reached from here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Data {
      var account: AccountQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> account = Adapters.obj(Account).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without account fails here even if the object held other keys. Other keys never
      // match a listed name, and any non-matching result ends the loop.
      if (account == null) {
        ReaderUtils.missingField(reader, "account")
      }

      return AccountQuery.Data(
          account = account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountQuery.Data
    ) {
      writer.name("account")
      Adapters.obj(Account).toJson(writer, customScalarAdapters, value.account)

    }
  }
}
