package nz.co.velvevex.receiver

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.brivenia.AuthorizationInterceptor
import app.cast.AppConfigSerializer
import app.cast.AvatarListSerializer
import app.cast.PlaybackQualityOptionsSerializer
import app.brivenia.MarketingCloudService
import app.brivenia.NetworkManager
import app.brivenia.RetryOnErrorInterceptor
import app.data.AccountDataSource
import app.data.AppConfigLocalDataSource
import app.data.DownloadManager
import app.data.PushNotificationTasksDataSource
import app.di.NetworkModule
import app.di.ServiceHosts
import app.di2.AccountRepository
import app.di2.AppConfigRepository
import app.di2.ProfileRepository
import app.di2.PushNotificationRepository
import app.di2.TokenRepository
import app.extensions.NetworkStateManager
import com.apollographql.apollo.network.NetworkMonitor
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lightbox.graphql.AccountQuery
import lightbox.graphql.LoginQuery
import lightbox.graphql.MyListQuery
import nz.co.velvevex.database.AppDatabase
import nz.co.velvevex.work.NotificationAddToMyListWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubapi.StubApiServer

/** Stands in for the Hilt application: hands the receiver's base a hand-made component. */
class ReceiverTestApp : Application(), GeneratedComponentManager<Any> {
    lateinit var component: AddToMyListReceiverInjector
    override fun generatedComponent(): Any = component
}

@RunWith(AndroidJUnit4::class)
@Config(application = ReceiverTestApp::class)
class AddToMyListReceiverTest {
    private val server = StubApiServer.start(0).also { System.setProperty(ServiceHosts.PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceHosts.PROPERTY)
    }

    @Test
    fun addToMyListActionPutsTheTitleOnTheSignedInAccountsList() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ReceiverTestApp>()
        val monitor = object : NetworkMonitor {
            override suspend fun isOnline() = true
            override suspend fun waitForNetwork() {}
            override fun close() {}
        }
        val tokens = TokenRepository(app)
        val apollo = NetworkModule.provideGraphQLClient(NetworkModule.provideOkHttpClient(), AuthorizationInterceptor(tokens),
            { NetworkModule.provideLoggingInterceptor() }, RetryOnErrorInterceptor(monitor))
        tokens.saveToken(apollo.query(LoginQuery("viewer@example.com", "Watch-2024")).execute().dataAssertNoErrors.login.session.token)
        val accountId = apollo.query(AccountQuery()).execute().dataAssertNoErrors.account.cpCustomerID!!

        val scope = CoroutineScope(Dispatchers.Default)
        val accountDao = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build().accountDao()
        lateinit var factory: WorkerFactory
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    factory.createWorker(appContext, workerClassName, workerParameters)
            }).setExecutor(SynchronousExecutor()).build())
        val workManager = WorkManager.getInstance(app)
        val localConfig = AppConfigLocalDataSource(AppConfigSerializer(), PlaybackQualityOptionsSerializer(), AvatarListSerializer(), app, Dispatchers.IO, workManager)
        val networkManager = NetworkManager(apollo, localConfig)
        val accounts = AccountRepository(AccountDataSource(app), accountDao, networkManager)
            .apply { clearAccountId(accountId) } // stores the signed-in account id, as LoginViewModel does
        val push = PushNotificationRepository(localConfig, PushNotificationTasksDataSource(workManager), accounts,
            MarketingCloudService(NetworkModule.provideHttpClient()), scope)
        val profiles = ProfileRepository(AppConfigRepository(localConfig, tokens, networkManager,
            NetworkStateManager(app.getSystemService(ConnectivityManager::class.java), scope)), DownloadManager(app), accountDao, networkManager, scope)
        factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                NotificationAddToMyListWorker(appContext, workerParameters, push, profiles, networkManager, Dispatchers.Main)
        }
        app.component = object : AddToMyListReceiverInjector {
            override fun inject(addToMyListReceiver: AddToMyListReceiver) {
                AddToMyListReceiverMembersInjector.injectPushNotificationRepository(addToMyListReceiver, push)
                AddToMyListReceiverMembersInjector.injectNotificationManagerCompat(addToMyListReceiver, NotificationManagerCompat.from(app))
            }
        }

        AddToMyListReceiver().onReceive(app, Intent().putExtra("asset_detail_url", "https://app.example/movies/paper-moons")
            .putExtra("push_notification_button", "Add to My List").putExtra("push_notification_title", "New: Paper Moons"))
        val work = workManager.getWorkInfosByTag("add_to_my_list_work").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        // The worker shows its toast on the main looper, which is this test's thread.
        while (!workManager.getWorkInfoById(work.id).get()!!.state.isFinished) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.id).get()!!.state)
        assertTrue(apollo.query(MyListQuery()).execute().dataAssertNoErrors.mylist.items.any { it.id == "t-2" })
        val open = server.rowset("38FE1B22-88D7-4CF3-8998-64500BDA5E75").single()
        assertEquals(mapOf("Notification" to "New: Paper Moons", "Page" to "https://app.example/movies/paper-moons", "Button" to "Add to My List"), open["values"])
        assertEquals(accountId, (open["keys"] as Map<*, *>)["SubscriberKey"])
    }
}
