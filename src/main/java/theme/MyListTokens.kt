package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.AppTypography
import app.theme.ColorTokens
import app.theme.GradientBrushes

/** The filter pill of My List: the tab row's fill and its gradient outline (as FilterTabRow draws them). */
val FilterBackgroundColor: Color get() = ColorTokens.tabRowBackground()
val FilterBorderColor: Brush get() = GradientBrushes.auroraC

/** Headings of empty states. */
val HeadingStyle: TextStyle get() = AppTypography.heading

/** Titles of the My Neon hub: the profile name (large on tablets) and the rail headers. */
val LargeTitleStyle: TextStyle get() = AppTypography.titleLarge
val TitleStyle: TextStyle get() = AppTypography.title
val SubtitleStyle: TextStyle get() = AppTypography.bodyMedium
