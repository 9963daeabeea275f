/*
 * Handles a chosen rating in a fixed order. It sets the visibility flag, then asks the view model
 * to show the controls, then forwards the rating for update.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.MutableState
import lightbox.graphql.type.UserRatingScale
import player.PlayerControlsVisibilityDelegate.VISIBILITY_SHOWN

internal class RatingSelectedCallback(
    private val viewModel: PlayerViewModel,
    private val ratingVisible: MutableState<Boolean>
) : Function1<UserRatingScale, Unit> {
    fun onRatingSelected(rating: UserRatingScale) {
        val rated: Boolean
        when (rating) {
            // Both UNKNOWN__ and UNRATED clear the flag, and every other value sets it.
            UserRatingScale.UNKNOWN__, UserRatingScale.UNRATED -> rated = false
            else -> rated = true
        }
        ratingVisible.value = rated
        viewModel.suggestShowControls(VISIBILITY_SHOWN)
        viewModel.updateContentItemRating(rating)
    }

    override operator fun invoke(rating: UserRatingScale) {
        onRatingSelected(rating)
    }
}
