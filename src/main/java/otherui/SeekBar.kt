/*
 * Draws a Material 3 slider with a custom thumb and track, stretched sideways so the thumb can
 * travel past the ends of the track. The slider's graphics layer works out a horizontal scale from
 * its width and the thumb width, applies it, and writes it to the shared fraction state. The
 * thumb's layer reads that state and scales by the inverse, so the thumb keeps its proportions.
 */
package otherui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.dimens.threshold
import nz.co.velvevex.player.getDefaultPlayerSeekBarColors

/**
 * Used as the thumb size. Its width sets how far the slider is stretched, and its height is
 * compared against threshold.
 */
val defaultPadding: DpSize = DpSize(14.dp, 14.dp)

/**
 * Used as the track height.
 */
val defaultSpacing: Dp = 8.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeekBar(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: SliderColors = SliderDefaults.colors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    padding: DpSize = defaultPadding,
    spacing: Dp = defaultSpacing,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f
) {
    // Holds the scale last computed by the slider's layer. It starts at 1, so the thumb is
    // unscaled until that layer first runs.
    var fraction: Float by remember { mutableFloatStateOf(1f) }
    // Widens the slider by the thumb width so the thumb can reach both ends
    val modMod = modifier.graphicsLayer {
        // For example, a 200px-wide slider with a 28px thumb width gives 228 / 200 = 1.14.
        val scaleX = (size.width + padding.width.toPx()) / size.width
        // Written inside the layer block so the thumb's layer, which reads fraction, picks up the
        // new value.
        fraction = scaleX
        this.scaleX = scaleX
    }
    val thumbComp: @Composable (SliderState) -> Unit = {
        SliderDefaults.Thumb(
            interactionSource = remember { MutableInteractionSource() },
            modifier = Modifier.graphicsLayer {
                // When threshold is larger than the thumb height, the thumb moves right by half
                // the difference, for example 3dp for a 6dp gap.
                if (threshold > padding.height) {
                    this.translationX = (threshold.toPx() - padding.height.toPx()) / 2
                }
                // Undo the slider's horizontal stretch so the thumb keeps its shape
                this.scaleX = 1 / fraction
            },
            colors = colors,
            enabled = enabled,
            thumbSize = padding,
        )
    }
    // The track takes its colours from getDefaultPlayerSeekBarColors instead of colors and is
    // always drawn enabled. It has no stop indicator, no ticks and no gap around the thumb.
    val trackComp: @Composable (SliderState) -> Unit = { sliderState ->
        SliderDefaults.Track(
            sliderState = sliderState,
            modifier = Modifier.height(spacing),
            enabled = true,
            colors = getDefaultPlayerSeekBarColors(),
            drawStopIndicator = null,
            drawTick = { _, _ -> },
            thumbTrackGapSize = 0.dp,
        )
    }
    // With steps = 0 the value changes continuously across valueRange.
    Slider(
        colors = colors,
        enabled = enabled,
        interactionSource = interactionSource,
        modifier = modMod,
        onValueChange = onValueChange,
        onValueChangeFinished = onValueChangeFinished,
        track = trackComp,
        thumb = thumbComp,
        value = value,
        valueRange = valueRange,
        steps = 0
    )
}

@Composable
@Preview
fun SeekBarPreview() {
    // Previews a 50dp-wide bar at the midpoint.
    SeekBar(0.5f, onValueChange = {}, modifier = Modifier.width(50.dp))
}
