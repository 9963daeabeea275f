/*
 * Tests error reporting and logout state. In the first test, ErrorViewModelDelegateImpl, built
 * over a hand-wired SegmentHelper, receives a GraphQL error with the SESSION_EXPIRED code and a
 * plain exception whose handler returns true. Exactly one error must then be queued, and it must
 * be classed as a session expiry. In the second test, logout fails, and the test checks that
 * AppErrorViewModel's isLoggingOut flag still becomes true and returns to false only on reset.
 */
package app.error

import analytics.SegmentHelper
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import app.brivenia.NetworkManager
import app.cast.AppConfigSerializer
import app.cast.AvatarListSerializer
import app.cast.PlaybackQualityOptionsSerializer
import app.data.AppConfigLocalDataSource
import app.data.DownloadManager
import app.di2.AppConfigRepository
import app.di2.ProfileRepository
import app.di2.TokenRepository
import app.extensions.NetworkStateManager
import app.settings.AppUserLogoutDelegate
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloGraphQLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nz.co.velvevex.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ErrorViewModelDelegateImplTest {

    @Test
    fun sessionExpiredCodeIsQueuedForTheSessionExpiredDialogAndSwallowedErrorsAreNot() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // WorkManager.initialize throws if it is called twice in a process, hence the
        // isInitialized guard.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val scope = CoroutineScope(Dispatchers.Default)
        val configSource = AppConfigLocalDataSource(AppConfigSerializer(), PlaybackQualityOptionsSerializer(), AvatarListSerializer(), context, Dispatchers.IO, WorkManager.getInstance(context))
        val network = NetworkManager(ApolloClient.Builder().serverUrl("http://localhost:1/graphql").build(), configSource)
        val appConfig = AppConfigRepository(configSource, TokenRepository(context), network, NetworkStateManager(context.getSystemService(ConnectivityManager::class.java), scope))
        val delegate = ErrorViewModelDelegateImpl(SegmentHelper(appConfig, ProfileRepository(appConfig, DownloadManager(context), db.accountDao(), network, scope), context, scope))

        // The code travels in the GraphQL error's extensions under the key code, and AppError maps
        // it to a session expiry.
        delegate.reportError(ApolloGraphQLException(Error.Builder("expired").putExtension("code", "SESSION_EXPIRED").build()))
        // The trailing lambda returns true, which marks this error as handled, so it is not added
        // to errors.
        delegate.reportError(IllegalStateException("ignored")) { true }

        // AppErrorDialog checks connectivity first, then session expiry: this error gets the session-expired dialog.
        val shown = delegate.errors.value.single()
        // The single() call above also fails if the handled exception had been queued.
        assertFalse(shown.isConnectivityError())
        assertTrue(shown.isSessionExpired())
        db.close()
    }

    @Test
    fun logoutIsReportedFinishedEvenWhenTheDelegateFails() {
        // Both delegates are stubs. closeApp does nothing, and doLogout always throws to simulate
        // a logout that fails.
        val viewModel = AppErrorViewModel(object : CloseAppViewModelDelegate {
            override fun closeApp() {}
        }, object : AppUserLogoutDelegate {
            override suspend fun AppUserLogoutDelegate.doLogout() = throw IllegalStateException("offline")
        })
        // Even though doLogout throws, isLoggingOut ends up true, and only resetLogoutState sets
        // it back to false.
        viewModel.logout()
        assertEquals(true, viewModel.isLoggingOut.value)
        viewModel.resetLogoutState()
        assertEquals(false, viewModel.isLoggingOut.value)
    }
}
