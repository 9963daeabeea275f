/*
 * Runs the download flows through the app's Hilt graph and MainActivity navigation against a local
 * StubApiServer. It covers downloading from a details page, series grouping, offline play,
 * deletion with its queued server-side work, cancelling, a server refusal, items not offered for
 * download, the basic plan check and expiry. Each test first signs in by calling the network
 * manager and storing its results, as the login screen does. It then either opens My Downloads
 * through the nav graph and drives its view model, or seeds rows straight into the download DAO.
 * Waits drain the main looper between short sleeps, so background work and server replies can
 * land.
 */
package nz.co.velvevex.mydownload

import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.work.testing.TestListenableWorkerBuilder
import app.R
import app.di.ServiceHosts
import app.hilt.components.HiltComponents
import download.DownloadException.DownloadFailure
import download.MyDownloadsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nz.co.velvevex.MyApplication
import nz.co.velvevex.database.DownloadEntity
import nz.co.velvevex.datamapper.ContentItem
import nz.co.velvevex.datamapper.Offline
import nz.co.velvevex.details.DetailsFragmentArgs
import nz.co.velvevex.main.MainActivity
import nz.co.velvevex.work.DownloadDeletionWorker
import nz.co.velvevex.work.DownloadExpirationCheckWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.DeviceHost
import stubapi.StubApiServer

