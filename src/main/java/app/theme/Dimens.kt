package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Named spacings the screens use, each one of the spaces in DimensKt. */
object Dimens {
    val space16: Dp get() = getSpace16()
    val sectionSpacing: Dp get() = getSpace32()
    val spacing: Dp get() = getSpace8()
    val cornerRadius: Dp get() = getSpace8()
    val errorTextTopPadding: Dp get() = getSpace8()
    val miniArtworkWidth: Dp = 96.dp

    fun badgePadding(): Dp = getTinySpace4()
    fun actionSpacing(): Dp = getSpace16()
    fun volumeSpacing(): Dp = getSpace8()
}
