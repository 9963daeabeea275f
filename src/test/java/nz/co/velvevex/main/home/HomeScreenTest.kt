/*
 * Exercises the home tab of MainActivity against one StubApiServer shared by the whole class,
 * started and stopped by the companion's BeforeClass and AfterClass hooks through
 * MainScreenTestSupport. Most tests enter through openHome, wait for text to appear, click cards
 * by their rail header with clickTile, and read the nav controller's current destination and
 * arguments to see where a click led. Removals and My List changes are confirmed on the server
 * through MainScreenTestSupport.query, not only on screen. The touch tests send raw MotionEvents
 * to the decor view, and two tests run in native graphics mode so that measured bounds are real.
 */
package nz.co.velvevex.main.home

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.R
import app.hilt.components.HiltComponents
import com.brightcove.player.view.BaseVideoView
import kotlinx.coroutines.runBlocking
import lightbox.graphql.MyListQuery
import lightbox.graphql.ScreenQuery
import nz.co.velvevex.MyApplication
import nz.co.velvevex.database.DownloadEntity
import nz.co.velvevex.main.MainActivity
import nz.co.velvevex.main.MainScreenTestSupport
import nz.co.velvevex.main.MainScreenTestSupport.clickTile
import nz.co.velvevex.main.MainScreenTestSupport.destination
import nz.co.velvevex.main.MainScreenTestSupport.openHome
import nz.co.velvevex.main.MainScreenTestSupport.waitFor
import nz.co.velvevex.player.PlayerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.DeviceHost
import stubapi.StubApiServer

