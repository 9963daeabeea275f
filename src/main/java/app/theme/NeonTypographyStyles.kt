package app.theme

import androidx.compose.ui.text.TextStyle

/** NeonTypography's text styles as the screens name them, `NeonTypography.tagBold` and so on. */
object NeonTypography {
    val heading1: TextStyle get() = app.theme.heading1
    val tagBold: TextStyle get() = app.theme.tagBold
    val tagMuted: TextStyle get() = app.theme.tagMuted
    val tagSmall: TextStyle get() = app.theme.tagSmall
}
