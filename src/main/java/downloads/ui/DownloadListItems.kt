/*
 * Draws one entry of a downloads list: a clickable row with title and caption texts on the left
 * and a 24 dp download icon button on the right. The row picks the series view when the wrapper
 * has episodes, and the single-item view otherwise. Both views hand their flags to a shared status
 * composable. It chooses among a status caption, an hours-or-days caption and a byte-size caption,
 * using the entity's download status codes. The formatting helpers at the end read resources or
 * LocalContext, so they can only run during composition.
 */
package downloads.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.R
import components.DownloadClickEvent
import components.OfflineDownloadIconButton
import download.DownloadEntityWrapper
import app.cast.toContentItemFromEpisode
import nz.co.velvevex.datamapper.EpisodeWrapper
import nz.co.velvevex.datamapper.SeriesComponentWrapper
import theme.AlertTextColor
import theme.AppTheme
import theme.DownloadButtonBackgroundColor
import theme.FileSizeTextColor
import theme.PendingTextColor
import theme.SecondaryTextColor
import theme.StatusTextColor
import theme.TitleTextColor
import theme.space6
import theme.statusTextTopPadding
import app.extensions.CommonUtils

/**
 * Lays out one entry at the fixed height from size. A weighted text column fills the width left
 * over after the end-padded button column.
 */
@Composable
fun DownloadVerticalEpisodeItemTitleView(
    episodeWrapper: EpisodeWrapper?,
    seriesWrapper: SeriesComponentWrapper?,
    downloadItem: DownloadEntityWrapper?,
    isCardSelected: Boolean,
    onExtraButtonClick: () -> Unit,
    size: DpSize,
    downloadBtnOnClickEvent: DownloadClickEvent,
    onDownloadCardClickListener: (DownloadEntityWrapper) -> Unit,
    isUnavailableToWatch: Boolean = false,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // With a null downloadItem the row still takes clicks, but the callback never
                // fires.
                downloadItem?.let { onDownloadCardClickListener(it) }
            }
            .height(size.height),
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        ) {
            // A null item counts as not a series, so it goes to the movie-or-episode view.
            val isSeriesItem = downloadItem?.hasEpisodes() ?: false
            val imageUrl = downloadItem?.artworkUrl() ?: ""

            if (isSeriesItem) DownloadItemViewForSeries(imageUrl, downloadItem) else DownloadItemViewForMovieOrEps(imageUrl, downloadItem)
            // The weighted spacer takes up the rest of the column's height, which keeps the texts
            // stacked at the top.
            Spacer(modifier = Modifier.weight(1f))
        }
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(end = 8.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // A null episodeWrapper gives a null contentItem for the button.
            val contentItem = episodeWrapper?.toContentItemFromEpisode(seriesWrapper)
            OfflineDownloadIconButton(
                modifier = Modifier
                    .size(24.dp)
                    .background(DownloadButtonBackgroundColor, CircleShape),
                contentItem = contentItem,
                downloadClickEvent = downloadBtnOnClickEvent,
                downloadItem = downloadItem,
                isUnavailableToWatch = isUnavailableToWatch
            )
        }
    }
}

/**
 * Shows the title, a duration caption and then either a failure caption or the shared status and
 * size block.
 */
