package nz.co.velvevex.player

import android.net.Uri
import androidx.collection.LongList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import otherui.SeekBar
import resources.R
import theme.AppTheme

/*
 * The controls that PlayerControlsContent and PlayerControlComposables place: seek buttons, time
 * labels, the seek bar with its ad markers, the settings panel (subtitles, volume) and the seek
 * preview thumbnail.
 */

/** A rewind or fast-forward button; while clicks repeat it shows the seconds they add up to. */
@Composable
internal fun SeekButton(
    onClick: () -> Unit,
    state: PlayerViewModel.SeekButtonState,
    painter: Painter,
    iconSize: Dp,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        IconButton(onClick = onClick) {
            Icon(painter, contentDescription, Modifier.size(iconSize * 2), tint = AppTheme.colors.icon)
        }
        if (state.clickCount > 0) {
            Text("${state.totalSeekDuration.inWholeSeconds}s", color = AppTheme.colors.textPrimary, style = AppTheme.typography.caption)
        }
    }
}

/** A time as h:mm:ss (or m:ss); an unknown (negative) time shows as 0:00. */
@Composable
internal fun TimeText(timeMs: Long, modifier: Modifier = Modifier) {
    Text(formatPlaybackTime(timeMs), modifier, color = AppTheme.colors.textPrimary, style = AppTheme.typography.caption)
}

internal fun formatPlaybackTime(timeMs: Long): String {
    val totalSeconds = timeMs.coerceAtLeast(0L) / 1000L
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
}

/**
 * The seek bar over the content's duration; dragging reports each position and the release ends
 * the seek. The chapter times (unwatched ad breaks) are marked on the track.
 */
@Composable
internal fun PlayerSeekBar(
    positionMs: Long,
    durationMs: Long,
    onSeekChanged: (Long) -> Unit,
    seekChapterTimesMs: LongList,
    enabled: Boolean = true,
    onSeekFinished: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    val duration = durationMs.coerceAtLeast(1L)
    val markerColor = AppTheme.colors.accent
    SeekBar(
        value = (positionMs.coerceIn(0L, duration).toFloat() / duration),
        onValueChange = { onSeekChanged((it * duration).toLong()) },
        modifier = modifier.drawWithContent {
            drawContent()
            seekChapterTimesMs.forEach { time ->
                val x = size.width * (time.toFloat() / duration)
                drawRect(markerColor, Offset(x, size.height / 2 - 4f), Size(6f, 8f))
            }
        },
        enabled = enabled,
        onValueChangeFinished = onSeekFinished,
        colors = getDefaultPlayerSeekBarColors(),
    )
}

@Composable
internal fun VolumeSlider(
    volumeState: VolumeSliderViewModelDelegate.VolumeSliderState,
    onVolumeChanged: (Float) -> Unit,
    onVolumeChangeFinished: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Slider(
        value = volumeState.volume.toFloat(),
        onValueChange = onVolumeChanged,
        modifier = modifier.width(200.dp),
        enabled = !volumeState.isFixed && volumeState.max > volumeState.min,
        valueRange = volumeState.min.toFloat()..volumeState.max.coerceAtLeast(volumeState.min + 1).toFloat(),
        onValueChangeFinished = onVolumeChangeFinished,
        colors = playerSliderColors(),
    )
}

/** The settings panel: subtitles on or off (when the video has them) and the volume. */
@Composable
internal fun TrackSelector(viewModel: PlayerViewModel, modifier: Modifier = Modifier) {
    val hasSubtitles by viewModel.hasSubtitles.collectAsStateWithLifecycle()
    val subtitlesEnabled by viewModel.subtitlesEnabled.collectAsStateWithLifecycle()
    val volume by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { viewModel.refreshState() }
    Column(
        modifier.background(Color(0xE6202020)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (hasSubtitles) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.player_subtitles), Modifier.padding(end = 16.dp), color = AppTheme.colors.textPrimary)
                Switch(checked = subtitlesEnabled, onCheckedChange = { viewModel.onSubtitleClick() })
            }
        }
        Text(stringResource(R.string.player_volume), color = AppTheme.colors.textPrimary)
        VolumeSlider(volume, { viewModel.setPendingVolume(it.toInt()) }, viewModel::commitVolume)
    }
}

/** The seek preview image over the seek bar, with the time it shows. */
@Composable
internal fun PreviewThumbnail(url: Uri, runtimeMs: Long, modifier: Modifier = Modifier) {
    Box(modifier) {
        AsyncImage(model = url, contentDescription = null)
        TimeText(runtimeMs, Modifier.align(Alignment.BottomCenter))
    }
}
