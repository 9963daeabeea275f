package lightbox.graphql

import I6.C_2
import I6.L_2
import I6.N0_2
import I6.a_2
import I6.b_2
import M6.h_2
import lightbox.graphql.adapter.UserRatingQuery_ResponseAdapter
import lightbox.graphql.adapter.UserRatingQuery_VariablesAdapter
import lightbox.graphql.selections.UserRatingQuerySelections
import lightbox.graphql.type.Query
import lightbox.graphql.type.UserRatingInput
import lightbox.graphql.type.UserRatingScale

/**
 * A query rather than a mutation, so it implements N0_2 and its document starts with "query".
 */
data class UserRatingQuery(
    val input: UserRatingInput,
) : N0_2<UserRatingQuery.Data> {
    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(
        writer: h_2,
        customScalarAdapters: L_2,
        withDefaultValues: Boolean,
    ) {
        UserRatingQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): a_2<Data> = b_2.h(UserRatingQuery_ResponseAdapter.Data, false)

    override fun rootField() =
        C_2.a_2("data", Query.type).g(UserRatingQuerySelections.__root).c()

    /**
     * Null when the response holds no userRating for the given input.
     */
    data class Data(
        val userRating: UserRating?,
    ) : N0_2.a_2

    data class UserRating(
        val contentItemId: String,
        val ratingValue: UserRatingScale,
    )

    companion object {
        const val OPERATION_ID: String = "465115a844890b9a32d43362036fd8c76813aae96980077037f215fb426f455b"
        val OPERATION_DOCUMENT: String
            get() = "query UserRatingQuery(\$input: UserRatingInput!) { userRating(input: \$input) { contentItemId ratingValue } }"
        const val OPERATION_NAME: String = "UserRatingQuery"
    }
}