@Composable
fun DownloadItemViewForMovieOrEps(title: String = "", downloadItem: DownloadEntityWrapper?) {
    val downloadEntity = downloadItem?.downloadEntity
    val isDownloadItem = downloadEntity?.isComplete() ?: false

    // Status code -1 is handled here as a failed download.
    val isDownloadAvailable = downloadEntity?.downloadStatus == -1

    var movieOrEpisodeTitle = title
    // An entity with a non-empty seriesId replaces the passed title with "episodeNumber. title",
    // so episode 3 titled "Pilot" shows "3. Pilot". Otherwise the title argument is shown as
    // given.
    if (downloadItem?.downloadEntity?.seriesId?.isNotEmpty() == true) {
        movieOrEpisodeTitle = "${downloadItem.downloadEntity?.episodeNumber}. ${
            downloadItem.downloadEntity?.title
        }"
    }

    Text(
        text = movieOrEpisodeTitle,
        modifier = Modifier,
        color = TitleTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTheme.typography.cardTitle.copy(
            fontSize = dimensionResource(R.dimen.download_title_text_size).value.sp,
            lineHeight = 1.em
        )
    )

    Spacer(modifier = Modifier.width(space6))
    // A missing entity gives 0 ms, and formatMilliseconds turns that into an empty caption.
    val secondsDurationMillis = downloadItem?.downloadEntity?.durationMs ?: 0L
    val formattedDuration = formatMilliseconds(secondsDurationMillis)
    Text(
        text = formattedDuration,
        modifier = Modifier.padding(top = statusTextTopPadding),
        color = SecondaryTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.cardCaption
    )

    // The else branch is reached only when isDownloadAvailable is false, so the shared block
    // always gets isFailedOrPending = false from here.
    if (isDownloadAvailable) {
        Text(
            text = stringResource(R.string.download_failed),
            modifier = Modifier.padding(top = statusTextTopPadding),
            color = AlertTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.cardCaption
        )
    } else {
        DownloadItemViewStatusAndFileSizeText(
            downloadItem = downloadItem,
            isSeries = false,
            isDownloaded = isDownloadItem,
            isFailedOrPending = isDownloadAvailable
        )
    }
}

@Composable
fun DownloadItemViewForSeries(title: String = "", downloadItem: DownloadEntityWrapper?) {
    // More than one episode shows the count with the episodes string, for example "4" followed by
    // that text. Zero, one or a null item all show the one_episode string.
    val episodeCount =
        if ((downloadItem?.episodes?.size ?: 0) > 1) "${downloadItem?.episodes?.size ?: 0} ${stringResource(R.string.episodes)}"
        else stringResource(R.string.one_episode)
    Text(
        text = title,
        modifier = Modifier,
        color = TitleTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTheme.typography.cardTitle
    )

    Text(
        text = episodeCount,
        modifier = Modifier.padding(top = statusTextTopPadding),
        color = SecondaryTextColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.cardCaption
    )
    // `all` is true on an empty list, so a series with no episodes counts as both downloaded and
    // failed. A null item gives false for both.
    val isDownloaded = downloadItem?.episodes?.all { it.isComplete() } ?: false
    val isDownloadAvailable = downloadItem?.episodes?.all { it.isFailed() } ?: false
    // When both flags are true, isDownloaded wins in the shared block's status text and colour.
    DownloadItemViewStatusAndFileSizeText(
        downloadItem = downloadItem,
        isSeries = true,
        isDownloaded = isDownloaded,
        isFailedOrPending = isDownloadAvailable
    )

}

/**
 * The order of the checks decides which captions appear: the status caption, then the
 * hours-or-days caption, then the byte size. The parent entity's status code is checked even for
 * series.
 */
