/*
 * Describes one GraphQL mutation that sends an account input and an optional pin, and reads back
 * the selected profile and a session token. The Apollo runtime gets the id, document and name from
 * the operation and writes its variables through serializeVariables. It parses the reply with
 * adapter() into Data, whose Account and Session nest the same way as the document's selection
 * set.
 */
package lightbox.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.SwitchProfileMutation_ResponseAdapter
import lightbox.graphql.adapter.SwitchProfileMutation_VariablesAdapter
import lightbox.graphql.selections.SwitchProfileMutationSelections
import lightbox.graphql.type.AccountInput

data class SwitchProfileMutation(
    val account: AccountInput,
    // The pin variable is left out unless one is given.
    val pin: Optional<String?> = Optional.Absent,
) : Mutation<SwitchProfileMutation.Data> {
    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        SwitchProfileMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = SwitchProfileMutation_ResponseAdapter.Data.obj()

    /**
     * The fully qualified lightbox.graphql.type.Mutation names the schema's root type, which the
     * imported Apollo Mutation interface would otherwise shadow.
     */
    override fun rootField() =
        CompiledField.Builder("data", lightbox.graphql.type.Mutation.type).selections(SwitchProfileMutationSelections.__root).build()

    data class Data(
        val account: Account?,
    ) : Mutation.Data

    data class Account(
        val selectedProfile: String?,
        val session: Session,
    )

    data class Session(
        val token: String,
    )

    companion object {
        const val OPERATION_ID: String = "b75f46d5bd01763892478d41e45b58d11936b2cd87fb1cfc3e65a9be4ea9c482"
        /**
         * Each \$ keeps a literal dollar sign for a GraphQL variable rather than starting a Kotlin
         * string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation SwitchProfileMutation(\$account: AccountInput!, \$pin: String) { account(input: \$account, pin: \$pin) { selectedProfile session { token } } }"
        const val OPERATION_NAME: String = "SwitchProfileMutation"
    }
}
