/*
 * Holds two private preview composables and exposes each one as a public composable lambda, so
 * other code can render a sample rating button and a sample tooltip without calling the private
 * functions. The rating preview fixes a top-pick rating, unselected, with its label shown and a
 * no-op callback. The tooltip preview stacks a caret above the tooltip text in a centred column.
 */
package otherui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import lightbox.graphql.type.UserRatingScale
import app.theme.ColorTokens

object InAppRatingIconButtonSingletons {

    @Composable
    private fun RatingButtonPreview() {
        InAppRatingIconButton(
            rating = UserRatingScale.TOP_PICK,
            onSelectRating = {},
            selected = false,
            showLabel = true,
            modifier = Modifier.wrapContentSize()
        )
    }
    /**
     * Wrapping the private function in a lambda value lets it be passed around and invoked
     * wherever a composable slot is accepted.
     */
    val ratingButtonPreview: @Composable () -> Unit = { RatingButtonPreview() }

    @Composable
    private fun TooltipContentPreview() {
        Column(
            modifier = Modifier.wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The caret and the text share the accent colour, so the caret sits above the text as one
            // tooltip shape.
            InAppRatingsTooltipCaretIcon(
                ColorTokens.accent,
                Modifier
                    .width(16.dp)
                    .height(10.dp)
            )
            // The text comes from a string resource, so this preview needs a composition that can
            // resolve the app's resources.
            InAppRatingsTooltipText(
                stringResource(R.string.in_app_rating_tooltip),
                ColorTokens.accent,
                Modifier.wrapContentSize()
            )
        }
    }
    val tooltipContentPreview: @Composable () -> Unit = { TooltipContentPreview() }
}
