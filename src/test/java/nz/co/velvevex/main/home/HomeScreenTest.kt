package nz.co.velvevex.main.home

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.R
import lightbox.graphql.MyListQuery
import lightbox.graphql.ScreenQuery
import nz.co.velvevex.main.MainScreenTestSupport
import nz.co.velvevex.main.MainScreenTestSupport.clickTile
import nz.co.velvevex.main.MainScreenTestSupport.destination
import nz.co.velvevex.main.MainScreenTestSupport.openHome
import nz.co.velvevex.main.MainScreenTestSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.DeviceHost
import stubapi.StubApiServer

/** The home tab of the main screen, signed in as the viewer on the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h3000dp")
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @JvmStatic @BeforeClass fun start() = MainScreenTestSupport.startServer()
        @JvmStatic @AfterClass fun stop() = MainScreenTestSupport.stopServer()
    }

    @Test
    fun homeShowsTheStandInsRailsAndRemovesAContinueWatchingItem() {
        compose.openHome()
        compose.waitFor { compose.onAllNodesWithText("New arrivals").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Continue watching").assertExists()
        // The My List rail's title and the menu's My List tab.
        compose.onAllNodesWithText("My List").assertCountEquals(2)

        // The episode card's info row opens its actions; removing it takes it off the row.
        compose.onNodeWithText("S1 E2").performClick()
        compose.waitFor { compose.onAllNodesWithText("Remove from Continue Watching").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Remove from Continue Watching").performClick()
        compose.waitFor { compose.onAllNodesWithText("S1 E2").fetchSemanticsNodes().isEmpty() }
        val continueWatching = MainScreenTestSupport.query(ScreenQuery("/")).screen!!.components
            .first { it.onCarousel?.carouselFields?.id == "car-continue" }.onCarousel!!.carouselFields.tiles
        assertFalse(continueWatching.any { it.contentItem.id == "e-s1-1-2" })
    }

    @Test
    fun theHotspotsMyListButtonPutsTheTitleOnTheStandInsList() {
        compose.openHome()
        // The Long Road is on the viewer's list: taking it off and adding it again.
        compose.waitFor { compose.onAllNodesWithText("Remove from My List").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Remove from My List")[0].performClick()
        compose.waitFor { compose.onAllNodesWithText("Add to My List").fetchSemanticsNodes().isNotEmpty() }
        assertFalse(MainScreenTestSupport.query(MyListQuery()).mylist.items.any { it.id == "t-1" })
        compose.onAllNodesWithText("Add to My List")[0].performClick()
        compose.waitFor { compose.onAllNodesWithText("Add to My List").fetchSemanticsNodes().isEmpty() }
        assertTrue(MainScreenTestSupport.query(MyListQuery()).mylist.items.any { it.id == "t-1" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHerosPartsLieApartAndWatchNowOpensTheTitle() {
        DeviceHost.prepareNativeGraphics()
        val scenario = compose.openHome()
        // The first hotspot, The Long Road: its logo, its subheader (which holds the year) and description
        // (merged into the clickable card), and its two buttons.
        fun bounds(part: SemanticsMatcher, unmerged: Boolean) = compose.onAllNodes(part, unmerged).onFirst().fetchSemanticsNode().boundsInRoot
        val parts = listOf(hasContentDescription("The Long Road"), hasText("Drama - 2021"), hasText("Two estranged", substring = true))
            .map { bounds(it, true) } + listOf(hasText("Watch now"), hasText("Remove from My List")).map { bounds(it, false) }
        parts.forEachIndexed { i, part ->
            assertTrue("$part is empty", part.width > 0 && part.height > 0)
            parts.drop(i + 1).forEach { assertFalse("$part overlaps $it", part.overlaps(it)) }
        }
        compose.onNodeWithText("Watch now").performClick()
        compose.waitFor { scenario.destination().first == R.id.detailsFragment }
        assertEquals("t-1", scenario.destination().second?.getString("itemId"))
        scenario.close()
    }

    @Test
    fun aNewArrivalOpensItsDetails() {
        val scenario = compose.openHome()
        compose.waitFor { compose.onAllNodesWithText("New arrivals").fetchSemanticsNodes().isNotEmpty() }
        compose.clickTile("New arrivals", 0)
        compose.waitFor { scenario.destination().first == R.id.detailsFragment }
        assertEquals("t-1", scenario.destination().second?.getString("itemId"))
    }

    @Test
    fun retryAfterTheConnectionDropsLoadsTheHomeAgain() {
        compose.openHome()
        compose.waitFor { compose.onAllNodesWithText("New arrivals").fetchSemanticsNodes().isNotEmpty() }
        val port = MainScreenTestSupport.server.port()
        MainScreenTestSupport.server.stop()
        try {
            compose.onAllNodesWithText("Movies")[0].performClick()
            compose.waitFor { compose.onAllNodesWithText("Retry").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            // The connection is back (a fresh stand-in on the same port, so the viewer signs in again).
            MainScreenTestSupport.server = StubApiServer.start(port)
            MainScreenTestSupport.signIn()
        }
        compose.onNodeWithText("Retry").performClick()
        compose.waitFor { compose.onAllNodesWithText("New arrivals").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Retry").assertDoesNotExist()
    }
}
