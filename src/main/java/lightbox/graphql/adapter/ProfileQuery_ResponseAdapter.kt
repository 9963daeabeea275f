/*
 * Reads the JSON of a ProfileQuery response into its Kotlin model and writes the model back out.
 * Data is the entry point: its fromJson reads the account object through Account, which hands the
 * settings object to Settings and each element of the profiles array to Profile, and Profile hands
 * its avatar object to Avatar. Every fromJson collects matched fields into local nullable
 * variables, rejects the result if a required one is still null, and only then builds the model.
 * Every toJson writes name/value pairs in the same order as that object's RESPONSE_NAMES, with
 * nested objects and lists wrapped by obj() and list(). The adapter objects keep no state between
 * calls.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import java.util.Date
import lightbox.graphql.ProfileQuery
import lightbox.graphql.type.AgeGroupIds
import lightbox.graphql.type.Gender
import lightbox.graphql.type.RatingScale
import lightbox.graphql.type.TvodPurchaseRestriction
import lightbox.graphql.type.adapter.AgeGroupIds_ResponseAdapter
import lightbox.graphql.type.adapter.Gender_ResponseAdapter
import lightbox.graphql.type.adapter.RatingScale_ResponseAdapter
import lightbox.graphql.type.adapter.TvodPurchaseRestriction_ResponseAdapter

/**
 * JSON adapters for the types of the ProfileQuery response.
 * A required field that is absent makes missingField report it; that call never returns.
 */
public object ProfileQuery_ResponseAdapter {
    /**
     * Adapter for an avatar object. All three of its string fields are required, so a partial
     * avatar fails to parse even though the avatar field of a profile may itself be null.
     */
    internal object Avatar : Adapter<ProfileQuery.Avatar> {
        /**
         * The position of each name is the index that selectName returns and that the when
         * branches below match on. Reordering this list without renumbering the branches would put
         * values into the wrong fields.
         */
        public val RESPONSE_NAMES: List<String> = listOf("uri", "id", "uriForDisabledProfile")

        /**
         * Reads names until selectName yields a result outside 0..2, which ends the loop; a name
         * that appears twice keeps its last value. The reader must already be inside the object,
         * which the obj() wrapper in Profile arranges.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ProfileQuery.Avatar {
            var uri: String? = null
            var id: String? = null
            var uriForDisabledProfile: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> uriForDisabledProfile = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks run in a fixed order, and missingField never returns. So when several required
            // fields are missing, only the first one checked here is reported. With an empty
            // object, that is uri.
            if (uri == null) {
                missingField(reader, "uri")
            }
            if (id == null) {
                missingField(reader, "id")
            }
            if (uriForDisabledProfile == null) {
                missingField(reader, "uriForDisabledProfile")
            }
            // After the three checks every variable is known to be non-null, so the constructor
            // receives plain strings.
            return ProfileQuery.Avatar(
                uri = uri,
                id = id,
                uriForDisabledProfile = uriForDisabledProfile
            )
        }

        /**
         * Writes the three fields without beginning or ending an object; the caller opens and
         * closes the surrounding object, as Avatar.obj() does in Profile.toJson.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileQuery.Avatar,
        ) {
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("uriForDisabledProfile")
            StringAdapter.toJson(writer, customScalarAdapters, value.uriForDisabledProfile)
        }
    }

    /**
     * Adapter for one profile, used for each element of an account's profiles list. Only id and
     * name are required; every other field accepts JSON null.
     */
    internal object Profile : Adapter<ProfileQuery.Profile> {
        public val RESPONSE_NAMES: List<String> = listOf("id",
                "gender", "name", "ageGroup", "avatar", "email", "mobile", "isDefault", "isKid",
                "birthYear", "maxRating", "createdAt", "updatedAt", 
                "closedCaption")

