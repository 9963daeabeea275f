/*
 * Schedules and cancels the app's background download jobs through WorkManager: deleting a
 * download, removing expired content once its time runs out, periodic expiry checks and image
 * cleanup, and sending offline playback events. Each one-off job is enqueued as unique work under
 * a name built from its id with REPLACE, so enqueuing the same id again supersedes the pending job
 * instead of adding a second one. Most jobs also carry the shared "offline_work" tag, which lets
 * cancelAllOfflineWorks stop them together; the image cleanup job does not carry it.
 */
package app.data

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import nz.co.velvevex.database.DownloadEntity
import nz.co.velvevex.work.CleanupDownloadedImagesWorker
import nz.co.velvevex.work.DeleteExpiredContentWorker
import nz.co.velvevex.work.DownloadDeletionWorker
import nz.co.velvevex.work.DownloadExpirationCheckWorker
import nz.co.velvevex.work.SendOfflinePlaybackEventWorker

@Singleton
class OfflineTasksDataSource @Inject constructor(
    private val workManager: WorkManager,
) {
    suspend fun cancelAllOfflineWorks() {
        // Covers the deletion, expiry, expiry-check and playback-event jobs, but not image
        // cleanup; await suspends until WorkManager has recorded the cancellation.
        workManager.cancelAllWorkByTag("offline_work").await()
    }

    suspend fun cancelDownloadExpirationCheck() {
        // Cancels by unique name, which must match the name used in
        // scheduleDownloadExpirationCheck.
        workManager.cancelUniqueWork("DownloadExpirationCheck").await()
    }

    suspend fun cancelPlaybackEventSync() {
        // Tag-based, so it cancels pending playback events for every content item at once.
        workManager.cancelAllWorkByTag("SendOfflinePlaybackEventTask").await()
    }

    fun scheduleCleanupDownloadedImages(repeatInterval: Duration) {
        val request = PeriodicWorkRequestBuilder<CleanupDownloadedImagesWorker>(
            repeatInterval.inWholeMilliseconds,
            TimeUnit.MILLISECONDS
        )
            .addTag("cleanup_downloaded_images")
            .build()
        // CANCEL_AND_REENQUEUE replaces any existing schedule, so calling again with a new
        // interval takes effect at once; WorkManager raises intervals below its 15-minute minimum.
        workManager.enqueueUniquePeriodicWork(
            "cleanup_downloaded_images",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            request
        )
    }

    fun enqueueDownloadDeletion(downloadId: String) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request = OneTimeWorkRequestBuilder<DownloadDeletionWorker>()
            .setConstraints(constraints)
            .setInputData(
                workDataOf("downloadId" to downloadId)
            )
            .addTag("offline_work")
            .addTag("DownloadDeletion")
            .build()

        // REPLACE cancels any pending deletion for the same downloadId before enqueuing this one.
        workManager.enqueueUniqueWork(
            deleteDownloadTag(downloadId),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    fun enqueueDeleteExpiredContent(downloadEntity: DownloadEntity) {
        val contentItemId = downloadEntity.contentItemId
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val inputData = Data.Builder().putString("contentItemId", contentItemId).build()

        // Holds 5000 milliseconds, added so the job runs just after expiry.
        val bufferSeconds = 5.seconds.inWholeMilliseconds
        // A negative remainder, e.g. -20000 for content that expired 20 s ago, gives -15000, which
        // is clamped to 0 so the job runs without delay.
        val delayMillis = (downloadEntity.getRemainingMillis() + bufferSeconds).coerceAtLeast(0)

        val request = OneTimeWorkRequestBuilder<DeleteExpiredContentWorker>()
            .setConstraints(constraints)
            .setInputData(inputData)
            .addTag("offline_work")
            .addTag("download_expiration_work")
            .addTag("DeleteExpiredContent")
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()

        // Unique per contentItemId, so rescheduling the same item replaces the old job and
        // restarts the delay.
        workManager.enqueueUniqueWork(
            deleteExpiredContentTag(contentItemId),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    fun scheduleDownloadExpirationCheck(repeatInterval: Duration) {
        val request = PeriodicWorkRequestBuilder<DownloadExpirationCheckWorker>(
            repeatInterval.inWholeMilliseconds,
            TimeUnit.MILLISECONDS
        )
            .addTag("offline_work")
            .addTag("download_expiration_work")
            .addTag("DownloadExpirationCheck")
            .build()
        workManager.enqueueUniquePeriodicWork(
            "DownloadExpirationCheck",
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            request
        )
    }

    fun enqueueSendPlaybackEvent(accountId: String, profileId: String, contentItemId: String) {
        // Asks for validated internet, not just any connection; the CONNECTED type passed below
        // applies on older API levels where network requests can't be set.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build()
        val constraints = Constraints.Builder()
            .setRequiredNetworkRequest(networkRequest, NetworkType.CONNECTED)
            .build()
        val inputData = Data.Builder().putString("contentItemId", contentItemId).build()
        val request = OneTimeWorkRequestBuilder<SendOfflinePlaybackEventWorker>()
            .setConstraints(constraints)
            .setInputData(inputData)
            .addTag("offline_work")
            .addTag("SendOfflinePlaybackEventTask")
            .addTag(accountId)
            .addTag(profileId)
            .addTag(contentItemId)
            .build()

        // The unique name uses only contentItemId, so a newer event for the same item replaces a
        // pending one even when it comes from another account or profile.
        workManager.enqueueUniqueWork(
            sendPlaybackEventTag(contentItemId),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    /**
     * The prefix keeps names of different job kinds apart even when their ids are equal.
     */
    private fun deleteDownloadTag(downloadId: String): String {
        return "DeleteDownload~$downloadId"
    }

    private fun deleteExpiredContentTag(contentItemId: String): String {
        return "DeleteExpiredContent~$contentItemId"
    }

    private fun sendPlaybackEventTag(contentItemId: String): String {
        return "SendPlaybackEvent~$contentItemId"
    }
}
