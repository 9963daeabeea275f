package download

import nz.co.velvevex.datamapper.ContentItem

/**
 * Why a download did not start or did not finish, kept by ContentDownloadViewModelDelegate until its
 * dialog (ContentDownloadErrorDialog) is dismissed. Failures name the content item; resumable cases
 * carry the item and stream format to continue with.
 */
abstract class DownloadException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    abstract fun contentId(): String

    abstract class DownloadFailure(
        private val contentId: String,
        message: String? = null,
        cause: Throwable? = null,
    ) : DownloadException(message, cause) {
        override fun contentId() = contentId

        class NoConnection(contentId: String, message: String? = null) : DownloadFailure(contentId, message)
        class Timeout(contentId: String, message: String? = null) : DownloadFailure(contentId, message)
        class StorageFull(contentId: String, message: String? = null) : DownloadFailure(contentId, message)
        class Expired(contentId: String) : DownloadFailure(contentId)
        class Cancelled(contentId: String) : DownloadFailure(contentId)
        class Unavailable(contentId: String) : DownloadFailure(contentId)
        class Denied(contentId: String, message: String? = null) : DownloadFailure(contentId, message)
        class Corrupted(contentId: String) : DownloadFailure(contentId)
        class Rejected(contentId: String, message: String? = null) : DownloadFailure(contentId, message)
        class Blocked(contentId: String, message: String? = null) : DownloadFailure(contentId, message)
        class Revoked(contentId: String) : DownloadFailure(contentId)
        class Other(contentId: String, cause: Throwable? = null) : DownloadFailure(contentId, cause?.message, cause)

        /** A non-rental item on the basic plan, which does not include downloads. */
        class BasicSubscription(contentId: String) : DownloadFailure(contentId)

        /** The item's offline rules do not allow a download; reason is the server's text. */
        class NotDownloadable(contentId: String, reason: String?) : DownloadFailure(contentId, reason)

        class PauseDownload(contentId: String) : DownloadFailure(contentId)
        class ResumeDownload(contentId: String) : DownloadFailure(contentId)
    }

    abstract class Resumable(
        private val contentItem: ContentItem,
        private val index: Int,
    ) : DownloadException() {
        fun contentItem() = contentItem
        fun index() = index
        override fun contentId() = contentItem.id

        class ResumablePrimary(contentItem: ContentItem, index: Int) : Resumable(contentItem, index)
        class ResumableOther(contentItem: ContentItem, index: Int) : Resumable(contentItem, index)
    }
}
