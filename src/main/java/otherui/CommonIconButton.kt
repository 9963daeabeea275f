/*
 * Wraps the Material 3 icon button, icon toggle button and image button in app-styled versions.
 * The icon variants put a tinted Icon inside the button, and that tint comes from the colors
 * argument. By default those colors come from the factory functions at the end, which read
 * AppTheme, so they can only be called from composable code. The image variant draws a drawable
 * resource without tint.
 */
package otherui

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.UiComposable
import theme.AppTheme

/**
 * Holds the square root of one half, about 0.7071, rounded to Float precision.
 */
const val SqrtHalf = 0.70710678118654752440084436210485f

@Composable
@UiComposable
fun CommonIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    painter: Painter,
    contentDescription: String? = null,
    iconModifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = getIconPrimaryButtonColors(),
) {

    // IconButton supplies colors.contentColor as the local content color, or disabledContentColor
    // when enabled is false, and the Icon tints the painter with it.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    ) {
        Icon(
            modifier = iconModifier,
            painter = painter,
            contentDescription = contentDescription,
        )
    }
}

@Composable
@UiComposable
fun CommonIconToggleButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    painter: Painter,
    contentDescription: String? = null,
    iconModifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconToggleButtonColors = getIconPrimaryToggleButtonColors(),
) {

    // With the default colors, an unchecked icon is primary and a checked icon is onSurface.
    IconToggleButton(
        modifier = modifier,
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = colors,
    ) {
        Icon(
            modifier = iconModifier,
            painter = painter,
            contentDescription = contentDescription,
        )
    }
}

@Composable
@UiComposable
fun CommonImageButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    contentDescription: String? = null,
    iconModifier: Modifier = Modifier,
    enabled: Boolean = true,
    imageRes: Int = 0,
) {

    // No colors are passed here, so IconButton defaults apply, though the untinted Image ignores
    // the content color.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        // Image applies no tint, so the drawable keeps its own colors. An imageRes of 0 draws no
        // image, because 0 is never a valid resource id.
        if (imageRes != 0) {
            Image(
                modifier = iconModifier,
                painter = painterResource(imageRes),
                contentDescription = contentDescription,
            )
        }
    }
}

/**
 * Each factory sets only content colors, so container colors keep the filledIconButtonColors
 * defaults. copy(.4f) sets alpha, so the disabled colors are the same hue at 40% opacity.
 */
@Composable
fun getIconFocusedButtonColors() =
    IconButtonDefaults.filledIconButtonColors(
        contentColor = AppTheme.colors.onSurface,
        disabledContentColor = AppTheme.colors.onSurface.copy(.4f),
    )

@Composable
fun getIconSecondaryButtonColors() =
    IconButtonDefaults.filledIconButtonColors(
        contentColor = AppTheme.colors.secondary,
        disabledContentColor = AppTheme.colors.secondary.copy(.4f),
    )

@Composable
fun getIconPrimaryButtonColors() =
    IconButtonDefaults.filledIconButtonColors(
        contentColor = AppTheme.colors.primary,
        disabledContentColor = AppTheme.colors.primary.copy(.4f),
    )

/**
 * Toggle colors differ from the others in adding checkedContentColor, which IconToggleButton uses
 * while checked is true.
 */
@Composable
fun getIconPrimaryToggleButtonColors() =
    IconButtonDefaults.iconToggleButtonColors(
        contentColor = AppTheme.colors.primary,
        disabledContentColor = AppTheme.colors.primary.copy(.4f),
        checkedContentColor = AppTheme.colors.onSurface,
    )
