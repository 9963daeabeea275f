/*
 * Drives the splash screen by turning network availability and a retry counter into one of the
 * STATUS_ constants. Each change reruns fetchData, which clears errors, refreshes the token when
 * the logged-in flag is false, syncs config when online, checks the forced-update version and then
 * picks a status. Download housekeeping runs once at construction and reports completion through
 * cleanupDone. Close-app, error and logout behaviour come from the injected delegates, which
 * supply clearErrors, handleError and doLogout. logoutAndReload bumps the retry counter so the
 * status flow runs again.
 */
package splash

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.SegmentHelper
import app.brivenia.NetworkManager
import app.cast.asVersion
import app.di2.AccountRepository
import app.di2.AppConfigRepository
import app.di2.DownloadRepository
import app.di2.ProfileRepository
import app.di2.PushNotificationRepository
import app.di2.TokenRepository
import app.error.AppError
import app.error.CloseAppViewModelDelegate
import app.error.ErrorViewModelDelegate
import app.extensions.AppLogger
import app.extensions.NetworkStateManager
import app.extensions.TimeoutConfig
import app.settings.AppUserLogoutDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nz.co.velvevex.datamapper.AppConfig

@HiltViewModel
class SplashViewModel @Inject constructor(
    state: SavedStateHandle,
    networkStateManager: NetworkStateManager,
    private val networkManager: NetworkManager,
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository,
    private val appConfigRepository: AppConfigRepository,
    private val tokenRepository: TokenRepository,
    private val downloadRepository: DownloadRepository,
    private val segmentHelper: SegmentHelper,
    private val pushNotificationRepository: PushNotificationRepository,
    private val closeAppViewModelDelegate: CloseAppViewModelDelegate,
    private val errorViewModelDelegate: ErrorViewModelDelegate,
    private val logoutViewModelDelegate: AppUserLogoutDelegate
) : ViewModel(),
    CloseAppViewModelDelegate by closeAppViewModelDelegate,
    ErrorViewModelDelegate by errorViewModelDelegate,
    AppUserLogoutDelegate by logoutViewModelDelegate {

    private val tag = SplashViewModel::class.java.simpleName
    private val splashState = SplashActivityArgs.fromSavedStateHandle(state)
    /**
     * Read once from the navigation arguments' reLogin value and never changed afterwards.
     */
    val canProceed: Boolean = splashState.reLogin

    private val _cleanupDone = MutableStateFlow(false)
    val cleanupDone = _cleanupDone.asStateFlow()

    /**
     * The combine below ignores this value; each increment only forces a new emission, so
     * fetchData runs again even when network availability is unchanged.
     */
    private val _retryCount = MutableStateFlow(0)

    /**
     * transformLatest cancels an in-flight fetchData when a newer network or retry value arrives,
     * so only the latest input can emit.
     */
    val state: StateFlow<Int> =
        combine(networkStateManager.isNetworkAvailable, _retryCount) { isNetworkAvailable, _ ->
            isNetworkAvailable
        }.transformLatest { isNetworkAvailable ->
            try {
                emit(fetchData(isNetworkAvailable))
            } catch (e: Exception) {
                AppLogger.INSTANCE.errorWithCause(tag, e.message, e)
                val appError = AppError(e)
                // Non-forbidden failures go to the error delegate and nothing is emitted, so the
                // flow keeps its previous status.
                if (!appError.isForbidden()) {
                    handleError(e)
                    return@transformLatest
                }

                // A forbidden error gets one more attempt as if the network were unavailable
                val state = fetchData(false)
                // If the offline retry yields STATUS_ERROR, which happens when not logged in, the
                // original exception is reported instead of emitting that status.
                if (state == STATUS_ERROR) {
                    handleError(e)
                    return@transformLatest
                }

                emit(state)
            }
        }.stateIn(
            scope = viewModelScope,
            started = TimeoutConfig.timeoutDuration,
            initialValue = STATUS_IDLE
        )

    /**
     * Starts at null until the repository's config flow produces a value.
     */
    val appConfigState: StateFlow<AppConfig?> =
        appConfigRepository.getAppConfigFlow().stateIn(
            scope = viewModelScope,
            started = TimeoutConfig.timeoutDuration,
            initialValue = null
        )

    init {
        downloadCleanup()
    }

    /**
     * The four calls run in sequence in one coroutine, and cleanupDone becomes true only after all
     * of them return; if any throws, the flag stays false.
     */
    private fun downloadCleanup() {
        viewModelScope.launch {
            downloadRepository.run {
                clearExpired()
                removeInvalid()
                flushPending()
                syncDownloads()
            }
            _cleanupDone.update { true }
        }
    }

    /**
     * A forced update returns STATUS_READY. Online and logged in fetches account data and returns
     * STATUS_NO_NETWORK, while online and not logged in returns STATUS_LOADING. Offline and not
     * logged in returns STATUS_ERROR, and offline and logged in identifies the profile and returns
     * STATUS_LOGGED_OUT.
     */
    private suspend fun fetchData(isNetworkAvailable: Boolean): Int {
        clearErrors()

        // Read once before the token refresh and never re-read, so a successful refresh does not
        // change the status chosen below.
        var isLoggedIn = accountRepository.fetchFlag()

        if (!isLoggedIn) {
            tokenRepository.refreshToken()
        }

        // The sync runs before forceAppUpdate so that, when online, the version check sees the
        // freshly synced minimum version.
        if (isNetworkAvailable) {
            appConfigRepository.syncSplashConfig()
        }

        if (forceAppUpdate()) {
            return STATUS_READY
        }

        if (isNetworkAvailable) {
            if (isLoggedIn) {
                fetchAccountData()
            }

            return if (isLoggedIn) STATUS_NO_NETWORK else STATUS_LOADING
        }

        if (!isLoggedIn) {
            return STATUS_ERROR
        }

        val accountId = accountRepository.fetchAccountId()
        val profile = profileRepository.getProfile()
        // A null profile passes null id and name to identifyProfile.
        segmentHelper.identifyProfile(accountId, profile?.id, profile?.name)

        return STATUS_LOGGED_OUT
    }

    private suspend fun fetchAccountData() {
        val accountData = networkManager.getAccount()
        accountRepository.storeAccountData(accountData)
    }

    private suspend fun forceAppUpdate(): Boolean {
        // True only when the configured minimum version compares greater than the built-in current
        // version. A missing config or field becomes an empty string before conversion.
        val currentAppVersion = "9.4.2".asVersion
        val config = appConfigRepository.getAppConfigOnce()
        val configVersion = config?.forceUpdateMinVersion.orEmpty()
        val configVersionAsVersion = configVersion.asVersion
        val isNeedUpdate = configVersionAsVersion > currentAppVersion

        return isNeedUpdate
    }

    private fun incrementRetryCount() {
        _retryCount.update { it + 1 }
    }

    /**
     * The retry count is incremented in finally, so the status flow reruns whether or not logout
     * threw.
     */
    fun logoutAndReload() {
        viewModelScope.launch {
            try {
                doLogout()
            } catch (e: Exception) {
                AppLogger.INSTANCE.errorWithCause(tag, e.message, e)
            } finally {
                incrementRetryCount()
            }
        }
    }

    fun registerPushToken(profileId: String?, source: String?, pushCode: String?) {
        // Tracking happens only when all three values are non-null; otherwise the call is dropped
        // silently.
        if (profileId == null || source == null || pushCode == null) return
        pushNotificationRepository.trackPushOpenAsync(pushCode, source, profileId)
    }

    companion object {
        /**
         * The statuses are consecutive integers from 0 to 5, and STATUS_IDLE is the flow's initial
         * value before any fetch emits.
         */
        const val STATUS_IDLE = 0
        const val STATUS_LOADING = STATUS_IDLE + 1
        const val STATUS_NO_NETWORK = STATUS_LOADING + 1
        const val STATUS_LOGGED_OUT = STATUS_NO_NETWORK + 1
        const val STATUS_READY = STATUS_LOGGED_OUT + 1
        const val STATUS_ERROR = STATUS_READY + 1
    }
}
