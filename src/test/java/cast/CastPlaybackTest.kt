package cast

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkManager
import app.extensions.NavigateUtils
import castreceiver.CastFrameworkShadows
import castreceiver.CastReceiverStandIn
import nz.co.velvevex.MyApplication
import nz.co.velvevex.cast.CastLoadingActivity
import nz.co.velvevex.main.MainActivity
import nz.co.velvevex.player.PlayerActivityArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(
    shadows = [
        CastFrameworkShadows.ShadowCastContext::class, CastFrameworkShadows.ShadowCastButtonFactory::class,
        CastFrameworkShadows.ShadowSessionManager::class, CastFrameworkShadows.ShadowSession::class,
        CastFrameworkShadows.ShadowCastSession::class, CastFrameworkShadows.ShadowRemoteMediaClient::class,
    ],
    instrumentedPackages = ["com.google.android.gms.cast.framework"],
)
class CastPlaybackTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val support = CastTestSupport()

    @After fun tearDown() = support.close()

    @Test
    fun aTitlePlayedWhileCastingLoadsOnTheReceiverAndTheMiniControllerDrivesIt() {
        val token = support.signIn()
        val castManager = support.graph.castManagerProvider.get()
        CastReceiverStandIn.connect()

        // Playing a title from its page goes through cast loading (BaseFragment.openContentItem).
        val loading = ActivityScenario.launch<CastLoadingActivity>(NavigateUtils.castLoadingIntent(support.app, PlayerActivityArgs("e-s1-1-1")))
        support.waitUntil("the receiver loads the episode") { CastReceiverStandIn.lastLoad() != null }
        val load = CastReceiverStandIn.lastLoad()!!
        assertEquals("e-s1-1-1", load.mediaInfo!!.contentId)
        assertEquals(token, load.credentials)
        assertEquals("prof-1", load.customData!!.getString("profileId"))
        var screen: CastLoadingActivity? = null
        loading.onActivity { screen = it }
        support.waitUntil("cast loading gives way to the mini controller") { compose.waitForIdle(); screen!!.isFinishing }
        assertTrue(castManager.observeCasting().value)

        ActivityScenario.launch(MainActivity::class.java)
        support.waitUntil("the mini controller shows the episode") { runCatching { compose.onNodeWithContentDescription("Next episode").assertExists() }.isSuccess }
        compose.onNodeWithContentDescription("Pause").performClick()
        compose.onNodeWithContentDescription("Seek").performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        compose.onNodeWithContentDescription("Next episode").performClick()
        support.waitUntil("the next episode loads") { CastReceiverStandIn.lastLoad()!!.mediaInfo!!.contentId == "e-s1-1-2" }
        assertEquals(
            listOf("connect", "load e-s1-1-1", "pause", "seek ${CastReceiverStandIn.DURATION_MS / 2}", "load e-s1-1-2"),
            CastReceiverStandIn.commands(),
        )
    }

    @Test
    fun aProfileSwitchAndLogoutEndTheSessionAndBackgroundingWaitsForCastingToEnd() {
        support.signIn()
        support.await { support.graph.appConfigRepositoryProvider.get().syncSplashConfig() }
        val castManager = support.graph.castManagerProvider.get()
        CastReceiverStandIn.connect()
        support.await { support.graph.profileRepositoryProvider.get().updateContinueWatchingItem("prof-2") }
        support.waitUntil("the profile switch ends the session") { !castManager.connectedState.value }

        CastReceiverStandIn.connect()
        support.await { castManager.loadMedia("t-1", 0L, emptyList(), false, true, false, "", emptyList()) }
        support.waitUntil("the title plays on the receiver") { castManager.observeCasting().value }
        val app = support.app as MyApplication
        val workManager = WorkManager.getInstance(app)
        app.onStop(ProcessLifecycleOwner.get())
        support.waitUntil("a moment passes") { true }
        assertTrue(workManager.getWorkInfosByTag("StopApp").get().isEmpty())
        castManager.seekTo(CastReceiverStandIn.DURATION_MS) // the title plays to its end
        support.waitUntil("the background is reported once casting ends") { workManager.getWorkInfosByTag("StopApp").get().isNotEmpty() }

        val logout = support.graph.signOutHandler()
        runCatching { support.await { with(logout) { logout.doLogout() } } }
        assertFalse(CastReceiverStandIn.isConnected())
        assertFalse(castManager.connectedState.value)
    }

    companion object {
        @BeforeClass @JvmStatic fun fixBackendAddress() { CastTestSupport.port }
    }
}
