package downloads.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import download.DownloadEntityWrapper
import otherui.DownloadActionListener

/**
 * The rows of My Downloads: the groups (a movie, or a series with its episodes), or the episodes of
 * the open series group. Tapping a series opens it (onCardClick); tapping a finished, unexpired
 * download plays it offline (onPlay with its content id and whether it has a position to resume);
 * an expired or failed one reports to the listener, which shows its dialog.
 */
@Composable
fun DownloadList(
    modifier: Modifier,
    downloadGroups: List<DownloadEntityWrapper>,
    selectedGroup: DownloadEntityWrapper?,
    listState: LazyListState,
    header: (@Composable LazyItemScope.() -> Unit)?,
    downloadActions: DownloadActionListener,
    onCardClick: (DownloadEntityWrapper) -> Unit,
    isGroupOpen: Boolean,
    onPlay: (String, Boolean) -> Unit,
) {
    val rows = selectedGroup?.episodes?.map { DownloadEntityWrapper(it.contentItemId, it) } ?: downloadGroups
    LazyColumn(modifier = modifier, state = listState) {
        header?.let { item(content = it) }
        items(rows, key = { it.contentItemId }) { row ->
            val entity = row.downloadEntity
            val isExpired = entity != null && entity.isComplete() && entity.expiryAt > 0 && entity.getRemainingMillis() <= 0
            DownloadVerticalEpisodeItemTitleView(
                episodeWrapper = null,
                seriesWrapper = null,
                downloadItem = row,
                isCardSelected = isGroupOpen,
                onExtraButtonClick = { downloadActions.notifySeriesArrowClick(row) },
                size = DpSize(0.dp, 88.dp),
                downloadBtnOnClickEvent = downloadActions,
                onDownloadCardClickListener = { item ->
                    when {
                        item.hasEpisodes() -> onCardClick(item)
                        entity == null -> Unit
                        isExpired -> downloadActions.notifyDownloadExpireClick(entity.contentItemId)
                        entity.isFailed() -> downloadActions.notifyDownloadErrorClick(entity.contentItemId)
                        entity.isComplete() -> onPlay(entity.contentItemId, entity.positionMs > 0)
                    }
                },
                isUnavailableToWatch = isExpired,
            )
            MyDownloadsUiContentListSingletons.spacerItem(this)
        }
    }
}
