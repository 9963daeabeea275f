/*
 * Exposes AppTheme's colour roles as getters that read ColorTokens on every access. Several names
 * are synonyms for one token; for example, textPrimary, primaryText and onSurface all return the
 * same colour.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** Colour roles of AppTheme, each one of the dark set in ColorTokens. */
object AppColors {
    val textPrimary: Color get() = ColorTokens.darkColors.textPrimary
    val textSecondary: Color get() = ColorTokens.darkColors.textSecondary
    val primaryText: Color get() = ColorTokens.darkColors.textPrimary
    val secondaryText: Color get() = ColorTokens.darkColors.textSecondary
    val primary: Color get() = ColorTokens.darkColors.neonGreenBrand
    val secondary: Color get() = ColorTokens.darkColors.neonYellowBrand
    val accent: Color get() = ColorTokens.darkColors.neonYellowBrand
    val highlight: Color get() = ColorTokens.darkColors.neonGreenBrand
    val onSurface: Color get() = ColorTokens.darkColors.textPrimary
    val onSurfaceVariant: Color get() = ColorTokens.darkColors.textSecondary
    val icon: Color get() = ColorTokens.darkColors.iconPrimary
    val iconPrimary: Color get() = ColorTokens.darkColors.iconPrimary
    val primaryIcon: Color get() = ColorTokens.darkColors.iconPrimary

    /**
     * These function forms return the same colours as the properties of matching name.
     */
    fun textPrimary(): Color = textPrimary
    /**
     * Reads a base token directly rather than the dark colour set.
     */
    fun imagePlaceholder(): Color = ColorTokens.greenBright
    fun labelText(): Color = ColorTokens.darkColors.textSecondary
}
