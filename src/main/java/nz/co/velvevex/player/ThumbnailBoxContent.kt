/*
 * Draws a 220dp preview thumbnail that follows the scrub position across a box. renderThumbnail
 * must run inside a BoxWithConstraints, whose maxWidth sets the track length, and it moves the
 * preview in proportion to position over duration.
 */
package nz.co.velvevex.player

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.milliseconds
import com.brightcove.player.mediacontroller.ThumbnailDocument

private class ThumbnailBoxContent(
    private val thumbnail: State<ThumbnailDocument?>,
    private val position: State<Long>,
    private val duration: State<Long>
) {
    @Composable
    fun BoxWithConstraintsScope.renderThumbnail() {
        val thumbnailUri = thumbnail.getThumbnailDocument().get(position.getControlsPosition()).thumbnailUri

        val thumbnailWidth = 220.dp
        val maxOffset = maxWidth - thumbnailWidth

        val thumbnailCenterAtCursor = thumbnailWidth / 2
        // Both values are read as milliseconds and cut down to whole seconds. A duration under one
        // second gives 0, and then progress stays 0 so there is no division by zero.
        val durationSeconds = duration.getPlaybackDuration().milliseconds.inWholeSeconds.toFloat().coerceAtLeast(0f)
        val progress: Float = if (durationSeconds > 0f) position.getControlsPosition().milliseconds.inWholeSeconds.toFloat().coerceAtLeast(0f) / durationSeconds else 0f
        // Example: with maxWidth 400dp, 25 s of 100 s gives 400 × 0.25 − 110 = −10dp, which is
        // clamped to 0. At 75 s it gives 190dp, which is clamped to 180dp.
        val desiredStart = maxWidth * progress - thumbnailCenterAtCursor

        // Centre the preview on the scrub position while keeping it inside the box
        val clampedStart = desiredStart.coerceIn(0.dp, maxOffset.coerceAtLeast(0.dp)).value

        val thumbnailModifier = Modifier
            .width(thumbnailWidth)
            .wrapContentHeight()
            .graphicsLayer {
                // The translation is applied in the graphics layer, so it moves the drawn preview
                // without changing its measured layout position.
                translationX = clampedStart.dp.toPx()
            }

        PreviewThumbnail(
            thumbnailUri = thumbnailUri!!,
            position = position.getControlsPosition(),
            modifier = thumbnailModifier
        )
    }
}
