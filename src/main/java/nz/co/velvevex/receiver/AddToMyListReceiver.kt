/*
 * Receives a broadcast, clears every notification the app has posted, and queues a notification
 * task with the push notification repository when the intent carries a non-empty asset_detail_url
 * extra. The task gets that URL plus three text extras.
 */
package nz.co.velvevex.receiver

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import nz.co.velvevex.receiver.BaseBroadcastReceiver
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.AppLogger
import javax.inject.Inject
import app.di2.PushNotificationRepository

@AndroidEntryPoint
class AddToMyListReceiver : BaseBroadcastReceiver() {

    @Inject
    lateinit var pushNotificationRepository: PushNotificationRepository

    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    private val tag = AddToMyListReceiver::class.java.simpleName

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        AppLogger.INSTANCE.debug(tag, "intent: $intent")
        // This runs before the URL check, so notifications are cleared even when the intent has no
        // usable URL.
        notificationManagerCompat.cancelAll()
        // A missing or empty URL skips the enqueue entirely. The other extras fall back to empty
        // strings rather than null.
        intent.getStringExtra("asset_detail_url")?.takeIf { it.isNotEmpty() }?.let { url ->
            val buttonLabel = intent.getStringExtra("push_notification_button").orEmpty()
            val notificationTitle = intent.getStringExtra("push_notification_title").orEmpty()
            val assetTitle = intent.getStringExtra("push_notification_name").orEmpty()
            pushNotificationRepository.enqueueNotificationTask(
                assetDetailUrl = url,
                button = buttonLabel,
                title = notificationTitle,
                pushName = assetTitle
            )
        }
    }
}