        /**
         * Each of the 14 names maps to one variable by index. Fields absent from the JSON stay
         * null, which is a valid outcome for every field except id and name.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ProfileQuery.Profile {
            var id: String? = null
            var gender: Gender? = null
            var name: String? = null
            var ageGroup: AgeGroupIds? = null
            var avatar: ProfileQuery.Avatar? = null
            var email: String? = null
            var mobile: String? = null
            var isDefault: Boolean? = null
            var isKid: Boolean? = null
            var birthYear: Int? = null
            var maxRating: RatingScale? = null
            var createdAt: Date? = null
            var updatedAt: Date? = null
            var closedCaption: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Enum fields go through their type's adapter wrapped in nullable(), so
                    // "gender": null leaves gender null instead of failing.
                    1 -> gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> ageGroup = AgeGroupIds_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // A null avatar is accepted, but an avatar object is parsed in full by Avatar
                    // through obj(). So {"avatar": {"uri": "a"}} fails on the missing id, while
                    // {"avatar": null} yields a profile with no avatar.
                    4 -> avatar = Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isKid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> birthYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    10 -> maxRating = RatingScale_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Date values are converted by the adapter that customScalarAdapters returns
                    // for lightbox.graphql.type.Date.type, looked up each time this name is read;
                    // nullable() lets a JSON null through.
                    11 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
                    12 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
                    13 -> closedCaption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only these two checks exist, so a profile JSON of just {"id": "p1", "name": "Kid"}
            // is enough to build a Profile with the other twelve fields null.
            if (id == null) {
                missingField(reader, "id")
            }
            if (name == null) {
                missingField(reader, "name")
            }
            return ProfileQuery.Profile(
                id = id,
                gender = gender,
                name = name,
                ageGroup = ageGroup,
                avatar = avatar,
                email = email,
                mobile = mobile,
                isDefault = isDefault,
                isKid = isKid,
                birthYear = birthYear,
                maxRating = maxRating,
                createdAt = createdAt,
                updatedAt = updatedAt,
                closedCaption = closedCaption,
            )
        }

        /**
         * Every name is written whether or not its value is set, and the nullable adapters write
         * JSON null for a null value, so the output always carries all 14 names.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileQuery.Profile,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("gender")
            Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
                    value.gender)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("ageGroup")
            AgeGroupIds_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
                    value.ageGroup)

            writer.name("avatar")
            // obj() opens and closes the avatar object around Avatar.toJson, and nullable() writes
            // null instead when the profile has no avatar.
            Avatar.obj().nullable().toJson(writer, customScalarAdapters,
                    value.avatar)

            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

            writer.name("mobile")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)

            writer.name("isDefault")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

            writer.name("isKid")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKid)

            writer.name("birthYear")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.birthYear)

            writer.name("maxRating")
            RatingScale_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
                    value.maxRating)

            writer.name("createdAt")
            // Uses the same lookup as fromJson, so a written date only reads back to the same
            // value if both calls receive a CustomScalarAdapters holding the same Date adapter.
            customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer,
                    customScalarAdapters, value.createdAt)

            writer.name("updatedAt")
            customScalarAdapters.responseAdapterFor<Date>(lightbox.graphql.type.Date.type).nullable().toJson(writer,
                    customScalarAdapters, value.updatedAt)

            writer.name("closedCaption")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.closedCaption)
        }
    }

    /**
     * Adapter for account settings. All three fields are read with non-nullable adapters and all
     * three are required.
     */
    internal object Settings : Adapter<ProfileQuery.Settings> {
        public val RESPONSE_NAMES: List<String> = listOf(
                "requirePinForSwitchProfile", "requirePinForManageProfile",
                "tvodPurchaseRestriction")

