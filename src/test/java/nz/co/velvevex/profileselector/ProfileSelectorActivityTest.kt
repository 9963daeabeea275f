package nz.co.velvevex.profileselector

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.ServiceHosts
import nz.co.velvevex.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.test.StandardTestDispatcher
import org.robolectric.annotation.experimental.LazyApplication
import start.DeviceHost
import start.SignIn
import stubapi.StubApiServer

@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A phone wide enough for the profiles and the add tile in one row.
@Config(qualifiers = "w560dp-h900dp")
class ProfileSelectorActivityTest {
    // Coroutines of the screens resume on the main thread, as under the app's own dispatcher.
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    private val server = StubApiServer.start(0).also { System.setProperty(ServiceHosts.PROPERTY, it.baseUrl()) }

    private var selector: ActivityScenario<ProfileSelectorActivity>? = null

    @After
    fun tearDown() {
        selector?.close()
        server.stop()
        System.clearProperty(ServiceHosts.PROPERTY)
    }

    private fun shows(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /**
     * Signs in, then opens profile selection as sign-in does; to [manage], chooses Alex and opens it
     * again as a user does, from the profile on the main screen's My Neon tab.
     */
    private fun openProfiles(manage: Boolean = false): ActivityScenario<ProfileSelectorActivity> {
        selector = ActivityScenario.launch(SignIn.asViewer(compose)!!)
        shows("Alex")
        if (!manage) return selector!!
        choose("Alex")
        val fromMyNeon = ActivityScenario.launch<MainActivity>(DeviceHost.nextActivity(compose)!!).use {
            selector!!.close()
            compose.onNode(hasText("My Neon") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
            shows("Alex")
            choose("Alex")
            DeviceHost.nextActivity(compose)!!
        }
        selector = ActivityScenario.launch(fromMyNeon)
        shows("Alex")
        return selector!!
    }

    /** The account asks for its PIN (before a profile rated higher, or before profiles are managed). */
    private fun enterPin() {
        shows("Enter your PIN")
        compose.onNode(hasSetTextAction()).performTextInput("4321")
    }

    private fun choose(name: String) {
        compose.onNodeWithText(name).performClick()
    }

    @Test
    fun choosingAProfileOpensTheMainScreen() {
        openProfiles()
        choose("Sam")
        assertEquals(MainActivity::class.java.name, DeviceHost.nextActivity(compose)?.component?.className)
    }

    @Test
    fun aProfileRatedAboveTheCurrentOneAsksForTheAccountPin() {
        openProfiles()
        choose("Sam")
        DeviceHost.nextActivity(compose)
        // Back from the kids' profile to the adult one: the account asks for its PIN.
        ActivityScenario.launch(ProfileSelectorActivity::class.java)
        shows("Alex")
        choose("Alex")
        enterPin()
        assertEquals(MainActivity::class.java.name, DeviceHost.nextActivity(compose)?.component?.className)
    }

    @Test
    fun theSelectorOpenedFromMyNeonGoesBack() {
        val selector = openProfiles(manage = true)
        compose.onNodeWithContentDescription("Back").performClick()
        var finishing = false
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); selector.onActivity { finishing = it.isFinishing }; finishing }
    }

    @Test
    fun aProfileIsAdded() {
        openProfiles(manage = true)
        compose.onNodeWithText("Add Profile").performClick()
        enterPin()
        shows("Add profile")
        compose.onNode(hasSetTextAction()).performTextInput("Riley")
        compose.onNodeWithContentDescription("av-2").performClick()
        compose.onNodeWithText("Done").performClick()
        shows("Who's watching?")
        shows("Riley")
        assertEquals(mapOf("Alex" to "av-1", "Sam" to "av-3", "Riley" to "av-2"), SignIn.profiles(server))
    }

    @Test
    fun aNameAlreadyTakenIsRefused() {
        openProfiles(manage = true)
        compose.onNodeWithText("Add Profile").performClick()
        enterPin()
        compose.onNode(hasSetTextAction()).performTextInput("Sam")
        compose.onNodeWithContentDescription("av-2").performClick()
        compose.onNodeWithText("Done").performClick()
        shows("Another profile already has this name")
        assertEquals(listOf("Alex", "Sam"), SignIn.profiles(server).keys.toList())
    }

    @Test
    fun aProfileIsRenamed() {
        openProfiles(manage = true)
        compose.onNodeWithText("Edit").performClick()
        shows("Manage profiles")
        compose.onAllNodesWithContentDescription("Edit Icon").onLast().performClick()
        enterPin()
        shows("Edit profile")
        compose.onNode(hasSetTextAction()).performTextReplacement("Sammy")
        compose.onNodeWithText("Done").performClick()
        shows("Manage profiles")
        shows("Sammy")
        assertEquals(listOf("Alex", "Sammy"), SignIn.profiles(server).keys.toList())
    }

    @Test
    fun aProfileIsDeleted() {
        openProfiles(manage = true)
        compose.onNodeWithText("Edit").performClick()
        shows("Manage profiles")
        compose.onAllNodesWithContentDescription("Edit Icon").onLast().performClick()
        enterPin()
        shows("Edit profile")
        compose.onNodeWithText("Delete profile").performClick()
        compose.onAllNodesWithText("Delete profile").onLast().performClick()
        gone("Sam")
        shows("Alex")
        assertEquals(listOf("Alex"), SignIn.profiles(server).keys.toList())
    }
}
