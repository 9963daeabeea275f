package download

import download.DownloadException.DownloadFailure
import downloads.ContentInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import nz.co.velvevex.datamapper.ContentItem

/**
 * Kotlin, as the view models that delegate to it and its implementation are: they use its default
 * arguments and its member extension handleState, which a Java interface cannot declare.
 */
interface ContentDownloadViewModelDelegate {
    // Default argument: a caller that leaves the download type out passes 0.
    // Example: downloadContent(item) calls downloadContent(item, 0); downloadContent(item, 5) passes
    // 5 through.

    fun cancelContent(contentId: String)

    fun downloadContent(contentItem: ContentItem, downloadType: Int = 0)

    val downloadedItems: StateFlow<List<DownloadException>>

    val downloadStates: StateFlow<Map<String, ContentInfo>>

    fun ContentDownloadViewModelDelegate.handleState(coroutineScope: CoroutineScope, coroutineExceptionHandler: CoroutineExceptionHandler)

    fun onDownloadComplete(downloadException: DownloadException)

    fun onNewDownload(downloadException: DownloadException)

    fun pauseContent(contentId: String)

    fun removeContent(contentId: String)

    fun resumeContent(contentId: String)

    /**
     * Same default as the download: when the download type is left out, it becomes 0.
     */
    fun retryDownloadContent(contentId: String, downloadType: Int = 0)

    /** A failed download's row or button was tapped: its dialog offers a retry. */
    fun emitDownloadFailedException(contentId: String) = onDownloadComplete(DownloadFailure.Other(contentId))

    /** An expired download's row or button was tapped: its dialog says it has expired. */
    fun emitDownloadExpiredException(contentId: String) = onDownloadComplete(DownloadFailure.Expired(contentId))
}
