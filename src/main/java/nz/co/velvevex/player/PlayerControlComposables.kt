/*
 * Supplies fixed sample content for the player controls: a seek bar, a volume slider, a slider
 * track and thumb, and a preview thumbnail. Each is exposed both as a composable function and as a
 * lambda property that calls it, so the content can be passed where a composable slot is expected.
 * The seek and volume callbacks ignore their arguments.
 */
package nz.co.velvevex.player

import android.net.Uri
import androidx.collection.longListOf
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.minutes

@OptIn(ExperimentalMaterial3Api::class)
internal object PlayerControlComposables {
    fun onSeekChanged(position: Long) {
    }

    fun onVolumeChanged(volume: Float) {
    }

    fun onVolumeChangeFinished() {
    }

    @Composable
    fun seekBarContent() {
        // Times are in milliseconds: position 300,000 (5 min) of 3,600,000 (60 min), with one
        // chapter mark at 600,000 (10 min).
        PlayerSeekBar(
            positionMs = 5.minutes.inWholeMilliseconds,
            durationMs = 60.minutes.inWholeMilliseconds,
            onSeekChanged = ::onSeekChanged,
            seekChapterTimesMs = longListOf(10.minutes.inWholeMilliseconds),
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        )
    }

    @Composable
    fun volumeSliderContent() {
        // A volume of 50 in a 0 to 100 range puts the slider halfway.
        VolumeSlider(
            volumeState = VolumeSliderViewModelDelegate.VolumeSliderState(
                volume = 50,
                min = 0,
                max = 100
            ),
            onVolumeChanged = ::onVolumeChanged,
            onVolumeChangeFinished = ::onVolumeChangeFinished
        )
    }

    /**
     * The parenthesised call resolves to the function of the same name, not to this property.
     */
    val seekBarContent: @Composable () -> Unit = {
        seekBarContent()
    }

    /**
     * Draws an 8 dp track with no stop indicator, empty tick drawing and no gap, so the track
     * meets the thumb.
     */
    @Composable
    private fun sliderContent(sliderState: SliderState) = SliderDefaults.Track(
        sliderState = sliderState,
        colors = playerSliderColors(),
        modifier = Modifier.height(8.dp),
        enabled = true,
        drawStopIndicator = null,
        // Ticks are not drawn
        drawTick = { _, _ -> },
        thumbTrackGapSize = 0.dp,
    )

    /**
     * remember keeps one interaction source across recompositions; the thumb is 28 by 28 dp.
     */
    @Composable
    private fun iconButtonContent(it: SliderState) = SliderDefaults.Thumb(
        interactionSource = remember { MutableInteractionSource() },
        colors = playerSliderColors(),
        enabled = true,
        thumbSize = DpSize(28.dp, 28.dp),
    )

    /**
     * Uses Uri.EMPTY as the image URL, a runtime of 3,600,000 ms and a width of 220 dp.
     */
    @Composable
    private fun playerContent() = PreviewThumbnail(
        url = Uri.EMPTY,
        runtimeMs = 60.minutes.inWholeMilliseconds,
        Modifier
            .width(220.dp)
            .wrapContentHeight()
    )

    val playerContent: @Composable () -> Unit = {
        playerContent()
    }

    val sliderContent: @Composable (SliderState) -> Unit = {
        sliderContent(it)
    }

    val iconButtonContent: @Composable (SliderState) -> Unit = {
        iconButtonContent(it)
    }

    val volumeSliderContent: @Composable () -> Unit = {
        volumeSliderContent()
    }
}
