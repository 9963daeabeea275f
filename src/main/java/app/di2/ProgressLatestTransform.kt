package app.di2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Switches to the downloads in progress of the given account and profile.
 */
class ProgressLatestTransform(private val repository: DownloadRepository) {

    /**
     * it must be a DownloadEntryOwner, or the cast throws ClassCastException.
     */
    suspend operator fun invoke(flow: FlowCollector<Any?>, it: Any?) =
        flow.emitAll(
            repository.contentStore.observeDownloadsInProgress(
                (it as DownloadRepository.DownloadEntryOwner).accountId, it.profileId
            )
        )
}
