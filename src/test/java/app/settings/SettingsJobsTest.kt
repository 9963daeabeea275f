/*
 * Drives the Settings screens end to end in a Robolectric MainActivity over the app's Hilt graph,
 * with one StubApiServer shared by the whole class as the GraphQL backend. Before each test, setup
 * signs in, sets the account PIN, stores the account, picks the adult profile, opens My Neon and
 * taps its unlabelled top-bar action to reach Settings. Each test then works the Compose nodes
 * through the click, type and waitFor helpers. It checks results in the UI, the NavController, the
 * repositories or on the server itself. The scenario is closed after every test.
 */
package app.settings

import android.app.Application
import android.content.Intent
import android.view.MotionEvent
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isNotSelected
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.hilt.components.HiltComponents
import kotlinx.coroutines.runBlocking
import nz.co.velvevex.MyApplication
import nz.co.velvevex.R
import nz.co.velvevex.cast.CastOptionsProvider
import nz.co.velvevex.main.MainActivity
import nz.co.velvevex.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.DeviceHost
import stubapi.StubApiServer

/**
 * The settings jobs as a signed-in user meets them: My Neon's top-bar action opens Settings,
 * and every screen runs on the app's Hilt graph against the backend stand-in.
 */
@RunWith(AndroidJUnit4::class)
class SettingsJobsTest {
    /**
     * The rule launches no activity, because ActivityScenario does that. It is used only to find
     * and drive Compose nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var scenario: ActivityScenario<MainActivity>

    /**
     * Read from the application's generated Hilt component on every use, so the tests reach the
     * same singletons the activity uses.
     */
    private val graph get() = ApplicationProvider.getApplicationContext<MyApplication>().generatedComponent() as HiltComponents.SingletonCImpl
    /**
     * The app's NetworkManager. Tests call it directly to set up state and to check what the
     * server now holds.
     */
    private val network get() = graph.networkManagerProvider.get()

    companion object {
        private lateinit var server: StubApiServer

        /** The app builds its GraphQL client when it starts, so the stand-in is up before any test's app. */
        @JvmStatic @BeforeClass fun startServer() {
            server = StubApiServer.start(0)
            System.setProperty(app.di.ServiceHosts.PROPERTY, server.baseUrl())
        }

        @JvmStatic @AfterClass fun stopServer() = server.stop()
    }

    /** An activity left open keeps working against a stand-in that is gone and stalls later tests' apps. */
    @After fun close() = scenario.close()

