/*
 * Converts the JSON response of MenuQuery to and from its typed model classes, with one adapter
 * object per level of the selection. Data.fromJson is the entry point: it hands the config object
 * to Config, which hands session to Session, and it hands each element of the navHeader and
 * navFooter arrays to NavHeader or NavFooter. Those two read __typename, rewind the same object
 * and pass it whole to the NavSectionFields fragment adapter, so they depend on the buffered
 * reader that obj(true) in Data supplies. Each toJson writes the same names that its fromJson
 * reads.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import lightbox.graphql.MenuQuery
import lightbox.graphql.fragment.NavSectionFieldsImpl_ResponseAdapter

object MenuQuery_ResponseAdapter {
    object Config : Adapter<MenuQuery.Config> {
        val RESPONSE_NAMES: List<String> = listOf("session")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): MenuQuery.Config {
            var session: MenuQuery.Session? = null
            // The loop runs until selectName gives an index that no branch handles, which ends
            // this object's fields; a repeated "session" key simply overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> session = Session.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField is reached only when the loop left session null.
            return MenuQuery.Config(
                session = session
                    ?: missingField(reader, "session")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MenuQuery.Config
        ) {
            writer.name("session")
            // obj() puts the token field inside its own JSON object under "session", matching the
            // obj() used when reading.
            Session.obj().toJson(writer, customScalarAdapters, value.session)
        }
    }

    object Data : Adapter<MenuQuery.Data> {
        /**
         * selectName returns the position of a matched name in this list, so branches 0, 1 and 2
         * below depend on this exact order; reordering the list without the branches would store
         * config data in navHeader.
         */
        val RESPONSE_NAMES: List<String> = listOf("config", "navHeader", "navFooter")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): MenuQuery.Data {
            var config: MenuQuery.Config? = null
            var navHeader: List<MenuQuery.NavHeader>? = null
            var navFooter: List<MenuQuery.NavFooter>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> config = Config.obj().fromJson(reader, customScalarAdapters)
                    // List items use obj(true) rather than the wrapper used for config.
                    // toJson uses the same wrapping, and the two must match.
                    1 -> navHeader = NavHeader.obj(true).list().fromJson(reader, customScalarAdapters)
                    // Given "navFooter": [], the list adapter returns an empty list, which is not
                    // null, so missingField is not called; only an absent key leads there.
                    2 -> navFooter = NavFooter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each field still null after the loop goes to missingField, with its own name passed along.
            return MenuQuery.Data(
                config = config
                    ?: missingField(reader, "config"),
                navHeader = navHeader
                    ?: missingField(reader, "navHeader"),
                navFooter = navFooter
                    ?: missingField(reader, "navFooter")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MenuQuery.Data
        ) {
            writer.name("config")
            Config.obj().toJson(writer, customScalarAdapters, value.config)
            writer.name("navHeader")
            // Each list element becomes one JSON object, which NavHeader.toJson fills with
            // __typename followed by the fragment's own fields.
            NavHeader.obj(true).list().toJson(writer, customScalarAdapters, value.navHeader)
            writer.name("navFooter")
            NavFooter.obj(true).list().toJson(writer, customScalarAdapters, value.navFooter)
        }
    }

    /**
     * Reads each navFooter element by combining a __typename it reads itself with NavSectionFields
     * data read from the same object after a rewind.
     */
    object NavFooter : Adapter<MenuQuery.NavFooter> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): MenuQuery.NavFooter {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind() returns to the start of the current object, which works only because Data
            // reads these elements through obj(true); the fragment adapter then sees every field,
            // including __typename, from the beginning.
            reader.rewind()
            val navSectionFields = NavSectionFieldsImpl_ResponseAdapter.NavSectionFields.fromJson(reader, customScalarAdapters)
            // The __typename null check runs after the fragment read, so a missing __typename is
            // reported only once the fragment has parsed.
            return MenuQuery.NavFooter(
                __typename = __typename
                    ?: missingField(reader, "__typename"),
                navSectionFields = navSectionFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MenuQuery.NavFooter
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name precedes this call, so the fragment's fields go into the same object
            // as __typename instead of being nested under a key.
            NavSectionFieldsImpl_ResponseAdapter.NavSectionFields.toJson(writer, customScalarAdapters, value.navSectionFields)
        }
    }

    /**
     * Same shape as NavFooter, for navHeader elements; the two must change together when the
     * fragment changes.
     */
    object NavHeader : Adapter<MenuQuery.NavHeader> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): MenuQuery.NavHeader {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same sequence as NavFooter: loop, then reader.rewind(), then the fragment read from the
            // same reader.
            reader.rewind()
            val navSectionFields = NavSectionFieldsImpl_ResponseAdapter.NavSectionFields.fromJson(reader, customScalarAdapters)
            return MenuQuery.NavHeader(
                __typename = __typename
                    ?: missingField(reader, "__typename"),
                navSectionFields = navSectionFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MenuQuery.NavHeader
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            NavSectionFieldsImpl_ResponseAdapter.NavSectionFields.toJson(writer, customScalarAdapters, value.navSectionFields)
        }
    }

    object Session : Adapter<MenuQuery.Session> {
        val RESPONSE_NAMES: List<String> = listOf("token")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): MenuQuery.Session {
            var token: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // token is required: a session object without it makes missingField throw, which also
            // aborts the enclosing Config and Data reads.
            return MenuQuery.Session(
                token = token
                    ?: missingField(reader, "token")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MenuQuery.Session
        ) {
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)
        }
    }
}
