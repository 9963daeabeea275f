/*
 * Draws a pill-shaped row of filter tabs. FilterTabRow wraps whatever tabs the caller supplies in
 * a padded, vertically centred Row with a circular background and gradient border. FilterTab draws
 * one clickable text pill whose colours depend on the isSelected and isSpecial flags passed in.
 * Selection state lives with the caller, and each tab only reports clicks through onClick. The two
 * previews show a single selected tab and a four-tab row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.extensions.isTablet
import app.theme.ColorTokens
import app.theme.GradientBrushes
import app.theme.NeonTheme
import theme.tinySpace8

/**
 * Inline, so the content lambda is inlined into the Row call; the background goes under the
 * border, and padding is applied last so tabs sit 8dp inside the border.
 */
@Composable
inline fun FilterTabRow(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .background(ColorTokens.tabRowBackground(), CircleShape)
            .border(1.dp, GradientBrushes.auroraC, CircleShape)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

@Composable
fun FilterTab(
    text: String,
    isSelected: Boolean,
    isSpecial: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unselected tabs share one background; a selected special tab gets its own
    val backgroundColor = when {
        // This branch is checked first, so isSpecial matters only when the tab is selected; for
        // example, isSelected=false with isSpecial=true still gets the unselected background.
        !isSelected -> ColorTokens.tabUnselectedBackground()
        isSpecial -> ColorTokens.tabSpecialBackground()
        else -> ColorTokens.tabSelectedBackground()
    }

    // Text colour ignores isSpecial, so a selected special tab shares text colour with a normal
    // selected tab.
    val textColor = if (isSelected) {
        ColorTokens.tabSelectedText()
    } else {
        ColorTokens.tabUnselectedText()
    }

    // The label style is picked from isTablet(), so the same tab can render with different
    // typography per device.
    val textStyle = if (isTablet()) {
        NeonTheme.typography.label2
    } else {
        NeonTheme.typography.label3
    }

    // Background and clickable come before padding, so the round fill and the touch area cover the
    // padding too; paddingFromBaseline sets the bottom gap from the text baseline rather than from
    // the text box.
    Text(
        text = text,
        color = textColor,
        textAlign = TextAlign.Center,
        style = textStyle,
        modifier = modifier
            .heightIn(min = 48.dp)
            .background(backgroundColor, CircleShape)
            .clickable(
                role = Role.Tab,
                onClick = onClick
            )
            .padding(
                start = tinySpace8,
                top = tinySpace8,
                end = tinySpace8
            )
            .paddingFromBaseline(bottom = tinySpace8)
    )
}

@Preview(showBackground = false)
@Composable
fun FilterTabPreview() {
    NeonTheme {
        FilterTab(
            text = "All",
            isSelected = true,
            isSpecial = false,
            onClick = {},
            modifier = Modifier.wrapContentSize()
        )
    }
}

@Preview(showBackground = false)
@Composable
fun FilterTabRowPreview() {
    NeonTheme {
        FilterTabRow(modifier = Modifier.wrapContentSize()) {
            FilterTab(
                text = "All",
                isSelected = true,
                isSpecial = false,
                onClick = {},
                modifier = Modifier.wrapContentSize()
            )
            FilterTab(
                text = "Tv",
                isSelected = false,
                isSpecial = false,
                onClick = {},
                modifier = Modifier.wrapContentSize()
            )
            FilterTab(
                text = "Movies",
                isSelected = false,
                isSpecial = false,
                onClick = {},
                modifier = Modifier.wrapContentSize()
            )
            // The only special tab in the preview is unselected, so it renders with the shared
            // unselected background.
            FilterTab(
                text = "Rentals",
                isSelected = false,
                isSpecial = true,
                onClick = {},
                modifier = Modifier.wrapContentSize()
            )
        }
    }
}
