/*
 * Drives the app from the home screen into search, opens the first Browse tile, and checks the
 * category grid in three steps. First it checks the grid's starting order. Then it checks the
 * order after Newest is picked from the sort control. Last, it checks that tapping a title moves
 * navigation to the detail destination, carrying that title's id. The MainScreenTestSupport
 * helpers open the activity, poll for conditions, read the grid order and report the current
 * destination with its arguments.
 */
package nz.co.velvevex.main.search

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.R
import nz.co.velvevex.main.MainScreenTestSupport
import nz.co.velvevex.main.MainScreenTestSupport.clickTile
import nz.co.velvevex.main.MainScreenTestSupport.destination
import nz.co.velvevex.main.MainScreenTestSupport.gridOrder
import nz.co.velvevex.main.MainScreenTestSupport.openHome
import nz.co.velvevex.main.MainScreenTestSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A category opened from the search page's Browse rail, on the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h3000dp")
class CategoryScreenTest {
    /**
     * The activity is started by openHome rather than by this rule, so the rule only gives access
     * to its Compose tree.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * One server is started before the first test of the class and stopped after the last.
     */
    companion object {
        @JvmStatic @BeforeClass fun start() = MainScreenTestSupport.startServer()
        @JvmStatic @AfterClass fun stop() = MainScreenTestSupport.stopServer()
    }

    @Test
    fun theDramaGridReSortsAndOpensAnItem() {
        val scenario = compose.openHome()
        compose.onNodeWithContentDescription("Search titles and series").performClick()
        compose.waitFor { compose.onAllNodesWithText("Browse").fetchSemanticsNodes().isNotEmpty() }
        compose.clickTile("Browse", 0)
        compose.waitFor { compose.onAllNodesWithContentDescription("Paper Moons").fetchSemanticsNodes().isNotEmpty() }
        val titles = arrayOf("The Long Road", "Paper Moons", "Harbour Lights")
        // The expected list is alphabetical, which matches the A-Z label the sort control shows at
        // first.
        assertEquals(listOf("Harbour Lights", "Paper Moons", "The Long Road"), compose.gridOrder(*titles))

        // The control shows the current sort, A-Z, and tapping it reveals the other choices, so
        // Newest can only be waited for after this click.
        compose.onNodeWithText("A-Z").performClick()
        compose.waitFor { compose.onAllNodesWithText("Newest").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Newest").performClick()
        // Newest first; the series has no year and comes last.
        compose.waitFor { compose.gridOrder(*titles) == listOf("The Long Road", "Paper Moons", "Harbour Lights") }

        // Several nodes can carry this description, so the first is tapped; the detail arguments
        // must then name Paper Moons by its id, t-2.
        compose.onAllNodesWithContentDescription("Paper Moons")[0].performClick()
        compose.waitFor { scenario.destination().first == R.id.nav_detail }
        assertEquals("t-2", scenario.destination().second?.getString("itemId"))
    }
}
