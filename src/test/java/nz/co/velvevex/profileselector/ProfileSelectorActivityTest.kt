package nz.co.velvevex.profileselector

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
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

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServiceHosts.PROPERTY)
    }

    private fun shows(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /** Signs in, then opens profile selection as sign-in does, with the edit button when [manage]. */
    private fun openProfiles(manage: Boolean = false) {
        val next = SignIn.asViewer(compose)!!
        ActivityScenario.launch<ProfileSelectorActivity>(Intent(next).putExtra("showEditButton", manage))
        shows("Alex")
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
        shows("Enter your PIN")
        compose.onNode(hasSetTextAction()).performTextInput("4321")
        assertEquals(MainActivity::class.java.name, DeviceHost.nextActivity(compose)?.component?.className)
    }

    @Test
    fun aProfileIsAdded() {
        openProfiles(manage = true)
        compose.onNodeWithText("Add Profile").performClick()
        shows("Add profile")
        compose.onNode(hasSetTextAction()).performTextInput("Kim")
        compose.onNodeWithContentDescription("av-2").performClick()
        compose.onNodeWithText("Done").performClick()
        shows("Kim")
    }

    @Test
    fun aProfileIsRenamed() {
        openProfiles(manage = true)
        compose.onNodeWithText("Edit").performSemanticsAction(SemanticsActions.OnClick)
        shows("Manage profiles")
        compose.onAllNodesWithContentDescription("Edit Icon").onLast().performSemanticsAction(SemanticsActions.OnClick)
        shows("Edit profile")
        compose.onNode(hasSetTextAction()).performTextReplacement("Sammy")
        compose.onNodeWithText("Done").performClick()
        shows("Sammy")
    }

    @Test
    fun aProfileIsDeleted() {
        openProfiles(manage = true)
        compose.onNodeWithText("Edit").performSemanticsAction(SemanticsActions.OnClick)
        shows("Manage profiles")
        compose.onAllNodesWithContentDescription("Edit Icon").onLast().performSemanticsAction(SemanticsActions.OnClick)
        shows("Edit profile")
        compose.onNodeWithText("Delete profile").performClick()
        compose.onAllNodesWithText("Delete profile").onLast().performClick()
        gone("Sam")
        shows("Alex")
    }
}