        /**
         * Account reaches this through Settings.obj(), which positions the reader inside the
         * settings object before this loop runs.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ProfileQuery.Settings {
            var requirePinForSwitchProfile: Boolean? = null
            var requirePinForManageProfile: Boolean? = null
            var tvodPurchaseRestriction: TvodPurchaseRestriction? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> requirePinForSwitchProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> requirePinForManageProfile = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The enum adapter is used here without nullable(), unlike the enum fields of
                    // Profile.
                    2 -> tvodPurchaseRestriction = TvodPurchaseRestriction_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A settings object holding only tvodPurchaseRestriction fails here, on
            // requirePinForSwitchProfile.
            if (requirePinForSwitchProfile == null) {
                missingField(reader, "requirePinForSwitchProfile")
            }
            if (requirePinForManageProfile == null) {
                missingField(reader, "requirePinForManageProfile")
            }
            if (tvodPurchaseRestriction == null) {
                missingField(reader, "tvodPurchaseRestriction")
            }
            return ProfileQuery.Settings(
                requirePinForSwitchProfile = requirePinForSwitchProfile,
                requirePinForManageProfile = requirePinForManageProfile,
                tvodPurchaseRestriction = tvodPurchaseRestriction
            )
        }

        /**
         * Writes both booleans and the enum directly, since the non-nullable adapters take the
         * model values as non-null types.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileQuery.Settings,
        ) {
            writer.name("requirePinForSwitchProfile")
            BooleanAdapter.toJson(writer, customScalarAdapters,
                    value.requirePinForSwitchProfile)

            writer.name("requirePinForManageProfile")
            BooleanAdapter.toJson(writer, customScalarAdapters,
                    value.requirePinForManageProfile)

            writer.name("tvodPurchaseRestriction")
            TvodPurchaseRestriction_ResponseAdapter.toJson(writer, customScalarAdapters,
                    value.tvodPurchaseRestriction)
        }
    }

    /**
     * Adapter for the account object, which carries the settings and the list of profiles. hasPin,
     * settings and profiles are required, and the five string fields accept JSON null.
     */
    internal object Account : Adapter<ProfileQuery.Account> {
        public val RESPONSE_NAMES: List<String> = listOf("name",
                "email", "surname", "hasPin", "cpCustomerID", "settings", "selectedProfile",
                "profiles")

        /**
         * Nested values are read by delegation: index 5 parses a whole settings object through
         * Settings, and index 7 parses a whole array of profile objects through Profile, before
         * the loop moves on to the next name.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ProfileQuery.Account {
            var name: String? = null
            var email: String? = null
            var surname: String? = null
            var hasPin: Boolean? = null
            var cpCustomerID: String? = null
            var settings: ProfileQuery.Settings? = null
            var selectedProfile: String? = null
            var profiles: List<ProfileQuery.Profile>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> surname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> hasPin = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> cpCustomerID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> settings = Settings.obj().fromJson(reader, customScalarAdapters)
                    // selectedProfile is read as a plain nullable string, not as a Profile;
                    // nothing here links it to an entry of profiles.
                    6 -> selectedProfile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array, and obj() reads each element as an object. An
                    // empty array gives an empty list, which passes the profiles check below,
                    // while any profile missing id or name makes the whole account fail.
                    7 -> profiles = Profile.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // When both are missing, hasPin is reported before settings, because missingField stops at
            // the first missing field.
            if (hasPin == null) {
                missingField(reader, "hasPin")
            }
            if (settings == null) {
                missingField(reader, "settings")
            }
            if (profiles == null) {
                missingField(reader, "profiles")
            }
            // Reached only when hasPin, settings and profiles were all found; the five strings may
            // still be null.
            return ProfileQuery.Account(
                name = name,
                email = email,
                surname = surname,
                hasPin = hasPin,
                cpCustomerID = cpCustomerID,
                settings = settings,
                selectedProfile = selectedProfile,
                profiles = profiles
            )
        }

        /**
         * Writes all eight fields in list order. settings and profiles go through obj() and list()
         * so that their object and array are opened and closed around the nested adapters.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileQuery.Account,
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
            NullableStringAdapter.toJson(writer, customScalarAdapters,
                    value.selectedProfile)

            writer.name("profiles")
            Profile.obj().list().toJson(writer, customScalarAdapters, value.profiles)
        }
    }

    /**
     * The only public adapter among the nested objects. It reads the top-level data object of the
     * response, whose single field is account.
     */
    public object Data : Adapter<ProfileQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("account")

        /**
         * If account is absent, the check below reports it. If it is present, it is parsed in
         * full, including its settings and every profile, so any failure deeper in the tree stops
         * the whole response.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ProfileQuery.Data {
            var account: ProfileQuery.Account? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> account = Account.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (account == null) {
                missingField(reader, "account")
            }
            return ProfileQuery.Data(
                account = account
            )
        }

        /**
         * Writes only the account name and value, so the caller must already have opened the data
         * object and must close it afterwards.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProfileQuery.Data,
        ) {
            // Account.obj() opens and closes the account object around Account.toJson, which in
            // turn does the same for settings and for each profile.
            writer.name("account")
            Account.obj().toJson(writer, customScalarAdapters, value.account)
        }
    }
}
