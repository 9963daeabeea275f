/*
 * Converts the JSON reply of AccountMutation to and from its Kotlin types. Data reads the account
 * key and delegates the nested object to Account, which reads email. Both fields are nullable, so
 * a missing key or a JSON null leaves them null without raising an error.
 */
package lightbox.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.AccountMutation

object AccountMutation_ResponseAdapter {
    object Account : Adapter<AccountMutation.Account> {
        val RESPONSE_NAMES: List<String> = listOf("email")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AccountMutation.Account {
            var email: String? = null

            while (true) {
                // selectName gives the index of the current key within RESPONSE_NAMES, so branch 0
                // matches email, and any other result ends the loop; the index order and the when
                // branches must stay in step.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountMutation.Account(email)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AccountMutation.Account,
        ) {
            // There is no beginObject or endObject here because the enclosing braces come from the
            // obj() wrapper, which Data uses when it calls Account.
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        }
    }

    object Data : Adapter<AccountMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("account")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AccountMutation.Data {
            var account: AccountMutation.Account? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested object, and nullable() lets a JSON null for account
                    // become a null Account instead of a parse failure.
                    0 -> account =
                            Account.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountMutation.Data(account)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AccountMutation.Data,
        ) {
            writer.name("account")
            Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
        }
    }
}
