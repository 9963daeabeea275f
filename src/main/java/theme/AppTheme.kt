package theme

import androidx.compose.runtime.Composable
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.NeonTheme

/** The app's theme as the screens name it: NeonTheme around the content, with its colours and type. */
object AppTheme {
    val colors: AppColors
        @Composable
        get() = AppColors

    val typography: AppTypography
        @Composable
        get() = AppTypography
}

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    NeonTheme(content = content)
}