@Composable
fun DownloadItemViewStatusAndFileSizeText(
    downloadItem: DownloadEntityWrapper?,
    isDownloaded: Boolean = false,
    isFailedOrPending: Boolean = false,
    isSeries: Boolean = false,
) {
    // Status 2 with some progress already made
    val isDownloadingOrStarted = downloadItem?.downloadEntity?.let {
        // Progress has to be above zero, so status 2 with no progress yet does not count as
        // started.
        it.downloadStatus == 2 && it.downloadProgress > 0.0
    } ?: false
    // Status 0 or 1 hides all texts below
    val isRemoveDownloadPanelVisible = downloadItem?.downloadEntity?.let {
        it.downloadStatus == 0 || it.downloadStatus == 1
    } ?: false
    // Downloaded and failed states always show a status caption. The in-progress state shows one
    // only for single items, never for series.
    val isVisible = when {
        isDownloaded -> true
        isFailedOrPending -> true
        isDownloadingOrStarted -> !isSeries
        else -> false
    }
    // Status 0 or 1 hides the status caption even when isVisible is true.
    if (isVisible && !isRemoveDownloadPanelVisible) {
        // Downloaded takes priority over failed. Only the in-progress case falls through to the
        // downloading text.
        val statusText = when {
            isDownloaded -> stringResource(R.string.downloaded)
            isFailedOrPending -> stringResource(if (isSeries) R.string.series_download_failed else R.string.download_failed)
            else -> stringResource(R.string.downloading)
        }
        val isPlaybackEventPending = downloadItem?.downloadEntity?.playbackEventPending ?: false
        Text(
            text = statusText,
            modifier = Modifier.padding(top = statusTextTopPadding),
            color = when {
                // Downloaded and failed both use AlertTextColor. PendingTextColor applies only to
                // the in-progress caption when a playback event is pending.
                isDownloaded -> AlertTextColor
                isFailedOrPending -> AlertTextColor
                isPlaybackEventPending -> PendingTextColor
                else -> StatusTextColor
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.cardCaption
        )

    }

    // This caption appears only for single items when there is no status caption and the status is
    // neither 0 nor 1.
    val showSizeText = !isSeries && !isVisible && !isRemoveDownloadPanelVisible
    if (showSizeText) {
        // The value comes from getRemainingMillis and is shown in hours or days. A missing entity
        // gives 0, which formats as zero hours.
        val fileSize = downloadItem?.downloadEntity?.getRemainingMillis() ?: 0L
        val formattedSize = formatMillisecondsToHoursAndDays(fileSize)
        val isPlaybackEventPending = downloadItem?.downloadEntity?.playbackEventPending ?: false
        Text(
            text = formattedSize,
            modifier = Modifier.padding(top = statusTextTopPadding),
            color = if (isPlaybackEventPending) PendingTextColor else StatusTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.cardCaption
        )
    }

    // The byte size is hidden once downloaded, and for a series whose episodes all failed. It
    // still shows under status 0 or 1.
    val showTotalSize = !(isDownloaded || (isSeries && isFailedOrPending))
    if (showTotalSize) {
        val totalSize = if (isSeries) {
            // For a series the total adds up bytesDownloaded across the episodes, and an empty
            // list gives 0.
            downloadItem?.episodes?.sumOf { it.bytesDownloaded } ?: 0L
        } else {
            downloadItem?.downloadEntity?.bytesDownloaded ?: 0L
        }
        Text(
            text = totalSize.formatBytes(),
            modifier = Modifier.padding(top = statusTextTopPadding),
            color = FileSizeTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.cardCaption,
        )
    }
}

@Composable
@ReadOnlyComposable
fun Long.formatBytes(): String {
    // Reading LocalContext is why this extension has to be called from composition.
    val context = LocalContext.current
    return CommonUtils.formatFileSize(context, this)
}

@Composable
@ReadOnlyComposable
fun formatMilliseconds(durationMillis: Long): String {
    // Whole seconds are truncated. For example, 125,000 ms gives 125 s, which is 2 minutes and 5
    // seconds.
    val totalSeconds = durationMillis.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
    val mins = (totalSeconds / 60)
    val seconds = (totalSeconds % 60)
    return when {
        mins > 0 -> stringResource(R.string.duration_minutes_seconds, mins, seconds)
        // 45,000 ms takes this branch. Anything under 1,000 ms falls through to the empty string.
        seconds > 0 -> stringResource(R.string.duration_seconds, seconds)
        else -> ""
    }
}

@Composable
@ReadOnlyComposable
fun formatMillisecondsToHoursAndDays(value: Long): String {
    // The limit is 172,800,000 ms, and the comparison includes it, so exactly 48 hours still
    // formats as hours.
    val twoDaysMilliseconds = 48.toDuration(DurationUnit.HOURS).inWholeMilliseconds
    return if (value <= twoDaysMilliseconds) {
        // The count truncates, so 90 minutes shows as 1 hour and 30 minutes as 0 hours. The count
        // also picks the plural form.
        val hours = value.toDuration(DurationUnit.MILLISECONDS).inWholeHours.toInt()
        pluralStringResource(R.plurals.hours, hours, hours,)
    } else {
        // Above the limit the count truncates to whole days, so 49 hours shows as 2 days.
        val days = value.toDuration(DurationUnit.MILLISECONDS).inWholeDays.toInt()
        pluralStringResource(R.plurals.days, days, days,)
    }
}
