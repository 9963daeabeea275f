/*
 * Turns a card's download status into the row shape that OfflineDownloadIconButton reads. When
 * both the content item and its status are present, the status fields are copied into a
 * DownloadEntity keyed by the item's id and then wrapped. Otherwise the button gets null. Profile
 * and account ids are left empty here.
 */
package otherui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.DownloadClickEvent
import components.OfflineDownloadIconButton
import download.DownloadEntityWrapper
import downloads.ContentInfo
import nz.co.velvevex.database.DownloadEntity
import nz.co.velvevex.datamapper.ContentItem

/**
 * The download button of a card whose download state comes from the status map
 * (ContentDownloadViewModelDelegate.downloadStates): the state becomes the row the button reads.
 */
@Composable
fun DownloadButton(
    modifier: Modifier,
    contentItem: ContentItem?,
    downloadState: ContentInfo?,
    downloadClickEvent: DownloadClickEvent
) {
    val downloadItem = if (contentItem != null && downloadState != null) {
        DownloadEntityWrapper(
            contentItem.id,
            DownloadEntity(
                contentItemId = contentItem.id,
                downloadStatus = downloadState.downloadStatus,
                downloadProgress = downloadState.downloadProgress,
                profileId = "",
                accountId = "",
                expiryAt = downloadState.expiryAt,
                isRental = downloadState.isRental,
                ldId = contentItem.ldId.orEmpty(),
            )
        )
    } else {
        // A missing item or a missing status both lead to null, so OfflineDownloadIconButton
        // receives no download row.
        null
    }
    OfflineDownloadIconButton(modifier, contentItem, downloadClickEvent, downloadItem)
}
