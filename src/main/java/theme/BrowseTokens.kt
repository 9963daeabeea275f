/*
 * Every token is a getter, so each read goes back to app.theme's current value instead of a copy
 * taken when the file loads.
 */
package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.theme.ColorTokens
import app.theme.GradientBrushes
import app.theme.getSpace16
import app.theme.getSpace24
import app.theme.getSpace8
import app.theme.tagBold
import app.theme.tagSmall

/** The tokens the category screen imports from `theme`, read from app.theme's tokens. */
val CardBackground: Color get() = ColorTokens.cardBackground()
val LabelColor: Color get() = ColorTokens.textSecondary
val SelectedLabelColor: Color get() = ColorTokens.highlight
/**
 * The same brush as CardBorderBrush and GenreBorderBrush on the content cards, so changing auroraC
 * changes all three together.
 */
val RailCardBorderBrush: Brush get() = GradientBrushes.auroraC
val PhoneSortTitleStyle: TextStyle get() = tagSmall
val TabletSortTitleStyle: TextStyle get() = tagBold
val SpacingLarge: Dp get() = getSpace24()
val SpacingMedium: Dp get() = getSpace16()
val SpacingSmall: Dp get() = getSpace8()