/** My Downloads as the app joins it (the Hilt graph, MainActivity's navigation), on the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class MyDownloadsTest {
    /**
     * The activity is launched through ActivityScenario, so this rule only queries its Compose
     * tree.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Getters read on every use, so each call sees the application of the test running at that
     * moment.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * Cast to the generated singleton component, so providers, the DAO and the repositories can be
     * fetched directly in the tests.
     */
    private val graph get() = app.generatedComponent() as HiltComponents.SingletonCImpl

    companion object {
        // Started before the app, whose API client reads the host once; its state is shared by the tests.
        private lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the server take any free port; its base URL is then published under
            // ServiceHosts.PROPERTY.
            server = StubApiServer.start(0)
            System.setProperty(ServiceHosts.PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() {
        DeviceHost.install()
        // The app registered its network callbacks before the test began: tell them of the host's network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The !! fails setup at once if the shadowed manager reports no active network.
        val network = connectivity.activeNetwork!!
        // Each callback registered with the shadow gets the active network's capabilities, as if
        // they had just changed.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, connectivity.getNetworkCapabilities(network)!!) }
    }

    /** What the login screen stores: the token, the account (with its subscription) and the profile. */
    private fun signIn(email: String) = runBlocking {
        // Login and account data come from the server; what is saved here is what later token,
        // account id and profile reads return.
        val network = graph.networkManagerProvider.get()
        val login = network.login(email, "Watch-2024").login
        graph.appPreferencesProvider.get().saveToken(login.session.token)
        graph.accountRepositoryProvider.get().clearAccountId(login.cpCustomerID.orEmpty())
        graph.accountRepositoryProvider.get().storeAccountData(network.getAccount())
        graph.profileLocalDataSourceProvider.get().updateItem(login.selectedProfile.orEmpty())
    }

    /**
     * Thirty rounds of draining the main looper and sleeping 50 ms, about 1.5 s, so work on other
     * threads can post back and be run.
     */
    private fun idle() = repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    private fun waitFor(condition: () -> Boolean) {
        // Checks up to 100 times, draining the main looper and sleeping 50 ms between checks,
        // which is roughly 5 s.
        repeat(100) { if (condition()) return; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        // One last check after the loop, so a late success still passes and a timeout fails with
        // this message.
        assertTrue("condition not met in time", condition())
    }

    /** Opens My Downloads the way the main screen does and returns its view model. */
    private fun openMyDownloads(): Pair<ActivityScenario<MainActivity>, MyDownloadsViewModel> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        idle()
        lateinit var viewModel: MyDownloadsViewModel
        // Navigation and the fragment lookup run inside onActivity, so they happen on the main
        // thread while the activity is alive.
        scenario.onActivity { activity ->
            val host = (activity as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<NavHostFragment>().first()
            host.navController.navigate(R.id.nav_downloads_parent)
            // Navigation commits its fragment transaction asynchronously; executing pending
            // transactions makes the new fragment the primary navigation fragment before it is
            // read and cast.
            host.childFragmentManager.executePendingTransactions()
            val fragment = host.childFragmentManager.primaryNavigationFragment as MyDownloadsFragment
            // With the fragment as owner, the provider returns the view model already stored for
            // that fragment, if one exists.
            viewModel = ViewModelProvider(fragment)[MyDownloadsViewModel::class.java]
        }
        idle()
        return scenario to viewModel
    }

    /**
     * Builds a content item offered for download. With a seriesId it gets the series title "Series
     * " plus that id, and with an episode number it also gets season 1. For example, item("e-1",
     * "Pilot", "s-1", 1) gives seriesTitle Series s-1, season 1 and episode 1.
     */
    private fun item(id: String, title: String, seriesId: String? = null, episode: Int? = null) = ContentItem(
        id = id, ldId = id, title = title, seriesId = seriesId, seriesTitle = seriesId?.let { "Series $it" },
        seasonNumber = episode?.let { 1 }, episodeNumber = episode, offline = Offline(true, null),
    )

    /**
     * The registrations the server holds, fetched anew on each call so every check sees the latest
     * state.
     */
    private fun serverDownloads() = runBlocking { graph.networkManagerProvider.get().getDownloadList().downloads.items }

    /** Stores a download row of the signed-in profile as the offline chain leaves it. */
    private fun storeDownload(id: String, title: String, status: Int, expiryAt: Long = 0) = runBlocking {
        // The profile and account ids are read back from the repositories that signIn filled. The
        // downloadId is "dl-" plus the id, and expiryAt stays 0 unless a test passes one.
        graph.downloadDao().insertDownloadEntity(DownloadEntity(
            contentItemId = id, downloadStatus = status, profileId = graph.profileRepositoryProvider.get().getProfileId(),
            accountId = graph.accountRepositoryProvider.get().fetchAccountId().orEmpty(), expiryAt = expiryAt,
            title = title, videoId = id, downloadId = "dl-$id", ldId = id,
        ))
    }

    /**
     * Tapping download on t-1's details page must lead to a complete row at exactly 100 percent.
     * The row must hold an auth JSON containing drmToken, and a server registration whose id is
     * the row's downloadId. After that, the button must show the downloaded state.
     */
    @Test
    fun aMovieDownloadedFromItsDetailsPageIsAuthorisedRegisteredAndCompletes() {
        signIn("viewer@example.com")
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        idle()
        scenario.onActivity { activity ->
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
                .navController.navigate(R.id.detailsFragment, DetailsFragmentArgs("t-1", "", "").toBundle())
        }
        val download = app.getString(R.string.download_action)
        // The action appears only once the details load; runCatching turns the failed assertion
        // into false, so waitUntil keeps polling for up to 10 s.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithContentDescription(download).assertExists() }.isSuccess }
        compose.onNodeWithContentDescription(download).performClick()
        val repository = graph.downloadRepositoryProvider.get()
        // The row is polled until complete because the download runs away from the main thread.
        waitFor { runBlocking { repository.getDownload("t-1") }?.isComplete() == true }
        val row = runBlocking { repository.getDownload("t-1") }!!
        // A delta of 0.0 means the progress must be exactly 100.
        assertEquals(100.0, row.downloadProgress, 0.0)
        // DownloadAuth gave its token; the registration at the stand-in is the row's downloadId.
        assertTrue(row.downloadAuthJson!!.contains("drmToken"))
        assertEquals("t-1", serverDownloads().single { it.id == row.downloadId }.contentItem.id)
        compose.waitUntil(5_000) {
            runCatching { compose.onNodeWithContentDescription(app.getString(R.string.downloaded)).assertExists() }.isSuccess
        }
        // Closing ends the activity, so the next test launches a fresh one.
        scenario.close()
    }

    /**
     * Two episodes of one series are grouped under a single row that counts them, and a complete
     * movie opens the player with its content id. Deleting the open series removes its rows and
     * queues one unique deletion job per registration; when run, each job leaves a deletedAt at
     * the server.
     */
    @Test
    fun myDownloadsGroupsASeriesPlaysOfflineAndDeletingTellsTheServer() {
        signIn("viewer@example.com")
        val (scenario, viewModel) = openMyDownloads()
        // Another movie than the details test's: the stand-in refuses a second copy on the same device.
        viewModel.downloadContent(item("t-4", "Movie One"))
        viewModel.downloadContent(item("e-s1-1-1", "Pilot", "s-1", 1))
        viewModel.downloadContent(item("e-s1-1-2", "Second", "s-1", 2))
        // Both episodes share seriesId s-1, so their row reads 2 episodes and shows the series
        // title that item built.
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("2 episodes").assertExists() }.isSuccess }
        compose.onNodeWithText("Series s-1").assertExists()

        // A finished download plays offline: the player is started on its content id.
        val repository = graph.downloadRepositoryProvider.get()
        waitFor { runBlocking { repository.getDownload("t-4") }?.isComplete() == true }
        idle()
        // The movie is tapped only after its row is complete and the looper has run, so the list
        // shows it as finished.
        compose.onNodeWithText("Movie One").performClick()
        idle()
        // The started intent is taken from the shadow application and must carry the movie's id.
        assertEquals("t-4", shadowOf(app).nextStartedActivity.getStringExtra("contentItemId"))

        // The open series' top bar action deletes all its episodes here and queues their deletion at the stand-in.
        val registrations = runBlocking { graph.downloadRepositoryProvider.get().getAllDownloads().first() }
            .filter { it.seriesId == "s-1" }.map { it.downloadId }
        compose.onNodeWithText("Series s-1").performClick()
        compose.onNodeWithText(app.getString(R.string.my_downloads_text_action)).performClick()
        // Only the movie's row may remain once the series is deleted.
        waitFor { runBlocking { repository.getAllDownloads().first() }.map { it.contentItemId } == listOf("t-4") }
        val workManager = WorkManager.getInstance(app)
        registrations.forEach { id ->
            waitFor { workManager.getWorkInfosForUniqueWork("DeleteDownload~$id").get().size == 1 }
            // The worker is built by the app's own worker factory with the downloadId as input and
            // run directly, instead of waiting for WorkManager to schedule it.
            val worker = TestListenableWorkerBuilder<DownloadDeletionWorker>(app, workDataOf("downloadId" to id))
                .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
            assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        }
        // Every captured registration must now carry a deletedAt at the server.
        assertTrue(serverDownloads().filter { it.id in registrations }.all { it.deletedAt != null })
        scenario.close()
    }

    /**
     * A row stored as started shows the downloading control. Tapping that control removes the row,
     * and because it was the only download, the empty-screen description appears.
     */
    @Test
    fun cancellingTheOnlyDownloadInProgressLeavesTheEmptyScreen() {
        signIn("viewer@example.com")
        storeDownload("t-4", "Little Sparks", DownloadEntity.STATUS_STARTED)
        val (scenario, _) = openMyDownloads()
        compose.onNodeWithContentDescription(app.getString(R.string.downloading)).performClick()
        waitFor { runBlocking { graph.downloadRepositoryProvider.get().getDownload("t-4") } == null }
        compose.waitUntil(5_000) {
            // Matched as a substring, so the node passes even if its text holds more than this
            // string.
            runCatching { compose.onNodeWithText(app.getString(R.string.emptyDownloadsDescription), substring = true).assertExists() }.isSuccess
        }
        scenario.close()
    }

    /**
     * The server refuses this episode's auth, so the row ends as failed and no registration exists
     * at the server. Tapping the error dialog's action then deletes the row.
     */
    @Test
    fun aDownloadTheServerRefusesFailsAndItsDialogDeletesIt() {
        signIn("viewer@example.com")
        val (scenario, viewModel) = openMyDownloads()
        // Offered for download in the item, but the stand-in refuses its DownloadAuth.
        viewModel.downloadContent(item("e-s1-2-2", "Spring Tide", "s-1", 2))
        idle()
        // A wait of up to 20 s, longer than elsewhere in this class, for the refusal to reach the
        // screen.
        compose.waitUntil(20_000) {
            runCatching { compose.onNodeWithText(app.getString(R.string.download_other_error_message)).assertExists() }.isSuccess
        }
        assertTrue(runBlocking { graph.downloadRepositoryProvider.get().getDownload("e-s1-2-2") }!!.isFailed())
        assertTrue(serverDownloads().none { it.contentItem.id == "e-s1-2-2" })
        compose.onNodeWithText(app.getString(R.string.download_error_message)).performClick()
        waitFor { runBlocking { graph.downloadRepositoryProvider.get().getDownload("e-s1-2-2") } == null }
        scenario.close()
    }

    /**
     * Offline(false, reason) marks t-3 as not offered. The view model's only result must be
     * NotDownloadable, and no row may be stored.
     */
    @Test
    fun anItemNotOfferedForDownloadIsRefusedBeforeTheServerIsAsked() {
        signIn("viewer@example.com")
        val (scenario, viewModel) = openMyDownloads()
        viewModel.downloadContent(item("t-3", "Night Shift").copy(offline = Offline(false, "Rentals can't be downloaded")))
        idle()
        assertTrue(viewModel.downloadedItems.value.single() is DownloadFailure.NotDownloadable)
        assertNull(runBlocking { graph.downloadRepositoryProvider.get().getDownload("t-3") })
        scenario.close()
    }

    /**
     * On the basic plan, a normal download fails with BasicSubscription, shows the notice and
     * stores nothing. A rental skips that check, so its result, a failure of kind Other after the
     * server's refusal, is added as a second entry.
     */
    @Test
    fun basicPlanRefusesADownloadWithTheNoticeButAsksTheServerForARental() {
        signIn("basic@example.com")
        val (scenario, viewModel) = openMyDownloads()
        viewModel.downloadContent(item("t-1", "Movie One"))
        idle()
        assertTrue(viewModel.downloadedItems.value.single() is DownloadFailure.BasicSubscription)
        compose.onNodeWithText(app.getString(R.string.noSubsTitle)).assertExists()
        assertNull(runBlocking { graph.downloadRepositoryProvider.get().getDownload("t-1") })

        // A rental skips the plan check and is asked of the stand-in, which refuses it on this plan.
        viewModel.downloadContent(item("t-4", "Little Sparks").copy(isRental = true))
        // Size 2, because the rental's result is appended after the first one rather than
        // replacing it.
        waitFor { viewModel.downloadedItems.value.size == 2 }
        assertTrue(viewModel.downloadedItems.value.last() is DownloadFailure.Other)
        scenario.close()
    }

    /**
     * A row that expired a minute before now shows the expired badge. Tapping it shows the expired
     * message and starts no activity, and the expiry worker then removes the row.
     */
    @Test
    fun anExpiredDownloadShowsExpiredDoesNotPlayAndTheExpiryCheckClearsIt() {
        signIn("viewer@example.com")
        storeDownload("t-2", "Old Movie", DownloadEntity.STATUS_COMPLETE, expiryAt = System.currentTimeMillis() - 60_000)
        val (scenario, _) = openMyDownloads()
        compose.onNodeWithContentDescription(app.getString(R.string.download_expired)).assertExists()
        compose.onNodeWithText("Old Movie").performClick()
        idle()
        compose.onNodeWithText(app.getString(R.string.download_expired_message)).assertExists()
        // Null means nothing was started, so the player never opened.
        assertNull(shadowOf(app).nextStartedActivity)

        // The periodic expiry check (DownloadExpirationCheckWorker, built by the app's worker factory) clears it.
        val worker = TestListenableWorkerBuilder<DownloadExpirationCheckWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertNull(runBlocking { graph.downloadRepositoryProvider.get().getDownload("t-2") })
        scenario.close()
    }
}
