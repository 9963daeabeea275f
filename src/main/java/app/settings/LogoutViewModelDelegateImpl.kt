package app.settings

import analytics.SegmentHelper
import app.data.FlagHolder
import nz.co.velvevex.hiltmodules.CoroutinesDispatchersModule
import app.di2.AccountRepository
import app.di2.DownloadRepository
import app.di2.ProfileRepository
import app.di2.PushNotificationRepository
import app.di2.TokenRepository
import cast.CastManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Default implementation of [AppUserLogoutDelegate].
 *
 * This class runs the logout workflow for the current user: it disconnects
 * casting, records the sign-out, and clears downloads, profiles, account
 * data and tokens.
 */
class LogoutViewModelDelegateImpl @Inject constructor(
    private val segmentHelper: SegmentHelper,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val downloadRepository: DownloadRepository,
    private val pushNotificationRepository: PushNotificationRepository,
    private val singleDataRepository: FlagHolder,
    private val tokenRepository: TokenRepository,
    private val castManager: CastManager,
    @CoroutinesDispatchersModule.MainImmediateDispatcher private val mainImmediateDispatcher: CoroutineDispatcher
) : AppUserLogoutDelegate {

    /**
     * Executes the full logout flow for the current user.
     */
    override suspend fun AppUserLogoutDelegate.doLogout() {

        // Disconnect any active cast session
        withContext(mainImmediateDispatcher) {
            // Only the cast disconnect runs on the main immediate dispatcher; every later step
            // runs in the caller's context, in the order shown.
            castManager.disconnect()
        }

        // Track the sign-out in Segment
        segmentHelper.signedOut()

        // Reset the single data repository
        singleDataRepository.reset()

        // Handle push notification tasks
        pushNotificationRepository.processPushTasks()

        // Clear downloads and the download index
        downloadRepository.clearDownloads()
        // If any step throws, the steps after it do not run, so profiles, account data or tokens
        // can remain, while LogoutViewModel still reports the logout as finished.
        downloadRepository.clearDownloadIndex()

        // Clear profiles
        profileRepository.clear()

        // Clear account data
        accountRepository.clearAccountData()

        // Clear tokens
        tokenRepository.clearTokens()
    }
}
