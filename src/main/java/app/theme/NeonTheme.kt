package app.theme

import androidx.compose.runtime.Composable

/**
 * Neon Theme Provider
 * Provides access to neon colors and typography throughout the app
 */
object NeonTheme {
    /**
     * Readable only during composition; returns the value from the nearest LocalColors provider.
     */
    val colors: CustomColors
        @Composable
        get() = ColorTokens.darkColorsState.current

    val typography: CustomTypography
        @Composable
        get() = localTypography.current
}
