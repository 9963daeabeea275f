/*
 * Wraps a Material icon toggle button in the app's expand colours. The caller owns the checked
 * state and flips it in onCheckedChange. By default, expandToggleButtonColors gives the icon the
 * primary text colour while unchecked and the highlight colour while checked.
 */
package otherui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.theme.ColorTokens

/** The more/less toggle of the episode tiles: the icon takes the checked colour while expanded. */
@Composable
fun ExpandToggleButton(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    colors: IconToggleButtonColors = expandToggleButtonColors(),
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true
) {
    IconToggleButton(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    ) {
        // The icon has no content description of its own.
        Icon(painter = painter, contentDescription = null, modifier = contentModifier)
    }
}

/**
 * Only the two content colours are set; the container and disabled colours keep Material's
 * defaults.
 */
@Composable
fun expandToggleButtonColors(): IconToggleButtonColors =
    IconButtonDefaults.iconToggleButtonColors(
        contentColor = ColorTokens.textPrimary,
        checkedContentColor = ColorTokens.highlight
    )
