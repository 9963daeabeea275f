package lightbox.graphql.adapter

import I6.L_2
import I6.a_2
import I6.b_2
import I6.h_2
import M6.f_2
import lightbox.graphql.MenuQuery
import lightbox.graphql.fragment.NavSectionFieldsImpl_ResponseAdapter

/**
 * Each adapter reads only the keys named in its RESPONSE_NAMES and writes those keys back in the
 * same order.
 */
object MenuQuery_ResponseAdapter {
    object Config : a_2<MenuQuery.Config> {
        val RESPONSE_NAMES: List<String> = listOf("session")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: L_2
        ): MenuQuery.Config {
            var session: MenuQuery.Session? = null
            while (true) {
                // Branch 0 pairs with "session", the first entry of RESPONSE_NAMES. Any other
                // result from R4 ends the loop.
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> session = b_2.h(Session, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // h_2.d is reached only when the loop left session null.
            return MenuQuery.Config(
                session = session
                    ?: h_2.d(reader, "session")
            )
        }

        override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            value: MenuQuery.Config
        ) {
            // toJson always writes the "session" key, wrapped exactly as fromJson reads it, so the
            // two stay symmetric.
            writer.W3("session")
            b_2.h(Session, false, 1, null).toJson(writer, customScalarAdapters, value.session)
        }
    }

    object Data : a_2<MenuQuery.Data> {
        /**
         * Branches 0, 1 and 2 follow this list's order. Reordering it without the branches would
         * put values into the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("config", "navHeader", "navFooter")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: L_2
        ): MenuQuery.Data {
            var config: MenuQuery.Config? = null
            var navHeader: List<MenuQuery.NavHeader>? = null
            var navFooter: List<MenuQuery.NavFooter>? = null
            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> config = b_2.h(Config, false, 1, null).fromJson(reader, customScalarAdapters)
                    // List items use b_2.g(..., true) rather than the wrapper used for config.
                    // toJson uses the same wrapping, and the two must match.
                    1 -> navHeader = b_2.e(b_2.g(NavHeader, true)).fromJson(reader, customScalarAdapters)
                    2 -> navFooter = b_2.e(b_2.g(NavFooter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each field still null after the loop goes to h_2.d, with its own name passed along.
            return MenuQuery.Data(
                config = config
                    ?: h_2.d(reader, "config"),
                navHeader = navHeader
                    ?: h_2.d(reader, "navHeader"),
                navFooter = navFooter
                    ?: h_2.d(reader, "navFooter")
            )
        }

        override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            value: MenuQuery.Data
        ) {
            writer.W3("config")
            b_2.h(Config, false, 1, null).toJson(writer, customScalarAdapters, value.config)
            writer.W3("navHeader")
            b_2.e(b_2.g(NavHeader, true)).toJson(writer, customScalarAdapters, value.navHeader)
            writer.W3("navFooter")
            // Keys are written in the same order as RESPONSE_NAMES.
            b_2.e(b_2.g(NavFooter, true)).toJson(writer, customScalarAdapters, value.navFooter)
        }
    }

    object NavFooter : a_2<MenuQuery.NavFooter> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: L_2
        ): MenuQuery.NavFooter {
            var __typename: String? = null
            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This runs only after the __typename loop has ended and before the fragment is read.
            // The fragment adapter then reads from the same reader.
            reader.v()
            // The fragment's fields sit in this same object, not under a key of their own.
            val navSectionFields = NavSectionFieldsImpl_ResponseAdapter.NavSectionFields.fromJson(reader, customScalarAdapters)
            return MenuQuery.NavFooter(
                __typename = __typename
                    ?: h_2.d(reader, "__typename"),
                navSectionFields = navSectionFields
            )
        }

        override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            value: MenuQuery.NavFooter
        ) {
            writer.W3("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes into the current object right after __typename, with no key of
            // its own.
            NavSectionFieldsImpl_ResponseAdapter.NavSectionFields.toJson(writer, customScalarAdapters, value.navSectionFields)
        }
    }

    object NavHeader : a_2<MenuQuery.NavHeader> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: L_2
        ): MenuQuery.NavHeader {
            var __typename: String? = null
            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same sequence as NavFooter: loop, then reader.v(), then the fragment read from the
            // same reader.
            reader.v()
            val navSectionFields = NavSectionFieldsImpl_ResponseAdapter.NavSectionFields.fromJson(reader, customScalarAdapters)
            return MenuQuery.NavHeader(
                __typename = __typename
                    ?: h_2.d(reader, "__typename"),
                navSectionFields = navSectionFields
            )
        }

        override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            value: MenuQuery.NavHeader
        ) {
            writer.W3("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            NavSectionFieldsImpl_ResponseAdapter.NavSectionFields.toJson(writer, customScalarAdapters, value.navSectionFields)
        }
    }

    /**
     * Session holds a single string field, token. It is read and written the same way as the other
     * one-field objects here.
     */
    object Session : a_2<MenuQuery.Session> {
        val RESPONSE_NAMES: List<String> = listOf("token")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: L_2
        ): MenuQuery.Session {
            var token: String? = null
            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> token = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MenuQuery.Session(
                token = token
                    ?: h_2.d(reader, "token")
            )
        }

        override fun toJson(
            writer: M6.h_2,
            customScalarAdapters: L_2,
            value: MenuQuery.Session
        ) {
            writer.W3("token")
            b_2.a.toJson(writer, customScalarAdapters, value.token)
        }
    }
}
