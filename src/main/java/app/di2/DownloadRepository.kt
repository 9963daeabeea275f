package app.di2

import analytics.SegmentHelper
import androidx.collection.arrayMapOf
import app.R
import download.DownloadException
import download.DownloadException.DownloadFailure
import java.util.Date
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CancellationException
import lightbox.graphql.type.DownloadAuthInput
import nz.co.velvevex.datamapper.ContentItem
import org.json.JSONObject
import android.content.Context
import app.brivenia.NetworkManager
import app.data.OfflineTasksDataSource
import app.extensions.FileManager
import app.extensions.NetworkStateManager
import app.extensions.OfflineVideoManager
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import downloads.ContentInfo
import downloads.DownloadDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext
import nz.co.velvevex.database.DownloadEntity
import nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.IoDispatcher
import nz.co.velvevex.hiltmodules.CoroutinesScopesModule.ApplicationScope

/**
 * The downloads of the signed-in account and profile: the rows of [contentStore] and the videos of
 * the offline catalog that [OfflineVideoManager] wraps. Server-side work (deleting a download
 * registration, sending a pending playback event, deleting at expiry) goes through
 * [OfflineTasksDataSource] as WorkManager jobs.
 */
@Singleton
class DownloadRepository @Inject constructor(
    private val networkManager: NetworkManager,
    private val networkStateManager: NetworkStateManager,
    val profileRepository: ProfileRepository,
    val accountRepository: AccountRepository,
    private val appConfigRepository: AppConfigRepository,
    val contentStore: DownloadDao,
    private val offlineVideoManager: OfflineVideoManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @ApplicationScope private val externalScope: CoroutineScope,
    private val offlineTasksDataSource: OfflineTasksDataSource,
    private val fileManager: FileManager,
    private val segmentHelper: SegmentHelper,
    @ApplicationContext private val context: Context,
) {
    val logTag: String = DownloadRepository::class.java.simpleName

    suspend fun getDownload(contentItemId: String): DownloadEntity? =
        contentStore.getDownloadByContentItem(accountId(), profileId(), contentItemId)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getAllDownloads(): Flow<List<DownloadEntity>> =
        owner().flatMapLatest { (accountId, profileId) -> contentStore.observeDownloadsForAccount(accountId, profileId) }

    /** Status of each download of the current profile, keyed by contentItemId. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeDownloads(): Flow<Map<String, ContentInfo>> =
        owner().flatMapLatest { (accountId, profileId) -> contentStore.observeDownloadStatusMap(accountId, profileId) }

    /**
     * Starts the download of [contentItem] for the current profile (DownloadContentCoroutine): a
     * new row is stored as pending, an unfinished one is downloaded again. Throws a
     * [DownloadException] when it cannot start or fails.
     */
    suspend fun downloadContent(contentItem: ContentItem, flags: Int) =
        DownloadContentCoroutine(this, contentItem, flags)(externalScope)

    /** Downloads a stored row again (a failed one); the server authorises it anew. */
    suspend fun retryDownload(contentItemId: String) {
        getDownload(contentItemId)?.let { download -> startDownload(download) }
    }

    /** No download starts without a connection. */
    suspend fun resolveContentItem(contentItem: ContentItem, flags: Int) {
        if (!networkStateManager.isConnected.value) throw DownloadFailure.NoConnection(contentItem.id, context.getString(R.string.download_no_connection))
    }

    suspend fun updateExistingDownload(download: DownloadEntity, flags: Int) = startDownload(download)

    suspend fun insertDownload(download: DownloadEntity, flags: Int) {
        contentStore.insertDownloadEntity(download)
        startDownload(download)
    }

    /**
     * The server authorises the download (DownloadAuth); the offline catalog acquires the licence
     * and downloads the video; its status then goes through DownloadStatusSync, which registers a
     * completed download with the server (logStatusSuccess). Any failure marks the row failed.
     */
    private suspend fun startDownload(download: DownloadEntity) {
        try {
            val auth = networkManager.getPlaybackInput(download.contentItemId).let { input ->
                networkManager.getDownloadAuth(
                    DownloadAuthInput(input.drmLevel, input.os, input.osVersion, input.contentItemId)
                ).downloadAuth
            }
            val started = download.copy(
                downloadStatus = DownloadEntity.STATUS_STARTED,
                videoId = auth.id ?: download.contentItemId,
                availablePeriodMinutes = auth.availablePeriodMinutes.toLong(),
                viewablePeriodMinutes = auth.viewablePeriodMinutes.toLong(),
                downloadAuthJson = JSONObject().put("drmToken", auth.drmToken).toString(),
            )
            contentStore.updateDownload(started)
            val video = Video(started.videoId)
            offlineVideoManager.requestLicense(video, Date(), auth.availablePeriodMinutes.minutes)
            val status = offlineVideoManager.downloadVideo(video)
            DownloadStatusSync(this)(arrayMapOf(started.videoId to status))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            contentStore.markFailed(download.accountId, download.profileId, download.contentItemId)
            throw DownloadFailure.Other(download.contentItemId, e)
        }
    }

    /** The offline video, or null unless its download completed and it is not marked for deletion. */
    suspend fun getOfflineVideo(videoId: String): Video? = offlineVideoManager.findValidOfflineVideoById(videoId)

    suspend fun deleteDownload(contentItemId: String) {
        getDownload(contentItemId)?.let { download -> deleteDownload(download) }
    }

    /**
     * Removes the video from the offline catalog and the row from the store, then queues the
     * server-side deletion of its registration (DownloadDeletionWorker) when it has one.
     */
    suspend fun deleteDownload(download: DownloadEntity) {
        if (download.videoId.isNotEmpty()) offlineVideoManager.deleteVideo(download.videoId)
        contentStore.deleteDownload(download)
        if (download.downloadId.isNotEmpty()) offlineTasksDataSource.enqueueDownloadDeletion(download.downloadId)
    }

    /** Tells the server that the download registration [downloadId] is gone. */
    suspend fun deleteRemoteDownload(downloadId: String) {
        if (downloadId.isNotEmpty()) networkManager.deleteDownload(downloadId)
    }

    /** Deletes every completed download of the current profile whose expiry time has passed. */
    suspend fun checkExpiredDownloads() {
        contentStore.getDownloadsBeforeExpiry(accountId(), profileId(), System.currentTimeMillis())
            .forEach { download -> deleteDownload(download) }
    }

    suspend fun clearExpired() = checkExpiredDownloads()

    /** Deletes completed downloads of the current profile whose video the offline catalog no longer holds. */
    suspend fun removeInvalid() {
        contentStore.observeDownloadsForAccount(accountId(), profileId()).first()
            .filter { download -> download.isComplete() && getOfflineVideo(download.videoId) == null }
            .forEach { download -> deleteDownload(download) }
    }

    /**
     * Brings the stored status of each unfinished download up to date with the offline catalog
     * (one round of its statuses, through DownloadStatusSync).
     */
    suspend fun syncDownloads() {
        val videoIds = contentStore.getUnfinishedVideoIds()
        if (videoIds.isEmpty()) return
        DownloadStatusSync(this)(offlineVideoManager.observeVideoDownloadStatuses(videoIds).first())
    }

    /**
     * A video the catalog reports complete is registered with the server. The row is marked
     * complete with the registration id as its downloadId and, when it has no expiry yet, the
     * server's expiry; its deletion at expiry is queued.
     */
    suspend fun logStatusSuccess(accountId: String, profileId: String, videoId: String, status: DownloadStatus) {
        val download = contentStore.getDownloadByVideoId(accountId, profileId, videoId) ?: return
        if (download.isComplete()) return
        val registered = networkManager.registerDownload(download.contentItemId).download
        val completed = download.copy(
            downloadStatus = DownloadEntity.STATUS_COMPLETE,
            downloadProgress = 100.0,
            downloadId = registered.id,
            bytesDownloaded = status.bytesDownloaded.coerceAtLeast(0L),
            expiryAt = download.expiryAt.takeIf { it > 0 } ?: registered.expiresAt.time,
        )
        contentStore.updateDownload(completed)
        offlineTasksDataSource.enqueueDeleteExpiredContent(completed)
    }

    /** Drops downloads still queued (never started). */
    suspend fun flushPending() = contentStore.deletePendingDownloads()

    /**
     * Watching starts the viewable period: the expiry becomes the earlier of now plus that period
     * and the download's own expiry, and the deletion at expiry is scheduled again.
     */
    suspend fun markAsWatched(download: DownloadEntity) {
        val expiryAt = download.getExpiryTimeLimit()
        contentStore.updateExpiryAndWatched(accountId(), profileId(), download.contentItemId, expiryAt)
        offlineTasksDataSource.enqueueDeleteExpiredContent(download.copy(expiryAt = expiryAt, isWatched = true))
    }

    /**
     * Stores the position of a downloaded item. An event the network did not take stays pending and
     * a SendOfflinePlaybackEventWorker is queued to send it.
     */
    suspend fun savePlaybackPosition(contentItemId: String, position: Duration, networkEventSent: Boolean) {
        val accountId = accountId()
        val profileId = profileId()
        val updated = contentStore.updatePlaybackPositionAndFlag(
            accountId, profileId, contentItemId, position.inWholeMilliseconds, !networkEventSent
        )
        if (updated > 0 && !networkEventSent) {
            offlineTasksDataSource.enqueueSendPlaybackEvent(accountId, profileId, contentItemId)
        }
    }

    suspend fun markPlaybackEventSent(contentItemId: String) =
        contentStore.markPlaybackEventSent(accountId(), profileId(), contentItemId)

    /** Deletes image files that no download (item or series) refers to any more. */
    suspend fun cleanupImages() = withContext(ioDispatcher) {
        val contentIds = contentStore.getDistinctContentIds().toSet()
        fileManager.getImagesDir().listFiles()
            ?.filter { file -> file.name !in contentIds }
            ?.forEach { file -> file.deleteRecursively() }
        Unit
    }

    /** Stops all download work and removes every downloaded video and image (sign-out). */
    suspend fun clearDownloads() {
        offlineTasksDataSource.cancelAllOfflineWorks()
        offlineVideoManager.cancelAllVideoDownloads()
        contentStore.getAllDownloads()
            .map { download -> download.videoId }
            .filter { videoId -> videoId.isNotEmpty() }
            .distinct()
            .forEach { videoId -> offlineVideoManager.deleteVideo(videoId) }
        fileManager.deleteAllFiles()
    }

    /** Deletes every row of the download store. */
    suspend fun clearDownloadIndex() {
        contentStore.getAllDownloads().forEach { download -> contentStore.deleteDownload(download) }
    }

    private suspend fun accountId(): String = accountRepository.fetchAccountId().orEmpty()

    private suspend fun profileId(): String = profileRepository.getProfileId()

    private fun owner(): Flow<Pair<String, String>> =
        combine(accountRepository.observeAccountId(), profileRepository.observeProfileId()) { accountId, profileId ->
            accountId.orEmpty() to profileId
        }
}
