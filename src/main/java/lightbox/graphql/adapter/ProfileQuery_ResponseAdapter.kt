package lightbox.graphql.adapter

import I6.L_2
import I6.a_2
import I6.b_2
import I6.h_2
import M6.f_2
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
 * A required field that is absent makes h_2.d report it; that call never returns.
 */
public object ProfileQuery_ResponseAdapter {
    /**
     * Adapter for the avatar object. All three of its fields are required, so an object missing
     * any of them never produces an Avatar.
     */
    internal object Avatar : a_2<ProfileQuery.Avatar> {
        /**
         * Each when-branch number below is the position of its name in this list. Reordering or
         * inserting names without renumbering the branches would store values in the wrong fields.
         */
        public val RESPONSE_NAMES: List<String> = listOf("uri", "id", "uriForDisabledProfile")

        public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
                ProfileQuery.Avatar {
            var uri: String? = null
            var id: String? = null
            var uriForDisabledProfile: String? = null
            // If a key shows up more than once, the branch runs again and the later value replaces
            // the earlier one. Any result other than the listed branch numbers ends the loop.
            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> uri = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                    2 -> uriForDisabledProfile = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The checks run in a fixed order, and h_2.d never returns. So when several required
            // fields are missing, only the first one checked here is reported. With an empty
            // object, that is uri.
            if (uri == null) {
                h_2.d(reader, "uri")
            }
            if (id == null) {
                h_2.d(reader, "id")
            }
            if (uriForDisabledProfile == null) {
                h_2.d(reader, "uriForDisabledProfile")
            }
            // Code only reaches this point after every checked field was read, so none of the
            // three values is still null.
            return ProfileQuery.Avatar(
                uri = uri,
                id = id,
                uriForDisabledProfile = uriForDisabledProfile
            )
        }

        /**
         * toJson writes every name unconditionally and in RESPONSE_NAMES order. It must use the
         * same adapter for each field as fromJson does, so a written value reads back the same.
         */
        public override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            `value`: ProfileQuery.Avatar,
        ) {
            writer.W3("uri")
            b_2.a.toJson(writer, customScalarAdapters, value.uri)

            writer.W3("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id)

            writer.W3("uriForDisabledProfile")
            b_2.a.toJson(writer, customScalarAdapters, value.uriForDisabledProfile)
        }
    }

    /**
     * Adapter for one profile entry. Only id and name are required. Every other field stays null
     * when its key is absent.
     */
    internal object Profile : a_2<ProfileQuery.Profile> {
        public val RESPONSE_NAMES: List<String> = listOf("id",
                "gender", "name", "ageGroup", "avatar", "email", "mobile", "isDefault", "isKid",
                "birthYear", "maxRating", "createdAt", "updatedAt", 
                "closedCaption")

