/*
 * Handles push notification features by combining local app settings, a push task queue, account
 * lookup and a marketing cloud service. It decides whether to show the notification prompt from
 * the stored last-reminder time. It sends push opens and subscription changes keyed by the account
 * id, and it keeps a local push-enabled flag. recordPromptTime writes the timestamp that
 * shouldPromptNotificationDialog reads, so calling it turns the prompt off for the next 180 days.
 */
package app.di2

import app.brivenia.MarketingCloudService
import app.data.AppConfigLocalDataSource
import app.data.PushNotificationTasksDataSource
import app.di.CoroutineScopeModule
import app.extensions.AppLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@Singleton
class PushNotificationRepository @Inject constructor(
    private val appConfigLocalDataSource: AppConfigLocalDataSource,
    private val pushNotificationTasksDataSource: PushNotificationTasksDataSource,
    private val accountRepository: AccountRepository,
    private val marketingCloudService: MarketingCloudService,
    @CoroutineScopeModule.DispatcherQualifier private val externalScope: CoroutineScope
) {

    private val TAG = PushNotificationRepository::class.java.simpleName

    /**
     * 180 days equals 15,552,000,000 ms.
     */
    private val promptIntervalMillis = 180.days.inWholeMilliseconds

    /**
     * The clock is read only when lastUpdated emits, so time passing alone does not change the
     * value; the comparison is strict, so a reminder exactly 180 days old gives false and one 181
     * days old gives true.
     */
    val shouldPromptNotificationDialog = appConfigLocalDataSource.lastUpdated.mapLatest { lastReminderEpochMs ->
        val currentEpochMs = java.time.Instant.now().toEpochMilli()
        val diff = currentEpochMs - lastReminderEpochMs
        diff > promptIntervalMillis
    }

    fun enqueueNotificationTask(assetDetailUrl: String,
                                button: String,
                                title: String,
                                pushName: String) {
        pushNotificationTasksDataSource.enqueueAddToMyList(assetDetailUrl, button, title, pushName)
    }

    suspend fun trackPushOpen(notification: String,
                      page: String,
                      button: String) {
        // Without a signed-in account there is no subscriber key, so nothing is sent.
        val accountId = accountRepository.fetchAccountId() ?: return
        marketingCloudService.sendButtonEvent(accountId, notification, page, button)
    }

    /**
     * Returns without sending when there is no account id; unlike trackPushOpenAsync, any
     * exception reaches the caller.
     */
    suspend fun trackPushSubscription(pushEnabled: Boolean) {
        val accountId = accountRepository.fetchAccountId() ?: return
        marketingCloudService.updatePushEnabled(accountId, pushEnabled)
    }

    /**
     * Returns the launched Job; exceptions from the send are logged here instead of reaching the
     * scope.
     */
    fun trackPushOpenAsync(notification: String,
                           page: String,
                           button: String) = externalScope.launch {
        try {
            trackPushOpen(notification, page, button)
        } catch (ex: Exception) {
            AppLogger.INSTANCE.errorWithCause(TAG, "error sending push open event", ex)
        }
    }

    /**
     * Only clears the queued work and runs no task.
     */
    suspend fun processPushTasks() {
        // clear all works
        pushNotificationTasksDataSource.clearAllWorks()
    }

    suspend fun isPushEnabled() = appConfigLocalDataSource.appSettingEnabled.first()

    /**
     * Changes only the stored flag; the remote state is updated separately through
     * trackPushSubscription.
     */
    suspend fun setPushEnabledLocal(enabled: Boolean) {
        appConfigLocalDataSource.saveAppSettingEnabled(enabled)
    }

    suspend fun recordPromptTime() {
        appConfigLocalDataSource.saveLastUpdated(java.time.Instant.now().toEpochMilli())
    }

}
