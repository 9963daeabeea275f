/*
 * Converts the JSON response of ProfileMutation into the ProfileMutation model classes and back,
 * with one nested adapter object for each selected object: Data holds Profile, Profile holds
 * Settings and a list of Profile1, and each Profile1 may hold an Avatar. Reading goes top-down.
 * Each fromJson walks its object's keys through reader.selectName, hands each value to the scalar,
 * enum or nested adapter for that field, and builds the model once the keys run out. Writing
 * mirrors this: each toJson emits every field under its name in RESPONSE_NAMES order and recurses
 * into the nested adapters. The adapter objects keep no state of their own, since the reader,
 * writer and CustomScalarAdapters are passed down through each call. The Date fields depend on an
 * adapter registered for the Date scalar in that CustomScalarAdapters.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
import lightbox.graphql.ProfileMutation
import lightbox.graphql.type.AgeGroupIds
import lightbox.graphql.type.Gender
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.TvodPurchaseRestriction
import lightbox.graphql.type.adapter.AgeGroupIds_ResponseAdapter
import lightbox.graphql.type.adapter.Gender_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.TvodPurchaseRestriction_ResponseAdapter

public object ProfileMutation_ResponseAdapter {
  /**
   * Top-level adapter: the response data object has a single key, profile, which may be null.
   */
  public object Data : Adapter<ProfileMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMutation.Data {
      // Stays null both when the key is absent and when it holds JSON null, and both give
      // Data(profile = null), because this field is never checked with missingField.
      var _profile: ProfileMutation.Profile? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so the index in each
        // branch must match that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object braces around Profile.fromJson, and nullable() turns a
          // JSON null into a Kotlin null without calling into Profile.
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileMutation.Data(
          profile = _profile
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileMutation.Data,
    ) {
      // The caller has already opened the enclosing object, so only the name/value pair is written
      // here; a null profile is written as an explicit null.
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Adapter for the profile object: three of its eight fields are required, and the rest may be
   * absent or null.
   */
  public object Profile : Adapter<ProfileMutation.Profile> {
    /**
     * Order matters because the when branches in fromJson refer to these names by index; for
     * example, index 4 is settings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "email", "surname", "hasPin",
        "settings", "cpCustomerID", "selectedProfile", "profiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMutation.Profile {
      // Each local starts null so that a key missing from the JSON can be detected after the loop;
      // a repeated key simply overwrites the earlier value.
      var _name: String? = null
      var _email: String? = null
      var _surname: String? = null
      var _hasPin: Boolean? = null
      var _settings: ProfileMutation.Settings? = null
      var _cpCustomerID: String? = null
      var _selectedProfile: String? = null
      var _profiles: List<ProfileMutation.Profile1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hasPin uses the non-null BooleanAdapter, so a JSON null fails inside the adapter,
          // while an absent key is caught by missingField below.
          3 -> _hasPin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _settings = Settings.obj().fromJson(reader, customScalarAdapters)
          5 -> _cpCustomerID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _selectedProfile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required, and each element is read by Profile1 inside its own
          // object braces.
          7 -> _profiles = Profile1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis checks run only after all keys are read, so key order in the JSON does not
      // matter. For example, {"hasPin":true,"profiles":[]} with no settings key makes missingField
      // throw for settings.
      return ProfileMutation.Profile(
          name = _name,
          email = _email,
          surname = _surname,
          hasPin = _hasPin ?: missingField(reader, "hasPin"),
          settings = _settings ?: missingField(reader, "settings"),
          cpCustomerID = _cpCustomerID,
          selectedProfile = _selectedProfile,
          profiles = _profiles ?: missingField(reader, "profiles")
        )
    }

    /**
     * Writes all eight fields in RESPONSE_NAMES order; null optional fields are written as
     * explicit nulls rather than omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileMutation.Profile,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("surname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surname)

      writer.name("hasPin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPin)

      writer.name("settings")
      // settings and profiles go through their nested adapters, so writing a Profile recurses into
      // Settings, into Profile1 for each list entry, and into Avatar for each entry that has one.
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)

      writer.name("cpCustomerID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cpCustomerID)

      writer.name("selectedProfile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedProfile)

      writer.name("profiles")
      Profile1.obj().list().toJson(writer, customScalarAdapters, value.profiles)
    }
  }

  /**
   * Adapter for the profile's settings; all three fields are required.
   */
  public object Settings : Adapter<ProfileMutation.Settings> {
    public val RESPONSE_NAMES: List<String> = listOf("requirePinForSwitchProfile",
        "requirePinForManageProfile", "tvodPurchaseRestriction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMutation.Settings {
      var _requirePinForSwitchProfile: Boolean? = null
      var _requirePinForManageProfile: Boolean? = null
      var _tvodPurchaseRestriction: TvodPurchaseRestriction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requirePinForSwitchProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _requirePinForManageProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the enum-typed fields of Profile1, this adapter is not wrapped in nullable().
          2 -> _tvodPurchaseRestriction = TvodPurchaseRestriction_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If any of the three keys is missing, missingField throws, and that also fails the
      // enclosing Profile read.
      return ProfileMutation.Settings(
          requirePinForSwitchProfile = _requirePinForSwitchProfile
              ?: missingField(reader, "requirePinForSwitchProfile"),
          requirePinForManageProfile = _requirePinForManageProfile
              ?: missingField(reader, "requirePinForManageProfile"),
          tvodPurchaseRestriction = _tvodPurchaseRestriction
              ?: missingField(reader, "tvodPurchaseRestriction")
        )
    }

    /**
     * Writes the three settings in the same order they are listed in RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileMutation.Settings,
    ) {
      writer.name("requirePinForSwitchProfile")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requirePinForSwitchProfile)

      writer.name("requirePinForManageProfile")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requirePinForManageProfile)

      writer.name("tvodPurchaseRestriction")
      TvodPurchaseRestriction_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.tvodPurchaseRestriction)
    }
  }

  /**
   * Adapter for each entry of the profiles list: only id and name are required, and the other
   * twelve fields are optional.
   */
  public object Profile1 : Adapter<ProfileMutation.Profile1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "ageGroup", "avatar", "isKid",
        "email", "gender", "birthYear", "mobile", "isDefault", "maxRating", "createdAt", "updatedAt",
        "closedCaption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMutation.Profile1 {
      // The locals follow RESPONSE_NAMES order; for example, the key maxRating has index 10 and
      // lands in _maxRating.
      var _id: String? = null
      var _name: String? = null
      var _ageGroup: AgeGroupIds? = null
      var _avatar: ProfileMutation.Avatar? = null
      var _isKid: Boolean? = null
      var _email: String? = null
      var _gender: Gender? = null
      var _birthYear: Int? = null
      var _mobile: String? = null
      var _isDefault: Boolean? = null
      var _maxRating: RatingScale? = null
      var _createdAt: Date? = null
      var _updatedAt: Date? = null
      var _closedCaption: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and name use the non-null StringAdapter, so they must be present as non-null
          // strings.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ageGroup = AgeGroupIds_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _isKid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _birthYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _maxRating = RatingScale_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Dates have no built-in adapter, so the one registered for the Date schema type is
          // looked up in customScalarAdapters on each read. The schema type is written with its
          // full package because the simple name Date refers to java.util.Date in this file.
          11 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(
              lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(
              lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          13 -> _closedCaption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and name are checked with missingField; every other field falls back to null when
      // its key is absent.
      return ProfileMutation.Profile1(
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          ageGroup = _ageGroup,
          avatar = _avatar,
          isKid = _isKid,
          email = _email,
          gender = _gender,
          birthYear = _birthYear,
          mobile = _mobile,
          isDefault = _isDefault,
          maxRating = _maxRating,
          createdAt = _createdAt,
          updatedAt = _updatedAt,
          closedCaption = _closedCaption
        )
    }

    /**
     * Writes all fourteen fields in RESPONSE_NAMES order, with null optional values written as
     * explicit nulls by the nullable() wrappers and plain nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileMutation.Profile1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("ageGroup")
      AgeGroupIds_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ageGroup)

      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)

      writer.name("isKid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKid)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("gender")
      Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)

      writer.name("birthYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.birthYear)

      writer.name("mobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)

      writer.name("isDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

      writer.name("maxRating")
      RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.maxRating)

      writer.name("createdAt")
      // Looks up the same registered Date adapter as fromJson, so reading and writing createdAt
      // and updatedAt go through one conversion.
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("closedCaption")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.closedCaption)
    }
  }

  /**
   * Adapter for a profile's avatar: all three strings are required, though the avatar itself may
   * be null on Profile1.
   */
  public object Avatar : Adapter<ProfileMutation.Avatar> {
    public val RESPONSE_NAMES: List<String> = listOf("uri", "id", "uriForDisabledProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileMutation.Avatar {
      var _uri: String? = null
      var _id: String? = null
      var _uriForDisabledProfile: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _uriForDisabledProfile = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing uri, id or uriForDisabledProfile key throws here, which in turn fails the
      // Profile1 entry that holds this avatar.
      return ProfileMutation.Avatar(
          uri = _uri ?: missingField(reader, "uri"),
          id = _id ?: missingField(reader, "id"),
          uriForDisabledProfile = _uriForDisabledProfile
              ?: missingField(reader, "uriForDisabledProfile")
        )
    }

    /**
     * Writes uri, id and uriForDisabledProfile in that order, all as non-null strings.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileMutation.Avatar,
    ) {
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("uriForDisabledProfile")
      StringAdapter.toJson(writer, customScalarAdapters, value.uriForDisabledProfile)
    }
  }
}
