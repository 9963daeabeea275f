/*
 * Builds the two button styles in composable getters, so every read creates a fresh ButtonStyle
 * with the theme colours from CommonButtonDefaults. The primary() and secondary() functions return
 * those same getter values for callers that prefer a call.
 */
package otherui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.ColorTokens
import components.CommonButtonDefaults

/** The two button looks the screens use: filled neon (primary) and outlined (secondary). */
object ButtonStyles {
    /**
     * Both styles fix a 48dp minHeight, which CommonButton applies as the button's minimum height.
     */
    val primary: ButtonStyle
        @Composable
        get() = ButtonStyle(
            shape = RoundedCornerShape(8.dp),
            colors = CommonButtonDefaults.primaryColors(),
            elevation = null,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            minHeight = 48.dp,
        )

    /**
     * Differs from primary only in its colours and the 1dp white border; primary sets no border
     * here.
     */
    val secondary: ButtonStyle
        @Composable
        get() = ButtonStyle(
            shape = RoundedCornerShape(8.dp),
            colors = CommonButtonDefaults.secondaryColors(),
            elevation = null,
            border = BorderStroke(1.dp, ColorTokens.white),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            minHeight = 48.dp,
        )

    @Composable
    fun primary(): ButtonStyle = primary

    @Composable
    fun secondary(): ButtonStyle = secondary
}
