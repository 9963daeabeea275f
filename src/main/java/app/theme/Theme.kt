/*
 * Wraps content in MaterialTheme and supplies the custom typography and color tokens through
 * composition locals, which NeonTheme.colors and NeonTheme.typography read.
 */
package app.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

private val defaultColorScheme = darkColorScheme()

@Composable
fun NeonTheme(darkTheme: Boolean = true, content: @Composable () -> Unit) {
    // Dynamic color needs API 31 (S); otherwise the static dark scheme is used.
    val colorScheme = if (darkTheme && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        dynamicDarkColorScheme(LocalContext.current)
    } else {
        defaultColorScheme
    }

    val customColors = ColorTokens.darkColors

    CompositionLocalProvider(
        localTypography provides typography,
        ColorTokens.darkColorsState provides customColors
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = materialTypography,
            content = content
        )
    }
}
