/*
 * Connects a view model to the download and account repositories: it shares the repository's
 * download-state map as a StateFlow in a scope the caller supplies, and keeps a list of
 * DownloadException entries in a second flow. handleState must run before anything else, because
 * every launch, and the first read of downloadStates, uses the lateinit sliceScope and
 * exceptionHandler. Download and retry requests run as coroutines in that scope. Any
 * DownloadException they throw is added to the list through onDownloadComplete, and onNewDownload
 * removes an entry again.
 */
package download

import app.di2.AccountRepository
import app.di2.DownloadRepository
import app.extensions.TimeoutConfig
import downloads.ContentInfo
import download.DownloadException.DownloadFailure
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nz.co.velvevex.datamapper.ContentItem

class ContentDownloadDelegateImpl @Inject constructor(
    private val downloadRepository: DownloadRepository,
    private val accountRepository: AccountRepository,
) :
    ContentDownloadViewModelDelegate {
    private val TAG: String = ContentDownloadDelegateImpl::class.java.simpleName
    /**
     * Set only by handleState; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var sliceScope: CoroutineScope
    private lateinit var exceptionHandler: CoroutineExceptionHandler

    /**
     * Lazy so that stateIn runs on the first read, when sliceScope must already be set; every
     * later read returns the same shared flow, which holds an empty map until the repository
     * emits.
     */
    private val contentInfoFlow: StateFlow<Map<String, ContentInfo>> by lazy {
        downloadRepository.observeDownloads().stateIn(
            scope = sliceScope,
            started = TimeoutConfig.timeoutDuration,
            initialValue = emptyMap()
        )
    }
    /**
     * Updates build a new list, so + appends (duplicates are kept) and - drops only the first
     * equal entry, leaving an empty list unchanged.
     */
    private val exceptionsState = MutableStateFlow<List<DownloadException>>(emptyList())
    private val exceptions: StateFlow<List<DownloadException>> = exceptionsState.asStateFlow()

    override val downloadStates: StateFlow<Map<String, ContentInfo>>
        get() = contentInfoFlow

    override val downloadedItems: StateFlow<List<DownloadException>>
        get() = exceptions


    override fun retryDownloadContent(contentItemId: String, streamFormatId: Int) {
        sliceScope.launch(exceptionHandler) {
            try {
                downloadRepository.retryDownload(contentItemId)
            } catch (e: DownloadException) {
                onDownloadComplete(e)
            }
        }
    }

    override fun removeContent(contentItemId: String) {
        sliceScope.launch(block = { downloadRepository.deleteDownload(contentItemId) })
    }

    override fun ContentDownloadViewModelDelegate.handleState(
        scope: CoroutineScope,
        handler: CoroutineExceptionHandler
    ) {
        sliceScope = scope
        exceptionHandler = handler
    }

    override fun onNewDownload(exception: DownloadException) {
        exceptionsState.update { it - exception }
    }

    private suspend fun isUserSubscriptionBasic(): Boolean {
        // A null subscription counts as not basic, so the download is allowed to go ahead.
        return accountRepository.fetchSubscription()?.isBasicWithSku() == true
    }

    override fun downloadContent(contentItem: ContentItem, streamFormatId: Int) {
        sliceScope.launch(exceptionHandler) {
            try {
                // The order matters: a non-rental item for a basic subscriber fails with
                // BasicSubscription before the offline flag is checked, even if offline
                // downloading is disabled too.
                if (!contentItem.isRental && isUserSubscriptionBasic()) {
                    throw DownloadFailure.BasicSubscription(contentItem.id)
                }
                if (!contentItem.offline.enabled) {
                    throw DownloadFailure.NotDownloadable(contentItem.id, contentItem.offline.reason)
                }
                downloadRepository.downloadContent(contentItem,streamFormatId)
            } catch (e: DownloadException) {
                onDownloadComplete(e)
            }
        }

    }

    override fun cancelContent(contentItemId: String) {
        // Cancelling goes through the same repository delete as removal.
        removeContent(contentItemId)
    }

    override fun onDownloadComplete(exception: DownloadException) {
        exceptionsState.update { it + exception }
    }

    override fun pauseContent(contentItemId: String) {
        // Only adds an entry to the exception list; the repository is not called.
        onDownloadComplete(DownloadFailure.PauseDownload(contentItemId))

    }

    override fun resumeContent(contentItemId: String) {
        onDownloadComplete(DownloadFailure.ResumeDownload(contentItemId))

    }

}
