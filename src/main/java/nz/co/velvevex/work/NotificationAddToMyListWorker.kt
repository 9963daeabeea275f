/*
 * Handles the add-to-my-list push action in the background. It records the push open, then
 * resolves the notification's asset URL through a template query to a content id. It then runs the
 * add mutation, syncs the profile's list and shows a toast on the main thread. The URL, title and
 * button arrive as input data keys. The open is tracked before any network step, so it is still
 * sent when adding fails.
 */
package nz.co.velvevex.work

import android.content.Context
import android.widget.Toast
import androidx.core.net.toUri
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule.MainDispatcher as Main
import app.extensions.AppLogger
import app.extensions.DeeplinkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.brivenia.NetworkManager
import app.di2.ProfileRepository
import app.di2.PushNotificationRepository

@HiltWorker
class NotificationAddToMyListWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val pushNotificationRepository: PushNotificationRepository,
    private val profileRepository: ProfileRepository,
    private val networkManager: NetworkManager,
    @Main private val mainDispatcher: CoroutineDispatcher,
) : BaseWorker(context, params) {
    private val TAG = NotificationAddToMyListWorker::class.java.simpleName

    /**
     * Errors are caught and only logged, so a tracking failure never blocks the add-to-list work.
     * Missing fields are sent as empty strings.
     */
    private suspend fun sendOpenToMarketingCloudDataExtension() {
        try {
            pushNotificationRepository.trackPushOpen(
                page = inputData.getString("asset_detail_url") ?: "",
                notification = inputData.getString("push_notification_title") ?: "",
                button = inputData.getString("push_notification_button") ?: ""
            )
        } catch (e: Exception) {
            AppLogger.INSTANCE.error("Error sending push open.", e.stackTraceToString())
        }
    }

    /**
     * Extracts templateUrl, executes template query to obtain the contentId, then calls addToMyList
     * with all this information obtained.
     *
     * @return Whether the work completed successfully or not.
     */
    override suspend fun doWork(): Result {
        AppLogger.INSTANCE.info("Do work", TAG)
        val url = inputData.getString("asset_detail_url")
        // A null or empty URL fails at once, before the push open is tracked.
        if (url.isNullOrEmpty()) return Result.failure()
        val uri = url.toUri()

        sendOpenToMarketingCloudDataExtension()

        return try {
            // The deep link URI is turned into the template path that the template query expects.
            val templateUrl = DeeplinkHelper.routePath(uri)
            val templateQuery = networkManager.getTemplate(templateUrl)
            // A null screen or id becomes an exception, which the catch below turns into failure.
            val contentId = templateQuery.screen?.id ?: throw RuntimeException("templateQuery error")
            val addToMyListMutation = networkManager.addToMyList(contentId)
            val assetAdded = addToMyListMutation.addToMyList
            // A false result from the mutation is treated like an error, so no sync or toast
            // happens.
            if (!assetAdded) throw RuntimeException("addToMyListMutation error")

            // trigger sync
            profileRepository.syncMyList()
            // With no profile or name, the toast reads "Added to Profile " with nothing after it.
            val currentProfileName = profileRepository.getProfile()?.name ?: ""

            // Toasts need a thread with a Looper, so showing it is switched to the main
            // dispatcher.
            withContext(mainDispatcher) {
                Toast.makeText(applicationContext, "Added to Profile $currentProfileName", Toast.LENGTH_SHORT).show()
            }

            Result.success()
        } catch (e: Exception) {
            AppLogger.INSTANCE.error("Error in putInMyList().", e.stackTraceToString())
            Result.failure()
        }
    }
}
