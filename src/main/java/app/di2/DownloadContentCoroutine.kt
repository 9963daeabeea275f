/*
 * Starts a download for one content item under the current account and profile. It either
 * refreshes a matching stored download or inserts a new entity built from the item. Unless flag
 * bit 1 is set, the item is resolved through the repository first.
 */
package app.di2

import app.cast.toDownloadEntity
import kotlinx.coroutines.CoroutineScope
import nz.co.velvevex.database.DownloadEntity
import nz.co.velvevex.datamapper.ContentItem

/**
 * Initiates and persists a download for the given content item.
 */
class DownloadContentCoroutine(
    private val repository: DownloadRepository,
    private val contentItem: ContentItem,
    private val downloadFlags: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Bit 1 of the flags skips resolving the content item first
        if (downloadFlags and 1 == 0) {
            repository.resolveContentItem(contentItem, downloadFlags)
        }
        val contentId = contentItem.id
        // A missing account id becomes an empty string, so the lookup and the write still run.
        val accountId = repository.accountRepository.fetchAccountId().orEmpty()
        val profileId = repository.profileRepository.getProfileId()
        val existing: DownloadEntity? = repository.contentStore.getDownloadByContentItem(accountId, profileId, contentId)
        // A stored row with status 0 counts as absent, so a fresh entity is inserted instead of
        // updating it.
        if (existing != null && existing.downloadStatus != 0) {
            repository.updateExistingDownload(existing, downloadFlags)
        } else {
            val entity = contentItem.toDownloadEntity(accountId, profileId)
            repository.insertDownload(entity, downloadFlags)
        }
    }
}
