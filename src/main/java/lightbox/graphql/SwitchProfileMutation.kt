package lightbox.graphql

import I6.C_2
import I6.H0_2
import I6.L_2
import I6.a_2
import I6.b_2
import I6.y0_2
import M6.h_2
import lightbox.graphql.adapter.SwitchProfileMutation_ResponseAdapter
import lightbox.graphql.adapter.SwitchProfileMutation_VariablesAdapter
import lightbox.graphql.selections.SwitchProfileMutationSelections
import lightbox.graphql.type.AccountInput
import lightbox.graphql.type.Mutation

/**
 * Mirrors the declared variables: account is required (AccountInput!), so it is non-null here,
 * while pin is an optional String.
 */
data class SwitchProfileMutation(
    val account: AccountInput,
    // The pin variable is left out unless one is given.
    val pin: H0_2<String?> = H0_2.a_2,
) : y0_2<SwitchProfileMutation.Data> {
    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(
        writer: h_2,
        customScalarAdapters: L_2,
        withDefaultValues: Boolean,
    ) {
        SwitchProfileMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): a_2<Data> = b_2.h(SwitchProfileMutation_ResponseAdapter.Data, false)

    override fun rootField() =
        C_2.a_2("data", Mutation.type).g(SwitchProfileMutationSelections.__root).c()

    data class Data(
        val account: Account?,
    ) : y0_2.a_2

    /**
     * Fields follow the selection set in OPERATION_DOCUMENT. Only selectedProfile is nullable;
     * session and its token are declared non-null.
     */
    data class Account(
        val selectedProfile: String?,
        val session: Session,
    )

    data class Session(
        val token: String,
    )

    companion object {
        const val OPERATION_ID: String = "b75f46d5bd01763892478d41e45b58d11936b2cd87fb1cfc3e65a9be4ea9c482"
        val OPERATION_DOCUMENT: String
            get() = "mutation SwitchProfileMutation(\$account: AccountInput!, \$pin: String) { account(input: \$account, pin: \$pin) { selectedProfile session { token } } }"
        const val OPERATION_NAME: String = "SwitchProfileMutation"
    }
}
