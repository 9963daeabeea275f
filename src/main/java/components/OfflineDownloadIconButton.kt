/*
 * Picks one icon and content description from the download entity's state and maps a tap to one of
 * the listener's notify calls, testing the states in the same order for both. A row with no entity
 * is treated as not downloaded. An entity that is neither complete nor failed also draws a
 * progress ring over the icon.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.R
import download.DownloadEntityWrapper
import nz.co.velvevex.datamapper.ContentItem

/**
 * The download button of a title, an episode or a downloads row. Its icon follows the row's
 * download: none (download), in progress (progress ring), failed, expired, downloaded. A tap on a
 * downloaded item reports notifyDownloadedClick where the item is known (details) and
 * notifyDeleteDownloadClick where it is not (My Downloads rows).
 */
@Composable
fun OfflineDownloadIconButton(
    modifier: Modifier = Modifier,
    contentItem: ContentItem?,
    downloadClickEvent: DownloadClickEvent,
    downloadItem: DownloadEntityWrapper?,
    isUnavailableToWatch: Boolean = false,
) {
    val entity = downloadItem?.downloadEntity
    // Only a complete download can be expired: either the caller marks it unavailable to watch, or
    // it has a positive expiry and no remaining time. An expiryAt of 0 or less skips the time
    // check, so such a download shows as downloaded.
    val isExpired = entity != null && entity.isComplete() &&
        (isUnavailableToWatch || (entity.expiryAt > 0 && entity.getRemainingMillis() <= 0))
    // Expiry is tested before failure and completion, so an expired complete download shows the
    // expired icon rather than the downloaded one.
    val (icon, label) = when {
        entity == null -> R.drawable.ic_download to R.string.download_action
        isExpired -> R.drawable.ic_download_expired to R.string.download_expired
        entity.isFailed() -> R.drawable.ic_download_failed to R.string.download_failed
        entity.isComplete() -> R.drawable.ic_downloaded to R.string.downloaded
        else -> R.drawable.ic_download to R.string.downloading
    }
    val description = stringResource(label)
    IconButton(
        modifier = modifier.semantics { contentDescription = description },
        onClick = {
            when {
                // Without a content item, a tap on a row with no download does nothing.
                entity == null -> contentItem?.let { downloadClickEvent.notifyDownloadClick(it) }
                isExpired -> downloadClickEvent.notifyDownloadExpireClick(entity.contentItemId)
                entity.isFailed() -> downloadClickEvent.notifyDownloadErrorClick(entity.contentItemId)
                entity.isComplete() -> contentItem?.let { downloadClickEvent.notifyDownloadedClick(it) }
                    ?: downloadClickEvent.notifyDeleteDownloadClick(entity.contentItemId)
                else -> downloadClickEvent.notifyInProgressDownloadClick(entity.contentItemId)
            }
        }
    ) {
        Box {
            Icon(painter = painterResource(icon), contentDescription = null, tint = Color.Unspecified)
            // downloadProgress is a percentage, so a value of 45 fills 0.45 of the ring.
            if (entity != null && !entity.isComplete() && !entity.isFailed()) {
                CircularProgressIndicator(
                    progress = { (entity.downloadProgress / 100.0).toFloat() },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
