/*
 * Exposes the colours, text style and spacing of the downloads screens as top-level getters. Each
 * getter reads app.theme's ColorTokens, AppTypography or a dimension function on every access, so
 * nothing is cached here.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme.AppTypography
import app.theme.ColorTokens
import app.theme.getCardSpace16
import app.theme.getSpace4
import app.theme.getSpace6

/** The colour, type and spacing tokens the downloads screens import from `theme`, read from app.theme. */
val TitleTextColor: Color get() = ColorTokens.textPrimary
val SecondaryTextColor: Color get() = ColorTokens.textSecondary
val StatusTextColor: Color get() = ColorTokens.highlight
val PendingTextColor: Color get() = ColorTokens.accent
val AlertTextColor: Color get() = ColorTokens.lightRed
val FileSizeTextColor: Color get() = ColorTokens.textHint
val DownloadButtonBackgroundColor: Color get() = ColorTokens.iconButtonBackground
val ActionTextColor: Color get() = ColorTokens.highlight
val ActionTextStyle: TextStyle
    @Composable
    get() = AppTypography.cardTitle
val screenBackground: Color get() = ColorTokens.background
val verticalSpacing: Dp get() = getCardSpace16()
val space6: Dp get() = getSpace6()
val statusTextTopPadding: Dp get() = getSpace4()
