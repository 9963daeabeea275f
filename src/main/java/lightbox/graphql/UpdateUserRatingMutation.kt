/*
 * Describes one GraphQL mutation that sends an UpdateUserRatingInput and reads back the rated
 * content item's id and its rating. serializeVariables hands the input to the generated variables
 * adapter, and adapter() turns the reply into Data. rootField() describes the same selections,
 * rooted at the schema's Mutation type.
 */
package lightbox.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.UpdateUserRatingMutation_ResponseAdapter
import lightbox.graphql.adapter.UpdateUserRatingMutation_VariablesAdapter
import lightbox.graphql.selections.UpdateUserRatingMutationSelections
import lightbox.graphql.type.UpdateUserRatingInput
import lightbox.graphql.type.UserRatingScale

/**
 * Implements Mutation like the other mutation, so its document must keep starting with "mutation".
 */
data class UpdateUserRatingMutation(
    val input: UpdateUserRatingInput,
) : Mutation<UpdateUserRatingMutation.Data> {
    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // withDefaultValues is passed through unchanged, and this method adds no logic of its own.
        UpdateUserRatingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = UpdateUserRatingMutation_ResponseAdapter.Data.obj()

    override fun rootField() =
        CompiledField.Builder("data", lightbox.graphql.type.Mutation.type).selections(UpdateUserRatingMutationSelections.__root).build()

    /**
     * updateUserRating is nullable, so a reply with a null field still parses and
     * Data.updateUserRating is then null.
     */
    data class Data(
        val updateUserRating: UpdateUserRating?,
    ) : Mutation.Data

    data class UpdateUserRating(
        val contentItemId: String,
        val ratingValue: UserRatingScale,
    )

    companion object {
        /**
         * id() returns this fixed value as is, and nothing in this class derives it from the
         * document text.
         */
        const val OPERATION_ID: String = "f00ae1b13636f849e082afccf0205b57746453ff7405a42b167576afee5d524c"
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateUserRatingMutation(\$input: UpdateUserRatingInput!) { updateUserRating(input: \$input) { contentItemId ratingValue } }"
        const val OPERATION_NAME: String = "UpdateUserRatingMutation"
    }
}
