/*
 * Queues a one-off job that adds an item to My List for a push notification once a network is
 * connected, passing the notification's URL, button, title and name as input data. The job is
 * enqueued without a unique name, so each call adds another job; clearAllWorks cancels all of them
 * at once through the shared push_notification_work tag.
 */
package app.data

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import javax.inject.Inject
import javax.inject.Singleton
import nz.co.velvevex.work.NotificationAddToMyListWorker

@Singleton
class PushNotificationTasksDataSource @Inject constructor(
    private val workManager: WorkManager,
) {
    fun enqueueAddToMyList(
        assetDetailUrl: String,
        button: String,
        title: String,
        pushName: String,
    ) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val notificationDetails = workDataOf(
            "asset_detail_url" to assetDetailUrl,
            "push_notification_button" to button,
            "push_notification_title" to title,
            "push_notification_name" to pushName
        )

        val request = OneTimeWorkRequestBuilder<NotificationAddToMyListWorker>()
            .setConstraints(constraints)
            .setInputData(notificationDetails)
            .addTag("push_notification_work")
            .addTag("add_to_my_list_work")
            .build()

        workManager.enqueue(request)
    }

    suspend fun clearAllWorks() {
        workManager.cancelAllWorkByTag("push_notification_work").await()
    }
}
