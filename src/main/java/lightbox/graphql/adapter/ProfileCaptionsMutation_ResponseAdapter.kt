/*
 * Converts the response of ProfileCaptionsMutation to and from its model. Data holds an optional
 * profile, and that profile holds a required list of Profile1 entries. Parsing descends Data →
 * Profile → each Profile1 through the obj(), nullable() and list() wrappers, and toJson writes
 * keys in the same order as RESPONSE_NAMES. Only profiles and each entry's id are required; if one
 * is missing, missingField throws after that object has been read.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import lightbox.graphql.ProfileCaptionsMutation
import lightbox.graphql.type.Gender
import lightbox.graphql.type.adapter.Gender_ResponseAdapter

object ProfileCaptionsMutation_ResponseAdapter {
    object Data : Adapter<ProfileCaptionsMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "profile",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ProfileCaptionsMutation.Data {
            // profile is nullable and unchecked, so an absent key or a JSON null yields a Data
            // with profile = null rather than an error.
            var _profile: ProfileCaptionsMutation.Profile? = null

            // selectName returns the index of "profile" when that key is read; any other result
            // falls to else and ends the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _profile = Profile.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }

            return ProfileCaptionsMutation.Data(profile = _profile)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileCaptionsMutation.Data,
        ) {
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters,
                value.profile)
        }
    }

    object Profile : Adapter<ProfileCaptionsMutation.Profile> {
        val RESPONSE_NAMES: List<String> = listOf(
            "profiles",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ProfileCaptionsMutation.Profile {
            var _profiles: List<ProfileCaptionsMutation.Profile1>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is parsed as an object by Profile1. The array may be
                    // empty, but the key must be present.
                    0 -> _profiles = Profile1.obj().list().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }

            if (_profiles == null) {
                missingField(reader, "profiles")
            }
            return ProfileCaptionsMutation.Profile(profiles = _profiles)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileCaptionsMutation.Profile,
        ) {
            writer.name("profiles")
            Profile1.obj().list().toJson(writer, customScalarAdapters,
                value.profiles)
        }
    }

    object Profile1 : Adapter<ProfileCaptionsMutation.Profile1> {
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "gender",
            "birthYear",
            "closedCaption",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ProfileCaptionsMutation.Profile1 {
            // id is the only required field; gender, birthYear and closedCaption may be absent or
            // null.
            var _id: String? = null
            var _gender: Gender? = null
            var _birthYear: Int? = null
            var _closedCaption: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Gender_ResponseAdapter converts the enum value, and nullable() turns a JSON
                    // null into null before that conversion.
                    1 -> _gender = Gender_ResponseAdapter.nullable().fromJson(reader,
                        customScalarAdapters)
                    2 -> _birthYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _closedCaption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"id":"p1","closedCaption":true} yields gender = null and birthYear = null.
            // Without "id", missingField throws, and since it never returns, _id is smart-cast to
            // non-null for the constructor.
            if (_id == null) {
                missingField(reader, "id")
            }
            return ProfileCaptionsMutation.Profile1(id = _id, gender = _gender, birthYear =
                _birthYear, closedCaption = _closedCaption)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ProfileCaptionsMutation.Profile1,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // Null gender, birthYear and closedCaption values are written as explicit JSON nulls,
            // not omitted.
            writer.name("gender")
            Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
                value.gender)
            writer.name("birthYear")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.birthYear)
            writer.name("closedCaption")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.closedCaption)
        }
    }
}
