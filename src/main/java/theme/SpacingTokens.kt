/*
 * Re-exports app.theme's spacing dimensions under the names the screens import from `theme`. Each
 * getter calls its source function on every read, and several names share one source function.
 */
package theme

import androidx.compose.ui.unit.Dp
import app.theme.getCardSpace16
import app.theme.getMediumSpace32
import app.theme.getSpace16
import app.theme.getSpace32
import app.theme.getSpace8
import app.theme.getTinySpace4
import app.theme.getTinySpace8
import app.theme.getWideSpace48

/** The spacing tokens the screens import from `theme`, read from app.theme's dimensions. */
val space8: Dp get() = getSpace8()
val tinySpace8: Dp get() = getTinySpace8()
val tinySpace4: Dp get() = getTinySpace4()
val cardSpace16: Dp get() = getCardSpace16()
val mediumSpace32: Dp get() = getMediumSpace32()
val wideSpace48: Dp get() = getWideSpace48()
/**
 * Reads getSpace8, the same source as space8.
 */
val smallSpace: Dp get() = getSpace8()
val cardHorizontalPadding: Dp get() = getCardSpace16()
/**
 * Reads getSpace32 rather than getMediumSpace32, and spacingSmall reads getSpace16 rather than
 * getCardSpace16.
 */
val spacingMedium: Dp get() = getSpace32()
val spacingSmall: Dp get() = getSpace16()
