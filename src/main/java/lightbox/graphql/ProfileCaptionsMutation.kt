/*
 * Defines a GraphQL mutation that sends one ProfileInput variable and reads back each returned
 * profile's id, gender, birth year and closed-caption flag. Apollo writes the variable through the
 * generated variables adapter, sends the document text or its id, and parses the reply with the
 * response adapter, following the selections that rootField supplies.
 */
package lightbox.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import lightbox.graphql.adapter.ProfileCaptionsMutation_ResponseAdapter
import lightbox.graphql.adapter.ProfileCaptionsMutation_VariablesAdapter
import lightbox.graphql.selections.ProfileCaptionsMutationSelections
import lightbox.graphql.type.Gender
import com.apollographql.apollo.api.Mutation
import lightbox.graphql.type.ProfileInput

data class ProfileCaptionsMutation(
    val profile: ProfileInput
) : Mutation<ProfileCaptionsMutation.Data> {
    /**
     * profile is nullable, so a reply without that field still parses and yields a null profile.
     */
    data class Data(
        val profile: Profile?
    ) : Mutation.Data

    data class Profile(
        val profiles: List<Profile1>
    )

    /**
     * Only id is required; gender, birthYear and closedCaption may each be null.
     */
    data class Profile1(
        val id: String,
        val gender: Gender?,
        val birthYear: Int?,
        val closedCaption: Boolean?
    )

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ProfileCaptionsMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = ProfileCaptionsMutation_ResponseAdapter.Data.obj()

    /**
     * The root is typed as the schema's Mutation type, not this class.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = lightbox.graphql.type.Mutation.type).selections(ProfileCaptionsMutationSelections.__root).build()

    companion object {
        const val OPERATION_ID: String =
            "a788a22d5235de5b2ce22b0f2a0701663e75dc97ff00bb889f8448690bfe5e98"

        // The escaped dollar signs keep $profile literal in the query text.
        val OPERATION_DOCUMENT: String
            get() = "mutation ProfileCaptionsMutation(\$profile: ProfileInput!) { profile(input: \$profile) { profiles { id gender birthYear closedCaption } } }"

        const val OPERATION_NAME: String = "ProfileCaptionsMutation"
    }
}
