package lightbox.graphql.type

import D0.C_2
import I6.E0_2
import I6.y_2

/**
 * Each value is keyed by the argument name alone. The owning field shows only in the property
 * name, so several values share "input", "id" or "contentItem" yet stay separate per mutation.
 */
@C_2(parameters = 1)
public class Mutation {
  public companion object {
    public val __removeContinuity_contentItem: y_2 =
        y_2.a_2("contentItem").a()

    public val __downloadAuth_input: y_2 =
        y_2.a_2("input").a()

    public val __playAuth_input: y_2 =
        y_2.a_2("input").a()

    public val __account_input: y_2 = y_2.a_2("input").a()

    public val __account_pin: y_2 = y_2.a_2("pin").a()

    public val __addToMyList_contentItemId: y_2 = y_2.a_2("contentItemId").a()

    public val __download_contentItemId: y_2 = y_2.a_2("contentItemId").a()

    public val __playbackEvent_input: y_2 =
        y_2.a_2("input").a()

    public val __profile_input: y_2 =
        y_2.a_2("input").a()

    public val __removeFromMyList_contentItemId: y_2 = y_2.a_2("contentItemId").a()

    public val __requestPasswordReset_email: y_2 = y_2.a_2("email").a()

    public val __sendRentalEmail_contentItem: y_2 =
        y_2.a_2("contentItem").a()

    public val __deleteDownload_id: y_2 = y_2.a_2("id").a()

    public val __deleteProfile_id: y_2 = y_2.a_2("id").a()

    public val __updateUserRating_input: y_2 =
        y_2.a_2("input").a()

    /**
     * Built from the literal "Mutation", so renaming this class leaves that name unchanged.
     */
    public val type: E0_2 = E0_2.a_2("Mutation").a()
  }
}
