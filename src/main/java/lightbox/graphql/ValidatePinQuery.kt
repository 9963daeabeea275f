/*
 * Describes a GraphQL query that sends one pin string and expects back a nullable Boolean field,
 * validatePin. serializeVariables passes this object to the paired variables adapter, and id(),
 * name() and document() identify the operation. adapter() supplies the parser that turns the reply
 * into Data, following the selections that rootField() places under the "data" root.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.ValidatePinQuery_ResponseAdapter
import lightbox.graphql.adapter.ValidatePinQuery_VariablesAdapter
import lightbox.graphql.selections.ValidatePinQuerySelections

data class ValidatePinQuery(
    val pin: String
) : Query<ValidatePinQuery.Data> {
    override fun adapter(): Adapter<Data> = ValidatePinQuery_ResponseAdapter.Data.obj()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Query.type)
        .selections(ValidatePinQuerySelections.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean): Unit = ValidatePinQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)

    data class Data(
        val validatePin: Boolean?
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String =
                "25ba43266fe7278c1feeaf7c06aa127799e41818c273fe086bf50e85cc1c679d"

        const val OPERATION_NAME: String = "ValidatePin"

        /**
         * Escaping the dollar signs keeps $pin as literal GraphQL variable syntax rather than a
         * Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ValidatePin(\$pin: String!) { validatePin(pin: \$pin) }"
    }
}