        public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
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
                // The fourteen branch numbers must stay aligned with RESPONSE_NAMES. For example,
                // 11 and 12 are createdAt and updatedAt.
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> gender = b_2.f(Gender_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    2 -> name = b_2.a.fromJson(reader, customScalarAdapters)
                    3 -> ageGroup = b_2.f(AgeGroupIds_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    // The nested avatar goes through the Avatar adapter above, so a present avatar
                    // object still needs all three of its own fields.
                    4 -> avatar = b_2.f(b_2.h(Avatar)).fromJson(reader, customScalarAdapters)
                    5 -> email = b_2.i.fromJson(reader, customScalarAdapters)
                    6 -> mobile = b_2.i.fromJson(reader, customScalarAdapters)
                    7 -> isDefault = b_2.l.fromJson(reader, customScalarAdapters)
                    8 -> isKid = b_2.l.fromJson(reader, customScalarAdapters)
                    9 -> birthYear = b_2.k.fromJson(reader, customScalarAdapters)
                    10 -> maxRating = b_2.f(RatingScale_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    // createdAt and updatedAt both get their adapter from customScalarAdapters
                    // using lightbox.graphql.type.Date.type. How they decode depends on what the
                    // caller passes in, and both fields and both directions should keep the same
                    // lookup.
                    11 -> createdAt = b_2.f(customScalarAdapters.j<Date>(lightbox.graphql.type.Date.type)).fromJson(reader, customScalarAdapters)
                    12 -> updatedAt = b_2.f(customScalarAdapters.j<Date>(lightbox.graphql.type.Date.type)).fromJson(reader, customScalarAdapters)
                    13 -> closedCaption = b_2.l.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id and name are checked. An object holding just these two keys still yields a
            // Profile, with the other twelve fields null.
            if (id == null) {
                h_2.d(reader, "id")
            }
            if (name == null) {
                h_2.d(reader, "name")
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
         * Optional fields are written even when they were absent on input, so the output always
         * lists all fourteen names.
         */
        public override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            `value`: ProfileQuery.Profile,
        ) {
            writer.W3("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id)

            writer.W3("gender")
            b_2.f(Gender_ResponseAdapter).toJson(writer, customScalarAdapters,
                    value.gender)

            writer.W3("name")
            b_2.a.toJson(writer, customScalarAdapters, value.name)

            writer.W3("ageGroup")
            b_2.f(AgeGroupIds_ResponseAdapter).toJson(writer, customScalarAdapters,
                    value.ageGroup)

            writer.W3("avatar")
            b_2.f(b_2.h(Avatar)).toJson(writer, customScalarAdapters,
                    value.avatar)

            writer.W3("email")
            b_2.i.toJson(writer, customScalarAdapters, value.email)

            writer.W3("mobile")
            b_2.i.toJson(writer, customScalarAdapters, value.mobile)

            writer.W3("isDefault")
            b_2.l.toJson(writer, customScalarAdapters, value.isDefault)

            writer.W3("isKid")
            b_2.l.toJson(writer, customScalarAdapters, value.isKid)

            writer.W3("birthYear")
            b_2.k.toJson(writer, customScalarAdapters, value.birthYear)

            writer.W3("maxRating")
            b_2.f(RatingScale_ResponseAdapter).toJson(writer, customScalarAdapters,
                    value.maxRating)

            writer.W3("createdAt")
            b_2.f(customScalarAdapters.j<Date>(lightbox.graphql.type.Date.type)).toJson(writer,
                    customScalarAdapters, value.createdAt)

            writer.W3("updatedAt")
            b_2.f(customScalarAdapters.j<Date>(lightbox.graphql.type.Date.type)).toJson(writer,
                    customScalarAdapters, value.updatedAt)

            writer.W3("closedCaption")
            b_2.l.toJson(writer, customScalarAdapters, value.closedCaption)
        }
    }

    /**
     * Adapter for account settings. All three fields are required, so an empty settings object
     * fails on requirePinForSwitchProfile.
     */
    internal object Settings : a_2<ProfileQuery.Settings> {
        public val RESPONSE_NAMES: List<String> = listOf(
                "requirePinForSwitchProfile", "requirePinForManageProfile",
                "tvodPurchaseRestriction")

        public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
                ProfileQuery.Settings {
            var requirePinForSwitchProfile: Boolean? = null
            var requirePinForManageProfile: Boolean? = null
            var tvodPurchaseRestriction: TvodPurchaseRestriction? = null
            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> requirePinForSwitchProfile = b_2.f.fromJson(reader, customScalarAdapters)
                    1 -> requirePinForManageProfile = b_2.f.fromJson(reader, customScalarAdapters)
                    // Here the enum adapter is called directly, and toJson uses the same call.
                    // Keep the two in step if this changes.
                    2 -> tvodPurchaseRestriction = TvodPurchaseRestriction_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (requirePinForSwitchProfile == null) {
                h_2.d(reader, "requirePinForSwitchProfile")
            }
            if (requirePinForManageProfile == null) {
                h_2.d(reader, "requirePinForManageProfile")
            }
            if (tvodPurchaseRestriction == null) {
                h_2.d(reader, "tvodPurchaseRestriction")
            }
            return ProfileQuery.Settings(
                requirePinForSwitchProfile = requirePinForSwitchProfile,
                requirePinForManageProfile = requirePinForManageProfile,
                tvodPurchaseRestriction = tvodPurchaseRestriction
            )
        }

        public override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            `value`: ProfileQuery.Settings,
        ) {
            writer.W3("requirePinForSwitchProfile")
            b_2.f.toJson(writer, customScalarAdapters,
                    value.requirePinForSwitchProfile)

            writer.W3("requirePinForManageProfile")
            b_2.f.toJson(writer, customScalarAdapters,
                    value.requirePinForManageProfile)

            writer.W3("tvodPurchaseRestriction")
            TvodPurchaseRestriction_ResponseAdapter.toJson(writer, customScalarAdapters,
                    value.tvodPurchaseRestriction)
        }
    }

    /**
     * Adapter for the account. hasPin, settings and profiles are required. name, email, surname,
     * cpCustomerID and selectedProfile may be absent and stay null.
     */
    internal object Account : a_2<ProfileQuery.Account> {
        public val RESPONSE_NAMES: List<String> = listOf("name",
                "email", "surname", "hasPin", "cpCustomerID", "settings", "selectedProfile",
                "profiles")

        public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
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
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> name = b_2.i.fromJson(reader, customScalarAdapters)
                    1 -> email = b_2.i.fromJson(reader, customScalarAdapters)
                    2 -> surname = b_2.i.fromJson(reader, customScalarAdapters)
                    3 -> hasPin = b_2.f.fromJson(reader, customScalarAdapters)
                    4 -> cpCustomerID = b_2.i.fromJson(reader, customScalarAdapters)
                    5 -> settings = b_2.h(Settings).fromJson(reader, customScalarAdapters)
                    6 -> selectedProfile = b_2.i.fromJson(reader, customScalarAdapters)
                    // profiles is read as a list of Profile objects. An empty list passes the
                    // check below, because that check only rejects a missing value, not a list
                    // with no entries.
                    7 -> profiles = b_2.e(b_2.h(Profile)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // When both are missing, hasPin is reported before settings, because h_2.d stops at
            // the first missing field.
            if (hasPin == null) {
                h_2.d(reader, "hasPin")
            }
            if (settings == null) {
                h_2.d(reader, "settings")
            }
            if (profiles == null) {
                h_2.d(reader, "profiles")
            }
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

        public override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            `value`: ProfileQuery.Account,
        ) {
            writer.W3("name")
            b_2.i.toJson(writer, customScalarAdapters, value.name)

            writer.W3("email")
            b_2.i.toJson(writer, customScalarAdapters, value.email)

            writer.W3("surname")
            b_2.i.toJson(writer, customScalarAdapters, value.surname)

            writer.W3("hasPin")
            b_2.f.toJson(writer, customScalarAdapters, value.hasPin)

            writer.W3("cpCustomerID")
            b_2.i.toJson(writer, customScalarAdapters, value.cpCustomerID)

            writer.W3("settings")
            b_2.h(Settings).toJson(writer, customScalarAdapters, value.settings)

            writer.W3("selectedProfile")
            b_2.i.toJson(writer, customScalarAdapters,
                    value.selectedProfile)

            writer.W3("profiles")
            b_2.e(b_2.h(Profile)).toJson(writer, customScalarAdapters, value.profiles)
        }
    }

    /**
     * Entry adapter for the whole ProfileQuery response. Its only field, account, is required, so
     * a response without it never produces Data.
     */
    public object Data : a_2<ProfileQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("account")

        public override fun fromJson(reader: f_2, customScalarAdapters: L_2):
                ProfileQuery.Data {
            var account: ProfileQuery.Account? = null
            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> account = b_2.h(Account).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The nested adapters have already run their own checks at this point. This check only
            // covers an absent account key.
            if (account == null) {
                h_2.d(reader, "account")
            }
            return ProfileQuery.Data(
                account = account
            )
        }

        /**
         * This writes the single account field through the same Account adapter used for reading.
         */
        public override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            `value`: ProfileQuery.Data,
        ) {
            writer.W3("account")
            b_2.h(Account).toJson(writer, customScalarAdapters, value.account)
        }
    }
}