    /** Splash config, sign-in and account as the splash and login screens leave them; PIN back at 4321; the adult profile current. */
    @Before fun openSettingsSignedIn() {
        DeviceHost.install() // online: My Neon's top-bar action is enabled only then
        // The order matters: the splash config first, then login with its token saved so that
        // later calls are authenticated, then the PIN, then the account, then the profile.
        runBlocking {
            graph.appConfigRepositoryProvider.get().syncSplashConfig()
            val login = network.login("viewer@example.com", "Watch-2024")
            graph.appPreferencesProvider.get().saveToken(login.login.session.token)
            network.updateAccountPin("4321")
            graph.accountRepositoryProvider.get().storeAccountData(network.getAccount())
            graph.profileRepositoryProvider.get().updateContinueWatchingItem("prof-1") // the current profile: Alex, an adult
        }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        idle()
        click("My Neon")
        // Waits up to 10 seconds for My Neon to show the top-bar action.
        compose.waitUntil(10_000) { compose.onAllNodes(topBarAction).fetchSemanticsNodes().isNotEmpty() }
        // Takes the node's centre in window coordinates, so the touch below lands on it.
        val at = compose.onNode(topBarAction).fetchSemanticsNode().boundsInWindow.center
        scenario.onActivity { activity -> // a real touch, which goes to whichever view is drawn on top there
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // A DOWN followed by an UP at the same point forms a tap, delivered through the
                // decor view.
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0))
            }
        }
        idle()
    }

    /** My Neon's top-bar action: the one clickable node there that neither text nor description names. */
    private val topBarAction = hasClickAction() and !hasText("", substring = true) and !hasContentDescription("", substring = true)

    /**
     * Runs the block on the activity's thread with the NavController of the first NavHostFragment
     * the activity holds.
     */
    private fun onNav(block: (NavController) -> Unit) = scenario.onActivity { activity ->
        block(activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().navController)
    }

    /**
     * Drains the main looper ten times with 30 ms sleeps in between, about 300 ms in all, so
     * posted work and background results can settle.
     */
    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(30) }

    /**
     * Waits up to 10 s for a node with the text, scrolls it into view where possible, clicks it
     * and idles. The unmerged tree is searched so that text inside merged rows is still found.
     */
    private fun click(text: String, substring: Boolean = false) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        val node = compose.onNode(hasText(text, substring), useUnmergedTree = true)
        runCatching { node.performScrollTo() } // only rows inside a scrolling column scroll
        node.performClick()
        idle()
    }

    /**
     * onNode fails when more than one node matches, so this helper is used only where a single
     * text field is on screen.
     */
    private fun type(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(text)
        idle()
    }

    /**
     * Polls for up to 10 s and idles the looper before each check, so writes started from the UI
     * can finish.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) { idle(); condition() }

    /**
     * Returns the next activity intent the app started, or null. Each call consumes one intent.
     */
    private fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

    @Test fun myNeonsTopBarActionOpensSettingsAndBackReturns() {
        // Setup leaves Settings as the current destination.
        onNav { assertEquals(R.id.settingsFragment, it.currentDestination!!.id) }
        compose.onNodeWithContentDescription("Back").performClick()
        idle()
        onNav { assertEquals(R.id.myNeonFragment, it.currentDestination!!.id) }
    }

    @Test fun theVersionLineOpensTheReceiverIdDialogWhereTheIdIsSetAndCleared() {
        // Reads the receiver id the cast options would use at this moment.
        val receiverId = { CastOptionsProvider().getCastOptions(ApplicationProvider.getApplicationContext()).receiverApplicationId }
        click("Version", substring = true)
        type("ab12cd34")
        click("OK")
        // The typed id is stored in upper case: ab12cd34 becomes AB12CD34.
        waitFor { receiverId() == "AB12CD34" }
        click("Version", substring = true)
        // The dialog reopens with the stored id already filled in.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("AB12CD34")).fetchSemanticsNodes().isNotEmpty() }
        // Clearing the field and confirming removes the override.
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        click("OK")
        waitFor { receiverId() == "CC1AD845" } // the app config's again
    }

    @Test fun playbackQualityChoiceIsKeptAndIsWhatThePlayerReads() {
        click("Playback settings")
        click("Best quality")
        // Best quality is stored as the mobile-high option in AppConfigRepository.
        waitFor { runBlocking { graph.appConfigRepositoryProvider.get().getMobilePlaybackQualityOnce().id } == "mobile-high" }
        // Recreating the activity shows that the selection is read back from storage, not kept
        // only in screen state.
        scenario.recreate()
        idle()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Best quality")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Best quality").assertIsSelected()
        compose.onNodeWithText("Data saver").assert(isNotSelected())
    }

    @Test fun downloadSettingsAreKeptAndLeadToMyDownloads() {
        click("Download settings")
        click("HD downloads")
        click("Download over mobile data")
        val config = graph.appConfigRepositoryProvider.get()
        // Waits until both download settings read back as true from AppConfigRepository.
        waitFor { runBlocking { config.getConnectivityOnce() == true && config.isConnectedOnce() == true } }
        click("Go to My Downloads")
        var destination = 0
        onNav { destination = it.currentDestination!!.id }
        // Go to My Downloads navigates to the downloads destination.
        assertEquals(R.id.nav_my_downloads, destination)
    }

    @Test fun parentalControlChangesTheAccountOnTheStandIn() {
        // The value is read from the server before clicking, so the test holds whichever way the
        // setting starts.
        val before = runBlocking { network.getAccount().account.settings.requirePinForSwitchProfile }
        click("Parental controls")
        click("PIN to switch profiles")
        // Success means the server's value has flipped.
        waitFor { runBlocking { network.getAccount().account.settings.requirePinForSwitchProfile } == !before }
    }

    @Test fun withoutAPinTheControlAsksForANewOneFirstAndAMismatchIsRefused() {
        runBlocking { graph.accountRepositoryProvider.get().storeFlag(false) } // this device knows of no PIN
        val before = runBlocking { network.getAccount().account.settings.requirePinForManageProfile }
        click("Parental controls")
        click("PIN to manage profiles")
        // The first entry is the new PIN and the second is its confirmation. 2468 does not match
        // 1357.
        type("1357")
        type("2468")
        click("The PINs don't match. Try again.") // shown, and the confirmation starts again
        type("1357")
        waitFor { runBlocking { network.getAccount().account.settings.requirePinForManageProfile } == !before }
        // The server now accepts 1357 as the account PIN.
        assertTrue(runBlocking { network.validatePin("1357").validatePin == true })
    }

    @Test fun theBasicAccountHasNoPinAndAddsOne() {
        runBlocking { // signed in as the basic account instead, its only profile current
            graph.appPreferencesProvider.get().saveToken(network.login("basic@example.com", "Watch-2024").login.session.token)
            graph.accountRepositoryProvider.get().storeAccountData(network.getAccount())
            graph.profileRepositoryProvider.get().updateContinueWatchingItem("prof-3")
        }
        click("Parental controls")
        // The basic account has no PIN, so the entry reads Set a PIN.
        click("Set a PIN")
        type("2468")
        type("2468")
        waitFor { runBlocking { network.validatePin("2468").validatePin == true } }
    }

    @Test fun changingThePinChecksTheCurrentOneFirst() {
        click("Parental controls")
        click("Change PIN")
        // A wrong current PIN shows the error, and the screen keeps asking.
        type("0000")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("That PIN is incorrect. Try again.")).fetchSemanticsNodes().isNotEmpty() }
        // Enters the correct current PIN 4321, set during setup, and then the new PIN twice.
        type("4321")
        type("5678")
        type("5678")
        waitFor { runBlocking { network.validatePin("5678").validatePin == true } }
    }

    @Test fun forgotPinChecksThePasswordThenSetsANewPin() {
        click("Parental controls")
        click("Change PIN")
        // The forgotten-PIN path asks for the account password instead of the current PIN.
        click("Forgot your PIN?")
        type("wrong-password")
        click("Next")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Incorrect password")).fetchSemanticsNodes().isNotEmpty() }
        // The field is replaced rather than typed into, because typing would add to the wrong
        // password already there.
        compose.onNode(hasSetTextAction()).performTextReplacement("Watch-2024")
        click("Next")
        type("9753")
        type("9753")
        waitFor { runBlocking { network.validatePin("9753").validatePin == true } }
    }

    @Test fun helpAndLegalLinksOpenInTheBrowser() {
        click("Help")
        click("Frequently asked questions")
        // Each link starts an external ACTION_VIEW intent rather than an in-app screen.
        assertEquals(Intent.ACTION_VIEW, nextStarted()?.action)
        // Back returns from Help to the Settings list before Legal is opened.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        idle()
        click("Legal")
        click("Terms of use")
        assertEquals("https://www.streaming.example/terms", nextStarted()?.dataString)
    }

    @Test fun logoutClearsTheSessionAndReturnsToSignIn() {
        click("Log out")
        click("Yes, log out")
        // Logout removes both the stored token and the stored account.
        waitFor { runBlocking { graph.appPreferencesProvider.get().getAuthToken() } == null }
        assertNull(runBlocking { graph.accountRepositoryProvider.get().fetchAccount() })
        // peekNextStartedActivity does not consume the intent, so nextStarted can still read it
        // afterwards.
        waitFor { shadowOf(ApplicationProvider.getApplicationContext<Application>()).peekNextStartedActivity() != null }
        val next = nextStarted()
        // After logout the app starts over at the splash screen.
        assertEquals(SplashActivity::class.java.name, next?.component?.className)
    }

    @Test fun aKidProfileSeesNoneOfTheSettingsItems() {
        // Waits for the adult's list first, so the emptiness check below cannot pass before the
        // screen has loaded.
        waitFor { compose.onAllNodes(hasText("Parental controls")).fetchSemanticsNodes().isNotEmpty() } // Alex's list
        runBlocking { graph.profileRepositoryProvider.get().updateContinueWatchingItem("prof-2") } // the current profile: Sam, a kid
        // Switching the current profile updates the open Settings list without any navigation.
        waitFor { compose.onAllNodes(hasText("Parental controls")).fetchSemanticsNodes().isEmpty() }
        assertTrue(compose.onAllNodes(hasText("Playback settings")).fetchSemanticsNodes().isEmpty())
        // Log out stays available to the kid profile.
        compose.onNodeWithText("Log out").assertExists()
    }
}
