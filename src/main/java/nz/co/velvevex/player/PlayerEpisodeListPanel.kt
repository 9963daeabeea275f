package nz.co.velvevex.player

import analytics.SegmentHelper
import androidx.compose.foundation.background
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import designsystem.R
import androidx.compose.ui.graphics.Color

@Composable
fun PlayerEpisodeListPanel(segmentHelper: SegmentHelper, viewModel: PlayerViewModel, modifier: Modifier = Modifier) {
    val resourcesHeaderHeight = dimensionResource(R.dimen.headerHeight)
    val episodeListRowHeight = dimensionResource(R.dimen.rowHeight)
    // Half of the topInset resource; a 16.dp resource gives 8.dp here.
    val topInset = dimensionResource(R.dimen.topInset) / 2

    // Replaces the minimum interactive component size for everything inside the panel
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize
            .provides(Dp.Unspecified)
    ) {
        EpisodeListContent(
            viewModel = viewModel,
            modifier = modifier,
            resourcesHeaderHeight = resourcesHeaderHeight,
            episodeListRowHeight = episodeListRowHeight,
            topInset = topInset,
            segmentHelper = segmentHelper
        )
    }
}

@Composable
private fun EpisodeListContent(
    viewModel: PlayerViewModel,
    modifier: Modifier,
    resourcesHeaderHeight: Dp,
    episodeListRowHeight: Dp,
    topInset: Dp,
    segmentHelper: SegmentHelper
) {
    // These stop collecting while the lifecycle is below STARTED and resume when it returns.
    val seasonList = viewModel.seasonList.collectAsStateWithLifecycle()
    val seasonIndex = viewModel.seasonIndex.collectAsStateWithLifecycle()
    val selectedEpisode = viewModel.selectedEpisode.collectAsStateWithLifecycle()
    // Starts hidden; kept across recompositions only, because remember does not survive
    // configuration changes.
    val isEpisodeListItemCountVisible = remember { mutableStateOf(false) }
    // The background is added after the caller's modifier, so any padding the caller passes stays
    // outside the painted area.
    ConstraintLayout(
        modifier = modifier.background(PANEL_BACKGROUND_COLOR)
    ) {
        // The layout's own scope is passed so the content creates its references inside this
        // ConstraintLayout.
        // PlayerEpisodeListPanelContent was written against another shape of this view model (its
        // SeriesDetails, Season and EpisodeListItem exist nowhere), so the list is EpisodeList.
        EpisodeList(viewModel)
    }
}

private val PANEL_BACKGROUND_COLOR = Color(0xE6101010)
