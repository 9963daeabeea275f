/*
 * Main-screen view model that keeps the marketing push state in line with system notification
 * permission, exposes avatar, cast and review-eligibility streams, and reports any exception
 * passed in through saved state. syncMarketingPushState sends the system flag to
 * MarketingCloudManager, then asks for its push status. The callback combines both flags, sets the
 * contact key when push is on, and stores and tracks the result only when it differs from the
 * saved value. Error reporting is delegated to the injected ErrorViewModelDelegate.
 */
package app.injection

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di2.AccountRepository
import app.di2.ProfileRepository
import app.di2.PushNotificationRepository
import app.error.ErrorViewModelDelegate
import app.extensions.InAppReviewManager
import app.extensions.MarketingCloudManager
import cast.CastManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@HiltViewModel
internal class MainViewModel
@Inject
constructor(
    handle: SavedStateHandle,
    castManager: CastManager,
    profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    inAppReviewManager: InAppReviewManager,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val pushNotificationRepository: PushNotificationRepository,
    errorViewModelDelegate: ErrorViewModelDelegate
) : ViewModel(), ErrorViewModelDelegate by errorViewModelDelegate {

    private val logTag = MainViewModel::class.java.simpleName

    // Created once, so each requestPushStatus call receives the same callback instance.
    private val pushEnabledCallback = ::onIsMarketingCloudPushEnabledResult

    private fun onIsMarketingCloudPushEnabledResult(enabled: Boolean) {
        // Push counts as on only when both flags agree: system notifications off with enabled true
        // gives false.
        val pushEnabled = notificationManagerCompat.areNotificationsEnabled() && enabled
        viewModelScope.launch {
            if (pushEnabled) {
                MarketingCloudManager.setContactKey(accountRepository.fetchAccountId())
            }

            val savedPushEnabled = pushNotificationRepository.isPushEnabled()
            // A matching stored flag skips the write and the tracking call, so repeated syncs with
            // no change do nothing.
            if (savedPushEnabled != pushEnabled) {
                try {
                    pushNotificationRepository.setPushEnabledLocal(pushEnabled)
                    pushNotificationRepository.trackPushSubscription(pushEnabled)
                } catch (ignored: Exception) {
                    // NOOP
                }
            }
        }
    }

    fun syncMarketingPushState() {
        val enabled = notificationManagerCompat.areNotificationsEnabled()
        MarketingCloudManager.requestPushEnabled(enabled)
        MarketingCloudManager.requestPushStatus(pushEnabledCallback)
    }

    val profileAvatarUrl =
        profileRepository
            .observeProfile()
            .mapLatest { it?.avatar?.uri }
            .filterNotNull()

    val castConnected = castManager.connectedState

    val inAppReviewEligible = inAppReviewManager.shouldRequestReview

    init {
        with(handle) {
            // Clearing the key after reporting stops the same exception from being reported again
            // from restored state.
            get<Exception>("exception")?.let { error -> reportError(error) }
            set("exception", null)
        }
    }
}
