/*
 * Groups ten Compose colors for text, icons, brand accents and translucent greys into one value
 * that can be passed around as a set.
 */
package app.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class CustomColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val textDisabled: Color,

    val iconPrimary: Color,
    val iconSecondary: Color,

    val neonGreenBrand: Color,
    val neonYellowBrand: Color,

    val translucentGreyDark50: Color,
    val translucentGreyMed20: Color,
)
