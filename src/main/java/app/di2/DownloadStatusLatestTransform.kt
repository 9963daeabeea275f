package app.di2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Switches to the download statuses of the given account and profile.
 */
class DownloadStatusLatestTransform(private val repository: DownloadRepository) {

    /**
     * it must be a DownloadEntryOwner, or the cast throws ClassCastException.
     */
    suspend operator fun invoke(flow: FlowCollector<Any?>, it: Any?) =
        flow.emitAll(
            repository.contentStore.observeDownloadStatuses(
                (it as DownloadRepository.DownloadEntryOwner).accountId, it.profileId
            )
        )
}
