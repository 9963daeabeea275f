/*
 * Describes a GraphQL query that sends one password string and expects back a nullable Boolean
 * field, validatePassword. Apollo writes the variables through serializeVariables, which hands
 * this object to the paired variables adapter. It identifies the operation by id(), name() or
 * document(), then parses the reply into Data with the response adapter from adapter(), guided by
 * the field selections that rootField() attaches under the "data" root.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.ValidatePasswordQuery_ResponseAdapter
import lightbox.graphql.adapter.ValidatePasswordQuery_VariablesAdapter
import lightbox.graphql.selections.ValidatePasswordQuerySelections

data class ValidatePasswordQuery(
    val password: String
) : Query<ValidatePasswordQuery.Data> {
    override fun adapter(): Adapter<Data> = ValidatePasswordQuery_ResponseAdapter.Data.obj()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder("data", lightbox.graphql.type.Query.type)
        .selections(ValidatePasswordQuerySelections.__root)
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean): Unit = ValidatePasswordQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)

    data class Data(
        val validatePassword: Boolean?
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String =
                "e5eaaa1303990c83ba03c3bcf47abb187436de84aba0f5cb830d7b2ef6f2d2da"

        const val OPERATION_NAME: String = "ValidatePassword"

        /**
         * The dollar signs are escaped so that Kotlin keeps $password as literal GraphQL variable
         * syntax instead of treating it as a string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ValidatePassword(\$password: String!) { validatePassword(password: \$password) }"
    }
}
