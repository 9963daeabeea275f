package lightbox.graphql.adapter

import I6.Adapter
import I6.Adapters
import I6.CustomScalarAdapters
import M6.JsonReader
import M6.JsonWriter
import lightbox.graphql.AccountMutation

object AccountMutation_ResponseAdapter {
    object Account : Adapter<AccountMutation.Account> {
        val RESPONSE_NAMES: List<String> = listOf("email")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AccountMutation.Account {
            var email: String? = null

            // Only result 0 stores a value and any other result leaves the loop, so email stays
            // null if it never matched.
            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> email = Adapters.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No required-field check here: a missing email still yields an Account, with email
            // null.
            return AccountMutation.Account(email)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AccountMutation.Account,
        ) {
            writer.W3("email")
            Adapters.i.toJson(writer, customScalarAdapters, value.email)
        }
    }

    object Data : Adapter<AccountMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("account")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AccountMutation.Data {
            var account: AccountMutation.Account? = null

            while (true) {
                when (reader.R4(RESPONSE_NAMES)) {
                    0 -> account =
                            Adapters.f(Adapters.h(Account,
                                false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike required fields elsewhere, a missing account is not checked, so Data may hold
            // null.
            return AccountMutation.Data(account)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AccountMutation.Data,
        ) {
            // The key written here matches the RESPONSE_NAMES entry that fromJson looks for.
            writer.W3("account")
            Adapters.f(Adapters.h(Account,
                false)).toJson(writer, customScalarAdapters, value.account)
        }
    }
}
