/*
 * Drives MainActivity end to end under Robolectric against a StubApiServer on a free port. The
 * server's base URL goes into the ServiceHosts system property while each test instance is built,
 * so it is set before any activity starts, and it is removed again after each test. One test signs
 * in through the profile selector, picks a profile and launches the main screen from the intent
 * that click started. It then waits until the My List tab is both a Tab and selected. The other
 * test launches MainActivity with an exception extra and checks where the error dialog's OK leads.
 */
package nz.co.velvevex.main

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.ServiceHosts
import nz.co.velvevex.profileselector.ProfileSelectorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.test.StandardTestDispatcher
import org.robolectric.annotation.experimental.LazyApplication
import start.DeviceHost
import start.SignIn
import stubapi.StubApiServer

@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityTest {
    // Coroutines of the screens resume on the main thread, as under the app's own dispatcher.
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    /**
     * Port 0 lets the server take any free port, and setting the property in the initializer puts
     * the address in place before any launch in the test body.
     */
    private val server = StubApiServer.start(0).also { System.setProperty(ServiceHosts.PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        server.stop()
        // Cleared after each test, because every test instance starts its own server and sets the
        // property again.
        System.clearProperty(ServiceHosts.PROPERTY)
    }

    private fun shows(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theBottomNavigationSwitchesTabs() {
        // The !! fails the test at once if SignIn.asViewer gives back no intent to start.
        ActivityScenario.launch<ProfileSelectorActivity>(SignIn.asViewer(compose)!!)
        shows("Alex")
        compose.onNodeWithText("Alex").performClick()
        // The main screen is launched from whichever intent the profile click started, as handed
        // back by DeviceHost.
        ActivityScenario.launch<MainActivity>(DeviceHost.nextActivity(compose)!!)
        // Requiring Role.Tab as well as the text matches the bottom bar's tab and no other "My
        // List" text on the screen.
        val myListTab = hasText("My List") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
        compose.onNode(myListTab).performClick()
        compose.waitUntil(20_000) {
            // The main looper is idled on every poll, so work posted by the tab click runs before
            // the selection is checked.
            ShadowLooper.idleMainLooper()
            compose.onAllNodes(myListTab and isSelected()).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun anErrorHandedToTheMainScreenShowsTheAppErrorDialog() {
        DeviceHost.install()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The "exception" extra carries a serializable IllegalStateException, and the next line
        // expects the main screen to show the error dialog for it.
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra("exception", IllegalStateException()))
        shows("Something went wrong")
        // Its dismiss action opens My Downloads over the main screen.
        compose.onNodeWithText("OK").performClick()
        // Only the started component's class name is compared, so the extras and flags of that
        // intent go unchecked.
        assertEquals(MainActivity::class.java.name, DeviceHost.nextActivity(compose)?.component?.className)
    }
}
