package nz.co.velvevex.work

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import core.R

/**
 * Base class for WorkManager workers.
 *
 * Provides:
 * - Lazy-initialized NotificationManagerCompat for worker notifications
 * - Notification channel setup and notification building helpers
 */
abstract class BaseWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Notification manager, created on first use.
     */
    protected val notificationManager: NotificationManagerCompat by lazy {
        // Created once per worker instance and shared by channel setup and notification building.
        NotificationManagerCompat.from(applicationContext)
    }

    /**
     * Creates the notification channel for background work.
     */
    protected fun createNotificationChannel() {
        // Minimum importance keeps the notification out of the status bar. Re-creating an existing
        // channel does not change its importance.
        val channel = NotificationChannelCompat.Builder(
            CHANNEL_ID,
            NotificationManagerCompat.IMPORTANCE_MIN
        )
            .setName("Background Work")
            .build()

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Builds a minimal-priority notification on the background work channel,
     * creating the channel first.
     *
     * @return Notification suitable for worker background operations
     */
    protected fun buildNotification(): Notification {
        // On API 26 and above a notification needs its channel to exist first. Repeating this call
        // on every build is harmless.
        createNotificationChannel()

        return NotificationCompat.Builder(
            applicationContext,
            CHANNEL_ID
        )
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()
    }

    companion object {
        @JvmStatic
        val version: Int = 1

        /** Notification channel ID for all background work notifications. */
        private const val CHANNEL_ID = "background"
    }
}
