/*
 * Parses and re-emits the delete-profile mutation result as three nested levels: Data holds
 * DeleteProfile, which holds a nullable selected-profile string and a required Session carrying a
 * token. Each level's fromJson loops over selectName and hands nested objects to the next adapter
 * wrapped in obj(), which opens and closes the JSON object around it. toJson mirrors this in the
 * same key order, writing names and values into an object that the caller or obj() has opened.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import lightbox.graphql.DeleteProfileMutation

object DeleteProfileMutation_ResponseAdapter {
    object Data : Adapter<DeleteProfileMutation.Data> {
        /**
         * Index 0 here matches the single when branch; adding a key means adding a branch at the
         * same position.
         */
        val RESPONSE_NAMES = listOf("deleteProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteProfileMutation.Data {
            var _deleteProfile: DeleteProfileMutation.DeleteProfile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deleteProfile = DeleteProfile.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without a "deleteProfile" key, missingField throws, so Data is never built with a
            // null result.
            return DeleteProfileMutation.Data(
                _deleteProfile ?: missingField(reader, "deleteProfile")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteProfileMutation.Data) {
            writer.name("deleteProfile")
            DeleteProfile.obj().toJson(writer, customScalarAdapters, value.deleteProfile)
        }
    }

    object DeleteProfile : Adapter<DeleteProfileMutation.DeleteProfile> {
        val RESPONSE_NAMES = listOf("selectedProfile", "session")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteProfileMutation.DeleteProfile {
            var _selectedProfile: String? = null
            var _session: DeleteProfileMutation.Session? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null "selectedProfile" and an absent one both end as null here, which
                    // DeleteProfile accepts.
                    0 -> _selectedProfile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _session = Session.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only session is mandatory: {"selectedProfile":null,"session":{"token":"t"}} gives
            // DeleteProfile(null, Session("t")), whereas omitting "session" fails the parse.
            return DeleteProfileMutation.DeleteProfile(
                _selectedProfile, _session ?: missingField(reader, "session")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteProfileMutation.DeleteProfile) {
            writer.name("selectedProfile")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedProfile)

            writer.name("session")
            Session.obj().toJson(writer, customScalarAdapters, value.session)
        }
    }

    object Session : Adapter<DeleteProfileMutation.Session> {
        val RESPONSE_NAMES = listOf("token")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteProfileMutation.Session {
            var _token: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The token is read with the non-null StringAdapter, and an absent key is reported
            // through missingField rather than given a default.
            return DeleteProfileMutation.Session(
                _token ?: missingField(reader, "token")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteProfileMutation.Session) {
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)
        }
    }

}
