/*
 * Renders a fixed-height theme button whose width is either full or a dimension resource chosen by
 * a tablet check, with its colour taken from one of three theme tokens. Clicks pass through
 * invokeIfEnabled, so isEnabled gates only the callback while the Button keeps its default enabled
 * state. The content row shows a progress indicator instead of the text while isLoading is true.
 */
package otherui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.extensions.isTablet
import app.hilt.components.AppResources
import app.theme.ColorTokens

@Composable
fun PrimaryButton(
    isAlternate: Boolean,
    isEnabled: Boolean,
    isLoading: Boolean,
    onClickAction: () -> Unit,
    useCustomColors: Boolean,
    fillWidth: Boolean = false,
    buttonText: @Composable () -> Unit
) {
    val widthModifier = if (fillWidth) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.width(
            dimensionResource(
                if (isTablet()) {
                    AppResources.DimenRes.primaryButtonWidthTablet
                } else {
                    AppResources.DimenRes.primaryButtonWidth
                }
            )
        )
    }

    // useCustomColors wins over isAlternate. Only the container colour is passed, so the other
    // colour roles keep their defaults.
    val colors = if (useCustomColors) {
        ButtonDefaults.buttonColors(ColorTokens.customButtonColor())
    } else if (isAlternate) {
        ButtonDefaults.buttonColors(ColorTokens.alternateButtonColor())
    } else {
        ButtonDefaults.buttonColors(ColorTokens.primaryButtonColor())
    }

    Button(
        onClick = { invokeIfEnabled(isEnabled, onClickAction) },
        modifier = widthModifier.height(dimensionResource(AppResources.DimenRes.primaryButtonHeight)),
        colors = colors
    ) {
        buttonContent(isLoading, buttonText)
    }
}

/**
 * Drops the click without calling onClickAction when isEnabled is false.
 */
private fun invokeIfEnabled(
    isEnabled: Boolean,
    onClickAction: () -> Unit
) {
    if (isEnabled) {
        onClickAction()
    }
}

/**
 * An extension on RowScope to match Button's content lambda. The inner Row centres the indicator
 * or the text on both axes.
 */
@Composable
private fun RowScope.buttonContent(
    isLoading: Boolean,
    buttonText: @Composable () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isLoading) {
            GradientCircularProgressIndicatorForButton()
        } else {
            buttonText()
        }
    }
}
