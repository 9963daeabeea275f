/*
 * Card tokens as getters that read app.theme on every access. Several of them map onto the same
 * underlying token, so changing that token changes them all together.
 */
package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme.AppTypography
import app.theme.ColorTokens
import app.theme.GradientBrushes
import app.theme.getSpace12
import app.theme.getSpace4
import app.theme.getSpace8

/** The tokens the content cards (otherui/ContentCards.kt) import from `theme`, read from app.theme. */
val CardBorderBrush: Brush get() = GradientBrushes.auroraC
val CardContentSpacing: Dp get() = getSpace4()
val Dark: Color get() = ColorTokens.black
val DownloadButtonBackground: Color get() = ColorTokens.iconButtonBackground
val EpisodeSpacing: Dp get() = getSpace12()
val ExpiryText: Color get() = ColorTokens.accent
/**
 * cardBackground() is called on every read, just as CardBackground does for the category screen.
 */
val GenreBackground: Color get() = ColorTokens.cardBackground()
val GenreBorderBrush: Brush get() = GradientBrushes.auroraC
/**
 * Named for a colour but read from ColorTokens.highlight, shared with IndicatorActive and with
 * SelectedLabelColor in BrowseTokens.
 */
val Green: Color get() = ColorTokens.highlight
val ImageError: Color get() = ColorTokens.imageError
val ImageOverlayBrush: Brush get() = GradientBrushes.vignette
val IndicatorActive: Color get() = ColorTokens.highlight
/**
 * A selected active indicator takes the accent colour, the same one ExpiryText uses.
 */
val IndicatorActiveSelected: Color get() = ColorTokens.accent
val IndicatorInactive: Color get() = ColorTokens.grey
val Placeholder: Color get() = ColorTokens.imagePlaceholder
val ProgressTrack: Color get() = ColorTokens.translucentWhite
val TextPrimary: Color get() = ColorTokens.textPrimary
/**
 * Trailer spacing differs between phone and tablet, which read different space tokens.
 */
val TrailerSpacingPhone: Dp get() = getSpace8()
val TrailerSpacingTablet: Dp get() = getSpace12()
val cardCaptionTextStyle: TextStyle get() = AppTypography.cardCaption
val cardTitleTextStyle: TextStyle get() = AppTypography.cardTitle
