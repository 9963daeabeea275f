package lightbox.graphql

import I6.C_2
import I6.L_2
import I6.a_2
import I6.b_2
import I6.y0_2
import M6.h_2
import lightbox.graphql.adapter.UpdateUserRatingMutation_ResponseAdapter
import lightbox.graphql.adapter.UpdateUserRatingMutation_VariablesAdapter
import lightbox.graphql.selections.UpdateUserRatingMutationSelections
import lightbox.graphql.type.Mutation
import lightbox.graphql.type.UpdateUserRatingInput
import lightbox.graphql.type.UserRatingScale

/**
 * Implements y0_2 like the other mutation, so its document must keep starting with "mutation".
 */
data class UpdateUserRatingMutation(
    val input: UpdateUserRatingInput,
) : y0_2<UpdateUserRatingMutation.Data> {
    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(
        writer: h_2,
        customScalarAdapters: L_2,
        withDefaultValues: Boolean,
    ) {
        UpdateUserRatingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): a_2<Data> = b_2.h(UpdateUserRatingMutation_ResponseAdapter.Data, false)

    override fun rootField() =
        C_2.a_2("data", Mutation.type).g(UpdateUserRatingMutationSelections.__root).c()

    /**
     * Null when the response carries no updateUserRating object, so callers check it before
     * reading the rating.
     */
    data class Data(
        val updateUserRating: UpdateUserRating?,
    ) : y0_2.a_2

    /**
     * Same fields as UserRatingQuery.UserRating but a separate class, so editing one selection set
     * does not change the other.
     */
    data class UpdateUserRating(
        val contentItemId: String,
        val ratingValue: UserRatingScale,
    )

    companion object {
        const val OPERATION_ID: String = "f00ae1b13636f849e082afccf0205b57746453ff7405a42b167576afee5d524c"
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateUserRatingMutation(\$input: UpdateUserRatingInput!) { updateUserRating(input: \$input) { contentItemId ratingValue } }"
        const val OPERATION_NAME: String = "UpdateUserRatingMutation"
    }
}
