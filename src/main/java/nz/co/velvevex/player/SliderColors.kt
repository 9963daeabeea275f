package nz.co.velvevex.player

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ColorTokens

/** Slider colours of the player's controls: brand-green progress and thumb on a faint track. */
@Composable
fun sliderColors(): SliderColors = SliderDefaults.colors(
    thumbColor = ColorTokens.primary,
    activeTrackColor = ColorTokens.primary,
    inactiveTrackColor = Color.White.copy(alpha = 0.3f),
    disabledThumbColor = Color.Gray,
    disabledActiveTrackColor = Color.Gray,
    disabledInactiveTrackColor = Color.White.copy(alpha = 0.1f),
)

/** The seek bar's track colours, the same as the player's sliders. */
@Composable
fun getDefaultPlayerSeekBarColors(): SliderColors = sliderColors()
