package nz.co.velvevex.player

import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable

/** The colours of the player's sliders (seek bar and volume), as SliderColors.kt gives them. */
@Composable
internal fun playerSliderColors(): SliderColors = sliderColors()
