/*
 * Adapts a set of lambdas to DownloadActionListener, so callers pass only the click handlers they
 * need. Each notify method hands its argument unchanged to the matching property. A handler that
 * is left out defaults to a no-op from the companion. The exception is expiry, which falls back to
 * whatever handler was given for download errors.
 */
package otherui

import download.DownloadEntityWrapper
import nz.co.velvevex.datamapper.ContentItem

/**
 * Default arguments are evaluated in order, so the default for downloadExpireClick sees the
 * downloadErrorClick already passed in. For example, DownloadActions(downloadErrorClick = h) sends
 * both error and expiry taps to h.
 */
class DownloadActions(
    val downloadClick: (ContentItem) -> Unit = ::ignoreDownloadClick,
    val inProgressDownloadClick: (String) -> Unit = ::ignoreInProgressDownloadClick,
    val downloadErrorClick: (String) -> Unit = ::ignoreDownloadErrorClick,
    val downloadExpireClick: (String) -> Unit = downloadErrorClick,
    val deleteDownloadClick: (String) -> Unit = ::ignoreDeleteDownloadClick,
    val myDownloadSeriesArrowClick: (DownloadEntityWrapper) -> Unit = ::ignoreSeriesArrowClick,
    val myDownloadDeleteClick: (DownloadEntityWrapper) -> Unit = ::ignoreMyDownloadDeleteClick,
    val downloadedClick: (ContentItem) -> Unit = ::ignoreDownloadedClick
) : DownloadActionListener {

    /**
     * Named no-op functions used as default handlers; each ignores its argument.
     */
    companion object {
        private fun ignoreDownloadClick(contentItem: ContentItem) {}
        private fun ignoreInProgressDownloadClick(contentItemId: String) {}
        private fun ignoreDownloadErrorClick(contentItemId: String) {}
        private fun ignoreSeriesArrowClick(item: DownloadEntityWrapper) {}
        private fun ignoreMyDownloadDeleteClick(item: DownloadEntityWrapper) {}
        private fun ignoreDownloadedClick(contentItem: ContentItem) {}
        private fun ignoreDeleteDownloadClick(contentItemId: String) {}
    }

    override fun notifyInProgressDownloadClick(contentItemId: String) {
        inProgressDownloadClick.invoke(contentItemId)
    }

    override fun notifyMyDownloadDeleteClick(item: DownloadEntityWrapper) {
        myDownloadDeleteClick.invoke(item)
    }

    override fun notifyDownloadedClick(contentItem: ContentItem) {
        downloadedClick.invoke(contentItem)
    }

    override fun notifyDownloadClick(contentItem: ContentItem) {
        downloadClick.invoke(contentItem)
    }

    override fun notifyDeleteDownloadClick(contentItemId: String) {
        deleteDownloadClick.invoke(contentItemId)
    }

    override fun notifyDownloadErrorClick(contentItemId: String) {
        downloadErrorClick.invoke(contentItemId)
    }

    override fun notifySeriesArrowClick(item: DownloadEntityWrapper) {
        myDownloadSeriesArrowClick.invoke(item)
    }

    /**
     * With the default wiring this reaches the error handler rather than a separate no-op.
     */
    override fun notifyDownloadExpireClick(contentItemId: String) {
        downloadExpireClick.invoke(contentItemId)
    }
}

/**
 * What a download button or a downloads row reports: a tap on an item not yet downloaded, on one in
 * progress, failed, expired or downloaded, a delete, and on a series group's arrow or delete.
 */
interface DownloadActionListener {
    /**
     * Taps on items not yet downloaded and on downloaded items carry the full ContentItem. The
     * in-progress, error, expiry and delete calls pass only the item id string.
     */
    fun notifyDownloadClick(contentItem: ContentItem)
    fun notifyInProgressDownloadClick(contentItemId: String)
    fun notifyDownloadErrorClick(contentItemId: String)
    fun notifyDownloadExpireClick(contentItemId: String)
    fun notifyDeleteDownloadClick(contentItemId: String)
    /**
     * The series arrow and my-downloads delete calls take a DownloadEntityWrapper instead of a
     * ContentItem or an id.
     */
    fun notifySeriesArrowClick(item: DownloadEntityWrapper)
    fun notifyMyDownloadDeleteClick(item: DownloadEntityWrapper)
    fun notifyDownloadedClick(contentItem: ContentItem)
}
