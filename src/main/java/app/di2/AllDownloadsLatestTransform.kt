package app.di2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Switches to all downloads of the given account and profile.
 */
class AllDownloadsLatestTransform(private val repository: DownloadRepository) {

    /**
     * it must be a DownloadEntryOwner, or the cast throws ClassCastException.
     */
    suspend operator fun invoke(flow: FlowCollector<Any?>, it: Any?) =
        flow.emitAll(
            repository.contentStore.observeAllDownloads(
                (it as DownloadRepository.DownloadEntryOwner).accountId, it.profileId
            )
        )
}
