package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Two-stop fade for outlines: the same stops as GradientBrushes.linearFade (not built yet), the
 * second colour placed at 0.85 of the gradient.
 */
val linearFade: Brush = Brush.linearGradient(0f to Color(0xFF403225), 0.85f to Color(0xFF0D0D0D))
