package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorTokens

/**
 * One dot of the hotspot pager's indicator: the selected dot is filled in the accent colour (the
 * highlight colour on featured hotspots), the others in a translucent white.
 */
@Composable
fun PagerIndicatorDot(isFeatured: Boolean, isSelected: Boolean, modifier: Modifier = Modifier) {
    val color = when {
        !isSelected -> ColorTokens.translucentWhite
        isFeatured -> ColorTokens.highlight
        else -> ColorTokens.white
    }
    Box(modifier = modifier.background(color, CircleShape))
}
