/*
 * Draws a short text label as a badge with a tinted background whose corner shape depends on which
 * card corner it is meant for. The alignment only selects the shape, and the caller's modifier
 * places the badge. Selection switches between two theme colours, and the bottom gap is measured
 * from the text baseline.
 */
package otherui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorTokens
import app.theme.NeonTheme

@Composable
fun CardBadge(
    text: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    inset: Dp = 8.dp,
    alignment: Alignment = Alignment.TopEnd,
    contentPadding: PaddingValues = PaddingValues(6.dp),
) {
    // Read so that start and end padding follow the layout direction, which swaps the sides in
    // right-to-left layouts.
    val direction = LocalLayoutDirection.current

    // End-aligned badges round their top-start and bottom-end corners with radius inset, and
    // start-aligned ones round the mirror pair. Every other alignment, such as Center, gets square
    // corners.
    val badgeShape = when (alignment) {
        Alignment.TopEnd, Alignment.BottomEnd -> RoundedCornerShape(
            topStart = inset,
            topEnd = 0.dp,
            bottomEnd = inset,
            bottomStart = 0.dp
        )

        Alignment.TopStart, Alignment.BottomStart -> RoundedCornerShape(
            topStart = 0.dp,
            topEnd = inset,
            bottomEnd = 0.dp,
            bottomStart = inset
        )

        else -> RoundedCornerShape(0.dp)
    }

    // Background comes before padding in the chain, so the colour fills the padded area. The
    // bottom value is the distance from the last baseline to the edge, not extra space under the
    // text box.
    Text(
        text = text,
        modifier = modifier
            .background(
                color = if (isSelected) {
                    ColorTokens.selectedBadgeColor()
                } else {
                    ColorTokens.unselectedBadgeColor()
                },
                shape = badgeShape
            )
            .padding(
                start = contentPadding.calculateStartPadding(direction),
                top = contentPadding.calculateTopPadding(),
                end = contentPadding.calculateEndPadding(direction),
            )
            .paddingFromBaseline(
                bottom = contentPadding.calculateBottomPadding(),
            ),
        color = ColorTokens.badgeTextColor(),
        style = NeonTheme.typography.labelStyle()
    )

}
