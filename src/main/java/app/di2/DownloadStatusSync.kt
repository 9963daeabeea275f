/*
 * Writes a batch of player download statuses, keyed by content id, into the content store for the
 * current account and profile. The whole batch is logged first. Each entry is then skipped, passed
 * to the repository's success handler for code 8, or turned into a stored state, byte count and
 * progress.
 */
package app.di2

import androidx.collection.ArrayMap
import com.brightcove.player.network.DownloadStatus
import app.extensions.AppLogger

/**
 * Persists a map of download progress/status updates into the content store.
 */
class DownloadStatusSync(private val repository: DownloadRepository) {
    suspend operator fun invoke(statusEntries: ArrayMap<String, DownloadStatus>) {
        AppLogger.INSTANCE.debug(repository.logTag, statusEntries.entries.joinToString { toJsonEntry(it) })
        val accountId = repository.accountRepository.fetchAccountId().orEmpty()
        val profileId = repository.profileRepository.getProfileId()
        statusEntries.entries.forEach { (contentId, status) ->
            // Entries with these status codes are not stored
            if (status.code == -4 ||
                status.code == -3 ||
                status.code == -2
            ) {
                return@forEach
            }
            if (status.code == 8) {
                AppLogger.INSTANCE.debug(repository.logTag, contentId)
                repository.logStatusSuccess(accountId, profileId, contentId, status)
                return@forEach
            }
            // A NaN progress is stored as 0.0, which then selects state 1 unless the code is 16.
            val progress = if (status.progress.isNaN()) 0.0 else status.progress.toDouble()
            // Maps the player's status code to the stored download state
            val state = when {
                status.code == 16 -> -1
                progress > 0.0 -> 2
                else -> 1
            }
            if (contentId.isNotEmpty()) {
                // Negative byte counts are clamped to 0, and entries with an empty content id are
                // not written.
                repository.contentStore.updateStatusAndProgress(accountId, profileId, contentId, state, status.bytesDownloaded.coerceAtLeast(0L), progress)
            }
        }
    }

    private fun toJsonEntry(entry: Map.Entry<String, DownloadStatus>): CharSequence =
        "${entry.key}={\"code\":${entry.value.code},\"progress\":${entry.value.progress}}"
}
