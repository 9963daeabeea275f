/*
 * Describes one GraphQL query that sends a UserRatingInput and reads back a content item's id and
 * its rating. It takes the same path as the mutations: serializeVariables writes the input through
 * the generated variables adapter, and adapter() parses the reply into Data. rootField() builds
 * the selection tree, here rooted at the schema's Query type.
 */
package lightbox.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import lightbox.graphql.adapter.UserRatingQuery_ResponseAdapter
import lightbox.graphql.adapter.UserRatingQuery_VariablesAdapter
import lightbox.graphql.selections.UserRatingQuerySelections
import lightbox.graphql.type.UserRatingInput
import lightbox.graphql.type.UserRatingScale

/**
 * A query rather than a mutation, so it implements Query and its document starts with "query".
 */
data class UserRatingQuery(
    val input: UserRatingInput,
) : Query<UserRatingQuery.Data> {
    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        UserRatingQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = UserRatingQuery_ResponseAdapter.Data.obj()

    /**
     * lightbox.graphql.type.Query is written out in full because the imported Query is Apollo's
     * interface, not the schema's root type.
     */
    override fun rootField() =
        CompiledField.Builder("data", lightbox.graphql.type.Query.type).selections(UserRatingQuerySelections.__root).build()

    /**
     * userRating may be null in the reply, which leaves Data.userRating null rather than failing
     * the parse.
     */
    data class Data(
        val userRating: UserRating?,
    ) : Query.Data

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
