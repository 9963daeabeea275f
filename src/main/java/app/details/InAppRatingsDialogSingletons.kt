/*
 * Exposes one shared composable lambda that shows the in-app ratings dialog starting unrated and
 * routes a picked scale and dismissal to private handlers.
 */
package app.details

import androidx.compose.runtime.Composable
import lightbox.graphql.type.UserRatingScale

object InAppRatingsDialogSingletons {
    val ratingsDialogLambda: @Composable () -> Unit = {
        InAppRatingsDialog(
            currentRating = UserRatingScale.UNRATED,
            onSelectRating = { onScaleSelected(it) },
            onDismiss = { onDismiss() }
        )
    }

    private fun onScaleSelected(scale: UserRatingScale) {
    }

    private fun onDismiss() {
    }
}
