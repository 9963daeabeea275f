package theme

import androidx.compose.ui.unit.Dp
import app.theme.getSpace8
import app.theme.getTinySpace8

/** The spacing tokens the screens import from `theme`, read from app.theme's dimensions. */
val space8: Dp get() = getSpace8()
val tinySpace8: Dp get() = getTinySpace8()
