package nz.co.velvevex.profileselector

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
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
import androidx.compose.ui.test.performTouchInput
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

    private val nameField = hasSetTextAction() and hasText("Name", ignoreCase = true)
    private val mobileField = hasSetTextAction() and hasText("Mobile", ignoreCase = true)

    private val lists = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    /**
     * A real drag of [list] by most of its length, on to what follows ([onwards]) or back; the finger rests
     * before it lifts, so no fling follows.
     */
    private fun drag(list: SemanticsNode, onwards: Boolean) {
        val across = SemanticsProperties.HorizontalScrollAxisRange in list.config
        compose.onNode(SemanticsMatcher("the list") { it.id == list.id }).performTouchInput {
            val from = if (onwards) 0.9f else 0.1f
            down(if (across) Offset(width * from, centerY) else Offset(centerX, height * from))
            repeat(8) { moveBy(if (across) Offset(width * (0.5f - from) / 5, 0f) else Offset(0f, height * (0.5f - from) / 5)) }
            advanceEventTime(200)
            up()
        }
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
    }

    /**
     * A real touch at the middle of [node] (the last that matches), which goes to whatever is drawn on top
     * there. A chooser's list holds only the rows in view, and the form is longer than a phone's screen:
     * as a user does, the list is dragged until the row is there, and the form or list holding the node
     * until it is in view.
     */
    private fun touch(node: SemanticsMatcher) {
        runCatching { compose.waitUntil(5_000) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() } }
        for (tries in 1..10) {
            if (compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty()) break
            drag(compose.onAllNodes(lists).fetchSemanticsNodes().last(), onwards = true)
        }
        for (tries in 1..10) {
            val shown = compose.onAllNodes(node).onLast().fetchSemanticsNode()
            if (shown.boundsInWindow.height >= shown.size.height && shown.boundsInWindow.width >= shown.size.width) break
            var list = shown.parent!!
            while (SemanticsProperties.VerticalScrollAxisRange !in list.config && SemanticsProperties.HorizontalScrollAxisRange !in list.config) list = list.parent!!
            val across = SemanticsProperties.HorizontalScrollAxisRange in list.config
            drag(list, onwards = if (across) shown.positionInRoot.x > list.positionInRoot.x else shown.positionInRoot.y > list.positionInRoot.y)
        }
        touchAt(compose.onAllNodes(node).onLast().fetchSemanticsNode().boundsInWindow.center)
    }

    /** A real touch at [at] in the window. */
    private fun touchAt(at: Offset) {
        // Down and up apart, each taken in by the screen's coroutines before the next.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            selector!!.onActivity { it.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0)) }
            compose.waitForIdle()
        }
    }

    /** From My Neon's selector, the form to add a profile, named [name] and with an avatar chosen by touch. */
    private fun addProfile(name: String) {
        openProfiles(manage = true)
        compose.onNodeWithText("Add Profile").performClick()
        enterPin()
        shows("Add profile")
        compose.onNode(nameField).performTextInput(name)
        touch(hasContentDescription("av-2"))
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
        compose.onNode(nameField).performTextInput("Riley")
        compose.onNodeWithContentDescription("av-2").performClick()
        compose.onNodeWithText("Done").performClick()
        shows("Who's watching?")
        shows("Riley")
        assertEquals(mapOf("Alex" to "av-1", "Sam" to "av-3", "Riley" to "av-2"), SignIn.profiles(server))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun anAdultProfileKeepsItsRatingGenderAndAValidMobileAndShowsThemWhenEdited() {
        addProfile("Riley")
        touch(hasText("Exempt")) // the maximum rating: the config's first until one is chosen
        touch(hasText("R16"))
        touch(hasText("Gender"))
        touch(hasText("Female"))
        compose.onNode(mobileField).performTextInput("12345")
        shows("Enter a valid mobile number")
        touch(hasText("Done"))
        assertEquals(null, SignIn.profile(server, "Riley"))
        compose.onNode(mobileField).performTextReplacement("0211234567")
        touch(hasText("Done"))
        shows("Who's watching?")
        val riley = SignIn.profile(server, "Riley")!!
        assertEquals(listOf("R16", "FEMALE", "0211234567", false),
            listOf(riley.getString("maxRating"), riley.getString("gender"), riley.getString("mobile"), riley.optBoolean("isKid")))
        compose.onNodeWithText("Edit").performClick()
        shows("Manage profiles")
        touch(hasContentDescription("Edit Icon")) // Riley's, the last
        enterPin()
        shows("Edit profile")
        shows("R16")
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)).assertIsOff()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aKidsProfileTakesItsAgeGroupAndTheGroupsRating() {
        addProfile("Pip")
        touch(hasText("Kids' profile"))
        touch(hasText("Older kids (7-12)")) // the age group: older kids until one is chosen
        touch(hasText("Little kids (under 7)"))
        touch(hasText("Done"))
        shows("Who's watching?")
        val pip = SignIn.profile(server, "Pip")!!
        assertEquals(listOf(true, "LITTLE_KIDS", "G"), listOf(pip.getBoolean("isKid"), pip.getString("ageGroup"), pip.getString("maxRating")))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aTapOnTheDimmedBackgroundClosesTheAgeGroupChooser() {
        addProfile("Pip")
        touch(hasText("Kids' profile"))
        touch(hasText("Older kids (7-12)"))
        val chooser = compose.onNode(hasClickAction() and hasAnyDescendant(hasText("Little kids (under 7)")))
            .fetchSemanticsNode().boundsInWindow
        touchAt(chooser.bottomRight - Offset(20f, 20f)) // near its corner, clear of the options and the close button
        gone("Little kids (under 7)")
    }

    @Test
    fun theHiddenEditLabelOfTheSelectorDoesNotStartManaging() {
        openProfiles()
        touch(hasText("Edit")) // there, though drawn fully transparent on the selector opened by sign-in
        compose.mainClock.advanceTimeBy(1_000)
        compose.onAllNodes(hasText("Manage profiles")).assertCountEquals(0)
        shows("Who's watching?")
    }

    @Test
    fun aNameAlreadyTakenIsRefused() {
        openProfiles(manage = true)
        compose.onNodeWithText("Add Profile").performClick()
        enterPin()
        shows("Add profile")
        compose.onNode(nameField).performTextInput("Sam")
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
        compose.onNode(nameField).performTextReplacement("Sammy")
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
