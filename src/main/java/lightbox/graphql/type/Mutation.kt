/*
 * Holds schema metadata for the GraphQL Mutation root type as read-only companion-object
 * properties: one ObjectType named "Mutation" and a set of argument definitions, each built from
 * nothing but an argument name. Nothing here sends a request. Other code reads these shared
 * values, which are created when the companion object is first accessed.
 */
package lightbox.graphql.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

@StabilityInferred(parameters = 1)
public class Mutation {
  public companion object {
    public val __removeContinuity_contentItem: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("contentItem").build()

    /**
     * The builder receives only the text after the last underscore, and "input" appears in six
     * properties here. Only the prefix tells them apart, so pick an entry by its full property
     * name, not by its argument name.
     */
    public val __downloadAuth_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __playAuth_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * account is the only prefix with two argument definitions here: input and pin.
     */
    public val __account_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    public val __account_pin: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pin").build()

    public val __addToMyList_contentItemId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contentItemId").build()

    public val __download_contentItemId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contentItemId").build()

    public val __playbackEvent_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __profile_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    public val __removeFromMyList_contentItemId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("contentItemId").build()

    public val __requestPasswordReset_email: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("email").build()

    public val __sendRentalEmail_contentItem: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("contentItem").build()

    /**
     * deleteDownload and deleteProfile both pass "id", while addToMyList, download and
     * removeFromMyList pass "contentItemId".
     */
    public val __deleteDownload_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val __deleteProfile_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val __updateUserRating_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Built from the name alone, with no fields or interfaces given to the builder.
     */
    public val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
