/*
 * On each invoke, reads the current content item and three visibility states. It returns the
 * item's rating only in one state combination and null otherwise.
 */
package nz.co.velvevex.player

import androidx.compose.runtime.State
import nz.co.velvevex.datamapper.ContentItemDetails
import nz.co.velvevex.datamapper.Rating

/**
 * Encapsulates conditions for getting the rating to overlay on top of the player.
 */
class RatingSupplier(
    private val contentItemState: State<ContentItemDetails>,
    private val ratingVisibleState: State<Boolean>,
    private val skipForwardVisibleState: State<Boolean>,
    private val skipBackVisibleState: State<Boolean>,
) : Function0<Rating?> {
    override fun invoke(): Rating? {
        // Returns null early when the item has no rating, whatever the visibility states are.
        val rating = contentItemState.value.getRating() ?: return null
        // Example: rating visible false, skip-forward false and skip-back true returns the rating.
        // Any other combination returns null.
        return if (!ratingVisibleState.value &&
            !skipForwardVisibleState.value &&
            skipBackVisibleState.value
        ) {
            rating
        } else {
            null
        }
    }
}
