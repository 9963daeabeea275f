/*
 * Draws the mini controller from view model flows collected with collectAsStateWithLifecycle, so
 * it recomposes when they emit and stops collecting when the lifecycle stops. Title, playing state
 * and expansion come from the caller. Every tap calls a view model method, and the view model's
 * flows then drive the new state. The seek bar converts between a 0..1 fraction and the
 * millisecond position.
 */
package cast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import components.CommonButtonDefaults
import nz.co.velvevex.player.sliderColors
import otherui.CommonButton
import otherui.SeekBar
import theme.AppTheme

/**
 * The mini controller's playback row (title, skip back, play/pause, skip forward, next episode,
 * captions, expand), Skip intro within the intro, its seek bar and, when expanded, the season's
 * episode list.
 */
@Composable
internal fun MiniControllerControls(
    modifier: Modifier,
    viewModel: CastMiniControllerViewModel,
    title: String,
    isPlaying: Boolean,
    isExpanded: Boolean,
    buttonSpacing: Dp,
) {
    // The seek bar divides this position by the duration below, so both flows must share a unit.
    val position by viewModel.adjustedPositionFlow.collectAsStateWithLifecycle()
    val duration by viewModel.observeDuration().collectAsStateWithLifecycle()
    val contentItem by viewModel.contentItemFlow.collectAsStateWithLifecycle()
    val isSeries by viewModel.isSeries.collectAsStateWithLifecycle()
    val showSkipIntro by viewModel.showSkipIntroFlow.collectAsStateWithLifecycle()
    val captionOn by viewModel.captionOnFlow.collectAsStateWithLifecycle()
    // The label is read here because stringResource is composable and cannot be called inside the
    // non-composable semantics block.
    val seekLabel = stringResource(R.string.cast_seek)
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the title take the width the fixed 36 dp buttons leave. With one line
            // and an ellipsis, a long title is cut short instead of pushing the buttons out.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.primaryText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            ControlButton(R.drawable.ic_skip_back, R.string.cast_skip_back) { viewModel.skipBack() }
            // Pause calls pause and play calls play; nothing toggles here. The button only swaps
            // when the caller passes a new isPlaying.
            if (isPlaying) {
                ControlButton(R.drawable.ic_pause, R.string.cast_pause) { viewModel.pause() }
            } else {
                ControlButton(R.drawable.ic_play, R.string.cast_play) { viewModel.play() }
            }
            ControlButton(R.drawable.ic_skip_forward, R.string.cast_skip_forward) { viewModel.skipForward() }
            // The next-episode button appears only when getNextEpisode returns a value, and a tap
            // plays that episode by its id.
            contentItem.getNextEpisode()?.let { next ->
                ControlButton(R.drawable.ic_next, R.string.cast_next_episode) { viewModel.playContent(next.id) }
            }
            // The new checked value is ignored and toggleCaption is called instead, so the icon
            // only flips once captionOnFlow emits the changed state.
            IconToggleButton(checked = captionOn, onCheckedChange = { viewModel.toggleCaption() }, modifier = Modifier.size(36.dp)) {
                Icon(
                    painter = painterResource(if (captionOn) R.drawable.ic_captions_on else R.drawable.ic_captions_off),
                    contentDescription = stringResource(R.string.desc_captions),
                    tint = AppTheme.colors.iconPrimary,
                )
            }
            // Both branches call togglePendingFlag; only the icon and label follow the caller's
            // isExpanded.
            if (isExpanded) {
                ControlButton(R.drawable.ic_mini_controller_collapse, R.string.cast_collapse) { viewModel.togglePendingFlag() }
            } else {
                ControlButton(R.drawable.ic_mini_controller_expand, R.string.cast_expand) { viewModel.togglePendingFlag() }
            }
        }
        // The skip-intro button is shown only while showSkipIntroFlow is true and sits at the end
        // edge of the column.
        if (showSkipIntro) {
            CommonButton(
                onClick = viewModel::seekToSkipIntroEnd,
                modifier = Modifier.align(Alignment.End),
                colors = CommonButtonDefaults.primaryColors(),
            ) {
                Text(stringResource(R.string.skip_intro))
            }
        }
        // The bar value is position over duration, clamped to 0..1. For example, 30000 of 120000
        // gives 0.25. A duration of zero or less shows 0, which avoids dividing by zero. While
        // dragging, a fraction of 0.5 with a duration of 120000 sends 60000 to beginSeek, and
        // endSeek runs on release.
        SeekBar(
            value = if (duration > 0) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f,
            onValueChange = { viewModel.beginSeek((it * duration).toLong()) },
            modifier = Modifier.fillMaxWidth().semantics { contentDescription = seekLabel },
            onValueChangeFinished = { viewModel.endSeek() },
            colors = sliderColors(),
        )
        // The episode list shows only when the controller is expanded and the content is a series.
        // The fixed 320 dp height bounds the lazy list inside the column.
        if (isExpanded && isSeries) {
            val episodes = viewModel.episodeList.collectAsStateWithLifecycle()
            // The selection is remembered inside this branch, so it is cleared when the list
            // leaves composition, such as on collapse.
            val selected = remember { mutableStateListOf<String>() }
            LazyColumn(modifier = Modifier.fillMaxWidth().height(320.dp), content = EpisodeListContent(episodes, selected, viewModel))
        }
    }
}

/**
 * Every control uses a 36 dp button with the primary icon tint, and its label becomes the content
 * description.
 */
@Composable
private fun ControlButton(@DrawableRes icon: Int, @StringRes label: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.size(36.dp)) {
        Icon(
            painter = painterResource(icon),
            contentDescription = stringResource(label),
            tint = AppTheme.colors.iconPrimary,
        )
    }
}
