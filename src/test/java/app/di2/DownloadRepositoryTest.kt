/*
 * Tests DownloadRepository.checkExpiredDownloads against the real dependency graph, built by hand
 * over an in-memory Room database and a WorkManager that runs on a SynchronousExecutor. Two
 * completed downloads for the same account are inserted, one already expired and one still valid.
 * After the sweep, only the expired one is gone from the repository, and unique deletion work is
 * queued only for its downloadId.
 */
package app.di2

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
import app.data.AccountDataSource
import app.data.AppConfigLocalDataSource
import app.data.DownloadManager
import app.data.OfflineTasksDataSource
import app.extensions.FileManager
import app.extensions.NetworkStateManager
import app.extensions.OfflineVideoManager
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.velvevex.database.AppDatabase
import nz.co.velvevex.database.DownloadEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DownloadRepositoryTest {

    @Test
    fun expirationCheckDeletesOnlyExpiredDownloadsAndQueuesTheirServerDeletion() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // WorkManager.initialize throws if it is called a second time in a process, hence the
        // isInitialized guard. The synchronous executor runs queued work on the calling thread.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val workManager = WorkManager.getInstance(context)
        // allowMainThreadQueries lets the test thread call DAO methods directly.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val scope = CoroutineScope(Dispatchers.Default)
        val configSource = AppConfigLocalDataSource(AppConfigSerializer(), PlaybackQualityOptionsSerializer(), AvatarListSerializer(), context, Dispatchers.IO, workManager)
        val network = NetworkManager(ApolloClient.Builder().serverUrl("http://localhost:1/graphql").build(), configSource)
        val networkState = NetworkStateManager(context.getSystemService(ConnectivityManager::class.java), scope)
        val appConfig = AppConfigRepository(configSource, TokenRepository(context), network, networkState)
        val profiles = ProfileRepository(appConfig, DownloadManager(context), db.accountDao(), network, scope)
        val accounts = AccountRepository(AccountDataSource(context), db.accountDao(), network)
        accounts.clearAccountId("acc") // this member stores the signed-in account's id
        val repository = DownloadRepository(
            network, networkState, profiles, accounts, appConfig,
            db.downloadDao(), OfflineVideoManager(context, Dispatchers.Main), Dispatchers.IO, scope,
            OfflineTasksDataSource(workManager), FileManager(context, Dispatchers.IO),
            SegmentHelper(appConfig, profiles, context, scope), context,
        )
        // Expiry times are relative to now: the expired entry is 60_000 ms (one minute) in the
        // past, and the valid one is 3_600_000 ms (one hour) ahead.
        val now = System.currentTimeMillis()
        // Builds a completed download for account acc, the id given to the account repository
        // above. Its downloadId is download-<id>, which is the name the deletion work is keyed on.
        fun completed(id: String, expiryAt: Long) = DownloadEntity(
            contentItemId = id, downloadStatus = DownloadEntity.STATUS_COMPLETE, profileId = "", accountId = "acc",
            expiryAt = expiryAt, downloadId = "download-$id", ldId = id,
        )
        db.downloadDao().insertDownloadEntity(completed("expired", now - 60_000))
        db.downloadDao().insertDownloadEntity(completed("valid", now + 3_600_000))

        // Runs the sweep. An entry whose expiryAt lies before the current time is deleted.
        repository.checkExpiredDownloads()

        assertNull(repository.getDownload("expired"))
        assertNotNull(repository.getDownload("valid"))
        // The server registration of the deleted download is removed by a queued DownloadDeletionWorker.
        assertEquals(1, workManager.getWorkInfosForUniqueWork("DeleteDownload~download-expired").get().size)
        // The unique work name is DeleteDownload~ followed by the downloadId, so finding no work
        // for download-valid shows that the valid entry was left alone.
        assertEquals(0, workManager.getWorkInfosForUniqueWork("DeleteDownload~download-valid").get().size)
        db.close()
    }
}
