/*
 * Shows a back icon inside an IconButton, centered in a Box, that calls onClickButton when tapped
 * and takes its tint from the theme tokens.
 */
package otherui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.theme.ColorTokens
import app.hilt.components.AppResources

@Composable
fun DismissButton(size: Dp, onClickButton: () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        IconButton(onClick = onClickButton) {
            // The size argument goes on the icon's own modifier, so it sets the drawn image size
            // rather than the size of the button or the Box.
            Icon(
                painter = painterResource(AppResources.DrawableRes.back_light),
                contentDescription = "Back",
                modifier = Modifier.size(size),
                tint = ColorTokens.iconTint(),
            )
        }
    }
}
