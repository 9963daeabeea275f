/*
 * Draws the app's buttons from a ButtonStyle. The main CommonButton copies each style field onto a
 * Material Button. The colours-only overload takes the primary style and swaps in the caller's
 * colours through copy. CommonButtonText applies button typography to labels placed in the content
 * slot, and the preview shows the secondary style with a plain text label.
 */
package otherui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import theme.AppTheme
import app.extensions.noOpAction

/**
 * Every visual setting comes from style. A null interactionSource is passed on to Button
 * unchanged.
 */
@Composable
fun CommonButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    style: ButtonStyle,
    content: @Composable RowScope.() -> Unit,
) {
    // Dp.Unspecified turns off Material's minimum touch-target padding, so the style's minHeight
    // alone sets the button height.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
    ) {
        // defaultMinSize raises the height to style.minHeight only when the incoming constraints
        // leave the minimum unset, so a parent or modifier that fixes a height still decides it.
        Button(
            onClick = onClick,
            modifier = modifier
                .defaultMinSize(
                    minHeight = style.minHeight,
                ),
            enabled = enabled,
            shape = style.shape,
            colors = style.colors,
            elevation = style.elevation,
            border = style.border,
            contentPadding = style.contentPadding,
            interactionSource = interactionSource,
            content = content,
        )
    }
}

/**
 * The primary style's shape, padding and height with the caller's colours.
 */
@Composable
fun CommonButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors,
    content: @Composable RowScope.() -> Unit,
) = CommonButton(onClick, modifier, enabled, null, ButtonStyles.primary().copy(colors = colors), content)

@Preview(
    showBackground = true,
    backgroundColor = 0x0000000,
)
@Composable
fun CommonButtonPreview() {
    // wrapContentSize lets the preview size itself to its label, so the secondary style's 48dp
    // minimum height sets how tall it shows.
    CommonButton(
        onClick = noOpAction,
        modifier = Modifier
            .wrapContentSize(),
        enabled = true,
        interactionSource = null,
        style = ButtonStyles.secondary(),
    ) {
        // This label uses Button's own text styling, not CommonButtonText.
        Text("test")
    }
}

/**
 * Color.Unspecified falls back to the typography style's colour, then to the content colour Button
 * provides. Lines are unlimited by default, so the text wraps rather than clipping.
 */
@Composable
fun CommonButtonText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = TextAlign.Center,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The style comes from AppTheme.typography.button(). A color argument other than Unspecified
    // overrides that style's colour.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = AppTheme.typography.button(),
    )
}
