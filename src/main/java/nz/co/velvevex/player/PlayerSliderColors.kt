package nz.co.velvevex.player

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppTheme

/** The colours of the player's seek bar (otherui.SeekBar) and volume slider. */
@Composable
internal fun getDefaultPlayerSeekBarColors(): SliderColors = SliderDefaults.colors(
    thumbColor = AppTheme.colors.primary,
    activeTrackColor = AppTheme.colors.primary,
    inactiveTrackColor = Color.White.copy(alpha = 0.3f),
)

@Composable
internal fun playerSliderColors(): SliderColors = getDefaultPlayerSeekBarColors()
