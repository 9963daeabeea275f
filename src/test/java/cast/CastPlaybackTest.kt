/*
 * Drives casting end to end under Robolectric, with shadowed Cast framework classes in place of
 * Play services. CastReceiverStandIn records what the receiver is told, and CastTestSupport
 * supplies the app's Hilt graph, a stub backend and polling waits. Each test signs in and connects
 * the receiver, then acts through the app's own screens or through CastManager. It then checks the
 * receiver's recorded commands, loads and position, or the manager's state flows.
 */
package cast

import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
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

/**
 * instrumentedPackages lets Robolectric apply the listed shadows to classes inside the cast
 * framework package.
 */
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
        // The token is kept so it can be compared with the credentials sent with the load.
        val token = support.signIn()
        val castManager = support.graph.castManagerProvider.get()
        // The receiver is connected before the loading screen starts, so the loading screen has a
        // session to load the title into.
        CastReceiverStandIn.connect()

        // Playing a title from its page goes through cast loading (BaseFragment.openContentItem).
        val loading = ActivityScenario.launch<CastLoadingActivity>(NavigateUtils.castLoadingIntent(support.app, PlayerActivityArgs("e-s1-1-1")))
        support.waitUntil("the receiver loads the episode") { CastReceiverStandIn.lastLoad() != null }
        val load = CastReceiverStandIn.lastLoad()!!
        assertEquals("e-s1-1-1", load.mediaInfo!!.contentId)
        // The load carries the signed-in token as credentials and carries profile prof-1, which
        // signIn selected, in its custom data.
        assertEquals(token, load.credentials)
        assertEquals("prof-1", load.customData!!.getString("profileId"))
        var screen: CastLoadingActivity? = null
        loading.onActivity { screen = it }
        // onActivity sets screen synchronously; waitForIdle drains Compose between polls until the
        // loading activity has finished itself.
        support.waitUntil("cast loading gives way to the mini controller") { compose.waitForIdle(); screen!!.isFinishing }
        assertTrue(castManager.observeCasting().value)

        ActivityScenario.launch(MainActivity::class.java)
        // assertExists throws until the node appears, so runCatching turns it into a condition
        // that can be polled.
        support.waitUntil("the mini controller shows the episode") { runCatching { compose.onNodeWithContentDescription("Next episode").assertExists() }.isSuccess }
        compose.onNodeWithContentDescription("Pause").performClick()
        // SetProgress at 0.5 seeks to half the duration, which the command log expects as
        // DURATION_MS / 2.
        compose.onNodeWithContentDescription("Seek").performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        compose.onNodeWithContentDescription("Next episode").performClick()
        support.waitUntil("the next episode loads") { CastReceiverStandIn.lastLoad()!!.mediaInfo!!.contentId == "e-s1-1-2" }
        // This is the receiver's whole command log in order, so a missing, extra or reordered
        // command fails the equality.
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
        // Selecting another profile must end the cast session, which the next wait observes
        // through connectedState.
        support.await { support.graph.profileRepositoryProvider.get().updateContinueWatchingItem("prof-2") }
        support.waitUntil("the profile switch ends the session") { !castManager.connectedState.value }

        CastReceiverStandIn.connect()
        // After reconnecting, a title is started directly through the manager instead of through
        // the screens.
        support.await { castManager.loadMedia("t-1", 0L, emptyList(), false, true, false, "", emptyList()) }
        support.waitUntil("the title plays on the receiver") { castManager.observeCasting().value }
        val app = support.app as MyApplication
        val workManager = WorkManager.getInstance(app)
        // Calling onStop directly acts as the process going to the background; while casting, no
        // StopApp work may be enqueued yet.
        app.onStop(ProcessLifecycleOwner.get())
        // The condition is always true, so this only idles the main looper once before the
        // negative check.
        support.waitUntil("a moment passes") { true }
        assertTrue(workManager.getWorkInfosByTag("StopApp").get().isEmpty())
        // Seeking to the full duration ends playback on the receiver; only then is the background
        // reported as StopApp work.
        castManager.seekTo(CastReceiverStandIn.DURATION_MS) // the title plays to its end
        support.waitUntil("the background is reported once casting ends") { workManager.getWorkInfosByTag("StopApp").get().isNotEmpty() }

        val logout = support.graph.signOutHandler()
        // Any failure from logout is ignored; only the disconnected state afterwards is checked.
        runCatching { support.await { with(logout) { logout.doLogout() } } }
        assertFalse(CastReceiverStandIn.isConnected())
        assertFalse(castManager.connectedState.value)
    }

    /**
     * For this test only, the device screen is 411 by 891 dp.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theExpandedControllerSkipsTheIntroAndSwitchesTheProfilesCaptions() {
        support.signIn()
        val network = support.graph.networkManagerProvider.get()
        support.await { support.graph.accountRepositoryProvider.get().storeAccountData(network.getAccount()) }
        val castManager = support.graph.castManagerProvider.get()
        CastReceiverStandIn.connect()
        // Harbour Lights E1, whose intro runs from 0:30 to 1:15 (its cue points), at 0:35.
        support.await { castManager.loadMedia("e-s1-1-1", 35_000L, emptyList(), false, true, false, "s-1", emptyList()) }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        support.waitUntil("the mini controller shows the episode") { runCatching { compose.onNodeWithContentDescription("Expand").assertExists() }.isSuccess }
        // Taps by sending raw down and up events at the node's centre through the activity's decor
        // view, so the touch passes through the view hierarchy; it then waits for Compose to
        // settle.
        fun touch(node: SemanticsNodeInteraction) {
            val at = node.fetchSemanticsNode().boundsInWindow.center
            scenario.onActivity { activity ->
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0))
                }
            }
            compose.waitForIdle()
        }
        touch(compose.onNodeWithContentDescription("Expand"))
        compose.onNodeWithContentDescription("Collapse").assertExists()
        support.waitUntil("Skip intro shows") { compose.onAllNodesWithText("Skip intro").fetchSemanticsNodes().isNotEmpty() }
        touch(compose.onNodeWithText("Skip intro"))
        // 75_000 ms is the intro's end at 1:15, so Skip intro moves the receiver from 0:35 to that
        // point.
        support.waitUntil("the receiver is at the intro's end") { CastReceiverStandIn.position() == 75_000L }
        // The intro's end still counts as within it (as in the player) until playback moves on.
        touch(compose.onNodeWithContentDescription("Skip forward"))
        // Once playback has moved past the intro's end, the Skip intro button must be gone.
        support.waitUntil("Skip intro goes") { compose.onAllNodesWithText("Skip intro").fetchSemanticsNodes().isEmpty() }

        val captions = compose.onNodeWithContentDescription("Captions")
        captions.assertIsOff()
        touch(captions)
        // Polls the backend's account until prof-1's closedCaption is true, and each poll makes
        // the network call through await.
        support.waitUntil("the profile's captions are on on the stand-in") {
            support.await { network.getAccount() }.account.profiles.first { it.id == "prof-1" }.closedCaption == true
        }
        // The toggle reads as on only after the profile's caption setting has changed on the
        // backend.
        captions.assertIsOn()
        scenario.close()
    }

    companion object {
        /**
         * Fixes the backend port before any app starts, as the other cast test classes do.
         */
        @BeforeClass @JvmStatic fun fixBackendAddress() { CastTestSupport.port }
    }
}