/** The home tab of the main screen, signed in as the viewer on the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h3000dp")
class HomeScreenTest {
    /**
     * An empty rule, because each test launches its activities itself through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        // Runs once per class, so every test here talks to the same server, and a change one test
        // makes to My List or Continue Watching can carry over to the next.
        @JvmStatic @BeforeClass fun start() = MainScreenTestSupport.startServer()
        @JvmStatic @AfterClass fun stop() = MainScreenTestSupport.stopServer()
    }

    @Test
    fun homeShowsTheStandInsRailsAndRemovesAContinueWatchingItem() {
        compose.openHome()
        // Waiting for the New arrivals header gives the rails time to load before the checks
        // below.
        compose.waitFor { compose.onAllNodesWithText("New arrivals").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Continue watching").assertExists()
        // The My List rail's title and the menu's My List tab.
        compose.onAllNodesWithText("My List").assertCountEquals(2)

        // The episode card's info row opens its actions; removing it takes it off the row.
        compose.onNodeWithText("S1 E2").performClick()
        // The removal is confirmed twice: first by the S1 E2 label leaving the screen, then by
        // asking the server.
        compose.waitFor { compose.onAllNodesWithText("Remove from Continue Watching").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Remove from Continue Watching").performClick()
        compose.waitFor { compose.onAllNodesWithText("S1 E2").fetchSemanticsNodes().isEmpty() }
        // Reads the home screen ("/") from the server and takes the carousel with id car-continue;
        // first throws if that carousel is missing.
        val continueWatching = MainScreenTestSupport.query(ScreenQuery("/")).screen!!.components
            .first { it.onCarousel?.carouselFields?.id == "car-continue" }.onCarousel!!.carouselFields.tiles
        // e-s1-1-2 is the content id the server must no longer list among the Continue Watching
        // tiles.
        assertFalse(continueWatching.any { it.contentItem.id == "e-s1-1-2" })
    }

    @Test
    fun aContinueWatchingCardsMoreInfoOpensItsPageAndWatchFromStartPlaysItFromZero() {
        val scenario = compose.openHome()
        // Paper Moons, saved at 40:00: its card's info row opens its options.
        fun options() {
            compose.waitFor { compose.onAllNodesWithText("Paper Moons").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Paper Moons").performClick()
            compose.waitFor { compose.onAllNodesWithText("Watch from start").fetchSemanticsNodes().isNotEmpty() }
        }
        // The options are opened twice, once before going to the details page and once after
        // coming back, hence the local function.
        options()
        compose.onNodeWithText("More info").performClick()
        compose.waitFor { scenario.destination().first == R.id.nav_detail }
        assertEquals("t-2", scenario.destination().second?.getString("itemId"))
        // Going back to home lets the same card's options be opened a second time.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        options()
        compose.onNodeWithText("Watch from start").performClick()
        // Cast loading, with no cast session, hands on to the player, which starts at 0:00 (the pre-roll).
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Under Robolectric, started activities are only recorded, so each one is launched here by
        // hand in the order it was started.
        ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity)
        ActivityScenario.launch<PlayerActivity>(shadowOf(app).nextStartedActivity).use { player ->
            var videoView: BaseVideoView? = null
            // The video view is captured on the activity and then polled in waitFor until it
            // reports playing.
            player.onActivity { videoView = it.baseVideoView }
            compose.waitFor { videoView!!.isPlaying }
            // A position under 1000 ms means playback began at the start and not at the saved
            // 40:00; the position itself is the failure message.
            assertTrue(videoView!!.currentPositionLong.toString(), videoView!!.currentPositionLong < 1_000)
        }
        scenario.close()
    }

    @Test
    fun theHotspotsMyListButtonPutsTheTitleOnTheStandInsList() {
        compose.openHome()
        // The Long Road is on the viewer's list: taking it off and adding it again.
        compose.waitFor { compose.onAllNodesWithText("Remove from My List").fetchSemanticsNodes().isNotEmpty() }
        // The first match is used, since more than one node can carry this label.
        compose.onAllNodesWithText("Remove from My List")[0].performClick()
        compose.waitFor { compose.onAllNodesWithText("Add to My List").fetchSemanticsNodes().isNotEmpty() }
        // t-1 is the id that must have left the server's list after the removal.
        assertFalse(MainScreenTestSupport.query(MyListQuery()).mylist.items.any { it.id == "t-1" })
        compose.onAllNodesWithText("Add to My List")[0].performClick()
        // The add label leaving the screen is taken as the button's change being finished before
        // the server is asked again.
        compose.waitFor { compose.onAllNodesWithText("Add to My List").fetchSemanticsNodes().isEmpty() }
        assertTrue(MainScreenTestSupport.query(MyListQuery()).mylist.items.any { it.id == "t-1" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHerosPartsLieApartAndWatchNowOpensTheTitle() {
        // Called before openHome, so the setup is in place when the activity starts under NATIVE
        // graphics.
        DeviceHost.prepareNativeGraphics()
        val scenario = compose.openHome()
        // The first hotspot, The Long Road: its logo, its subheader (which holds the year) and description
        // (merged into the clickable card), and its two buttons.
        fun bounds(part: SemanticsMatcher, unmerged: Boolean) = compose.onAllNodes(part, unmerged).onFirst().fetchSemanticsNode().boundsInRoot
        // The logo, subheader and description are looked up in the unmerged tree, where they keep
        // their own nodes; the two buttons are looked up in the merged tree.
        val parts = listOf(hasContentDescription("The Long Road"), hasText("Drama - 2021"), hasText("Two estranged", substring = true))
            .map { bounds(it, true) } + listOf(hasText("Watch now"), hasText("Remove from My List")).map { bounds(it, false) }
        // Each part must have a positive width and height and must not overlap any part after it,
        // so each pair is checked once: five parts give ten overlap checks.
        parts.forEachIndexed { i, part ->
            assertTrue("$part is empty", part.width > 0 && part.height > 0)
            parts.drop(i + 1).forEach { assertFalse("$part overlaps $it", part.overlaps(it)) }
        }
        compose.onNodeWithText("Watch now").performClick()
        compose.waitFor { scenario.destination().first == R.id.nav_detail }
        assertEquals("t-1", scenario.destination().second?.getString("itemId"))
        scenario.close()
    }

    @Test
    fun aNewArrivalOpensItsDetails() {
        val scenario = compose.openHome()
        compose.waitFor { compose.onAllNodesWithText("New arrivals").fetchSemanticsNodes().isNotEmpty() }
        compose.clickTile("New arrivals", 0)
        compose.waitFor { scenario.destination().first == R.id.nav_detail }
        assertEquals("t-1", scenario.destination().second?.getString("itemId"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theBarSitsAtTheBottomAndATouchOnTheSearchIconOpensSearch() {
        compose.openHome().use { scenario ->
            val search = ApplicationProvider.getApplicationContext<Context>().getString(R.string.search_hint)
            // Window bounds are used, not root bounds, because the touch below goes to the
            // window's decor view.
            val icon = compose.onNodeWithContentDescription(search).fetchSemanticsNode().boundsInWindow.center
            scenario.onActivity { activity ->
                val bar = activity.findViewById<View>(R.id.nav_view)
                // The bar's bottom equals its parent's height only when the bar sits flush with
                // the bottom edge.
                assertEquals((bar.parent as View).height, bar.bottom)
                // The icon must lie above the bar, and the nav host must end at or above the bar's
                // top, so the bar covers no content.
                assertTrue(icon.y < bar.top && activity.findViewById<View>(R.id.nav_host_fragment).bottom <= bar.top)
                // A real touch, which goes to whichever view is drawn on top at that place.
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    // A DOWN and then an UP at the same point, with zero times and meta state, is
                    // dispatched as a tap.
                    activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, icon.x, icon.y, 0))
                }
            }
            compose.waitFor { scenario.destination().first == R.id.searchFragment }
        }
    }

    @Test
    fun theBarHidesOnTheTitlePageAndMyDownloadsAndShowsOnTheTabs() {
        compose.openHome().use { scenario ->
            fun barShown() = compose.onAllNodes(hasText("My Neon") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
                .fetchSemanticsNodes().isNotEmpty()
            // barShown looks for a node that is both a Tab and labelled "My Neon", so matching
            // text elsewhere does not count.
            assertTrue(barShown())
            compose.waitFor { compose.onAllNodesWithText("New arrivals").fetchSemanticsNodes().isNotEmpty() }
            compose.clickTile("New arrivals", 0)
            compose.waitFor { scenario.destination().first == R.id.nav_detail }
            assertFalse(barShown())
            // Going back from details must bring the bar back.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitFor { barShown() }
            // The test navigates straight to nav_downloads_parent, and the destination that must
            // then be current is nav_my_downloads.
            scenario.onActivity { (it.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.nav_downloads_parent) }
            compose.waitFor { scenario.destination().first == R.id.nav_my_downloads }
            assertFalse(barShown())
        }
    }

    @Test
    fun retryAfterTheConnectionDropsLoadsTheHomeAgain() {
        compose.openHome()
        compose.waitFor { compose.onAllNodesWithText("New arrivals").fetchSemanticsNodes().isNotEmpty() }
        // The port is kept so that a new server can take the same address the app is already
        // using.
        val port = MainScreenTestSupport.server.port()
        MainScreenTestSupport.server.stop()
        try {
            // Switching to the Movies tab makes a request while the server is down, which should
            // bring up Retry.
            compose.onAllNodesWithText("Movies")[0].performClick()
            compose.waitFor { compose.onAllNodesWithText("Retry").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            // The connection is back (a fresh stand-in on the same port, so the viewer signs in again).
            MainScreenTestSupport.server = StubApiServer.start(port)
            // Inside finally, so the server is back and the viewer is signed in even if the Retry
            // wait fails, and the class's AfterClass stop still has a server to stop.
            MainScreenTestSupport.signIn()
        }
        compose.onNodeWithText("Retry").performClick()
        compose.waitFor { compose.onAllNodesWithText("New arrivals").fetchSemanticsNodes().isNotEmpty() }
        // New arrivals showing with no Retry left means the rails have replaced the error state.
        compose.onNodeWithText("Retry").assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun offlineHomeLeadsToMyDownloadsAndShowsItsRailsOnceOnline() {
        DeviceHost.prepareNativeGraphics()
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // The Hilt singleton component gives direct access to the download DAO and to the profile
        // and account repositories.
        val graph = app.generatedComponent() as HiltComponents.SingletonCImpl
        // Launched offline, so home shows the offline screen and not its rails.
        val scenario = MainScreenTestSupport.launchSignedIn(online = false)
        runBlocking {
            // Stores a completed download of t-4 under the current profile and account, so My
            // Downloads has a title to list and play.
            graph.downloadDao().insertDownloadEntity(DownloadEntity(
                contentItemId = "t-4", downloadStatus = DownloadEntity.STATUS_COMPLETE, profileId = graph.profileRepositoryProvider.get().getProfileId(),
                accountId = graph.accountRepositoryProvider.get().fetchAccountId().orEmpty(), title = "Little Sparks", videoId = "t-4", downloadId = "dl-t-4", ldId = "t-4",
            ))
        }
        compose.waitFor { compose.onAllNodesWithText(app.getString(R.string.offline_button_text)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.title)).assertExists()
        compose.onNodeWithText(app.getString(R.string.message)).assertExists()
        // While offline, no rail may appear at all.
        compose.onAllNodesWithText("Continue watching").assertCountEquals(0)

        // A real touch on the button opens My Downloads, where the downloaded title plays.
        val button = compose.onNodeWithText(app.getString(R.string.offline_button_text)).fetchSemanticsNode().boundsInWindow.center
        // Earlier started intents are cleared, so the next one read below is the one the button
        // started.
        shadowOf(app).clearNextStartedActivities()
        scenario.onActivity { activity ->
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, button.x, button.y, 0))
            }
        }
        // The button starts a new MainActivity, which is launched here in its own scenario; use
        // closes it when the block ends.
        ActivityScenario.launch<MainActivity>(shadowOf(app).nextStartedActivity).use { downloads ->
            compose.waitFor { downloads.destination().first == R.id.nav_my_downloads && compose.onAllNodesWithText("Little Sparks").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Little Sparks").performClick()
            // peek waits without taking the intent, so the next line can still take it and read
            // its contentItemId.
            compose.waitFor { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals("t-4", shadowOf(app).nextStartedActivity.getStringExtra("contentItemId"))
        }

        // Back online, Home loads its rails in place of the offline screen.
        MainScreenTestSupport.setOnline(true)
        // Turning the network back on lets home replace the offline screen with its rails.
        compose.waitFor { compose.onAllNodesWithText("Continue watching").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.title)).assertDoesNotExist()
        scenario.close()
    }
}
