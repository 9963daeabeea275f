package theme

import androidx.compose.ui.graphics.Color
import app.theme.ColorTokens
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.getCompactSpace8

/** Spacing and colours of the in-app rating dialog. */
val CompactSpace8: Dp get() = getCompactSpace8()
val StarRowTopSpacing: Dp = 24.dp
val TooltipCaretSpacing: Dp = 4.dp
// The tooltip label is dark text, so its fill is the light accent.
val TooltipColor: Color get() = ColorTokens.accent
