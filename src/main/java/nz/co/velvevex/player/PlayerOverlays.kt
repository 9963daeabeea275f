/*
 * Overlay composables that each read PlayerViewModel flows through collectAsStateWithLifecycle, so
 * they recompose whenever a collected value changes. Only EpisodeList writes back to the view
 * model, by changing the season or starting an episode. The others only display what they read.
 */
package nz.co.velvevex.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nz.co.velvevex.datamapper.Rating
import otherui.EpisodeTileHorizontal
import resources.R
import theme.AppTheme

/*
 * The overlays that PlayerOverlay (PlayerScreen.kt) places over the video: the ad countdown, the
 * paused title, the content rating, the casting notice and the episode list.
 */

@Composable
internal fun AdOverlay(viewModel: PlayerViewModel) {
    val adDuration by viewModel.adDuration.collectAsStateWithLifecycle()
    // Both values are read as milliseconds; 30500 and 12000 give 18500 / 1000 = 18, because Long
    // division truncates, and a position past the duration gives 0.
    val adPosition by viewModel.adPosition.collectAsStateWithLifecycle()
    // Whole seconds left in the ad, never below 0.
    val remainingSeconds = ((adDuration - adPosition) / 1000L).coerceAtLeast(0L)
    // Below the controls' top bar (24 dp in, 48 dp buttons), so the Close button never covers it.
    Box(Modifier.fillMaxSize().padding(start = 24.dp, top = 72.dp)) {
        // The seconds are passed as the format argument of ad_countdown.
        Text(
            text = stringResource(R.string.ad_countdown, remainingSeconds),
            modifier = Modifier.align(Alignment.TopStart),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.caption,
        )
    }
}

/**
 * The label sits above the title from contentItemDetails, and both are centred horizontally.
 */
@Composable
internal fun PausedOverlay(viewModel: PlayerViewModel) {
    val details by viewModel.contentItemDetails.collectAsStateWithLifecycle()
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.player_paused), color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
        Text(details.getTitle(), color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleMedium)
    }
}

/** The content's classification, shown for a while once it starts playing, below the controls' top bar. */
@Composable
internal fun RatingOverlay(rating: Rating?, viewModel: PlayerViewModel) {
    // Without a rating nothing is composed, not even the dark box.
    if (rating == null) return
    // The outer padding offsets the box, the background fills what remains, and the inner 12 dp
    // keeps the text inside the painted area.
    Column(Modifier.padding(start = 24.dp, top = 72.dp).background(Color(0x99000000)).padding(12.dp)) {
        // A null rating string still shows the box with empty text.
        Text(rating.rating.orEmpty(), color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleMedium)
        // Advisories are used only when reason is null; an empty reason is kept and the line below
        // is then skipped.
        val reason = rating.reason ?: rating.advisories
        if (!reason.isNullOrEmpty()) {
            Text(reason, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
        }
    }
}

@Composable
internal fun ChromecastOverlay(viewModel: PlayerViewModel) {
    // Shows a fixed casting label only.
    Text(stringResource(R.string.player_casting), color = AppTheme.colors.textPrimary, style = AppTheme.typography.titleMedium)
}

/** Seasons as chips above the chosen season's episodes; a tapped episode plays. */
@Composable
internal fun EpisodeList(viewModel: PlayerViewModel, modifier: Modifier = Modifier) {
    val seasons by viewModel.seasonList.collectAsStateWithLifecycle()
    val seasonIndex by viewModel.seasonIndex.collectAsStateWithLifecycle()
    val episodes by viewModel.episodeList.collectAsStateWithLifecycle()
    val selected by viewModel.selectedEpisode.collectAsStateWithLifecycle()
    // The 16 dp padding comes after the width, so the content gets 328 dp of the 360 dp.
    Column(modifier.fillMaxHeight().width(360.dp).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight takes the spare width and pushes the close label to the end of the row.
            Text(
                stringResource(R.string.player_episodes),
                Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.titleMedium,
            )
            // Padding comes before the click modifier, so only the text itself, not its 8 dp
            // margin, reacts to taps.
            Text(
                stringResource(R.string.player_close_episodes),
                Modifier.padding(8.dp).clickableNoIndication(HideEpisodeListRef(viewModel)),
                color = AppTheme.colors.textSecondary,
            )
        }
        // When shown through PlayerEpisodeListPanel, the minimum interactive size is unspecified,
        // so these chips are not enlarged to a minimum touch size.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The element itself is both compared with seasonIndex and passed to setSeasonIndex,
            // so the selected chip is the one whose value equals seasonIndex.
            items(seasons) { season ->
                FilterChip(
                    selected = season == seasonIndex,
                    onClick = { viewModel.setSeasonIndex(season) },
                    label = { Text(stringResource(R.string.player_season, season)) },
                )
            }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Keys must be unique because lazy lists reject duplicates. The selected episode is
            // matched by id, and only an image tap starts playback.
            items(episodes, key = { it.contentItemId }) { episode ->
                EpisodeTileHorizontal(
                    model = episode,
                    isSelected = episode.contentItemId == selected.contentItemId,
                    onImageClick = { viewModel.playAsset(episode.contentItemId, true) },
                )
            }
        }
    }
}

/**
 * With no interaction source or indication, taps still arrive but show no ripple or pressed state.
 */
private fun Modifier.clickableNoIndication(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
