/*
 * Checks the brand page flow on the stub server. The test opens home, switches to the TV tab and
 * clicks the first card of the Studios rail. Once the page's "From Harbour Studios" rail shows,
 * the nav controller must be on characterDetailsFragment. The first card of that rail must then
 * open nav_detail with itemId s-1. The companion's hooks start the server once for the whole
 * class, and the tall w411dp-h3000dp screen gives the rails room to be laid out at once.
 */
package nz.co.velvevex.main.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.R
import nz.co.velvevex.main.MainScreenTestSupport
import nz.co.velvevex.main.MainScreenTestSupport.clickTile
import nz.co.velvevex.main.MainScreenTestSupport.destination
import nz.co.velvevex.main.MainScreenTestSupport.openHome
import nz.co.velvevex.main.MainScreenTestSupport.waitFor
import androidx.compose.ui.test.performClick
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A brand's page (character details), opened from the Studios rail of the home's TV tab, on the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h3000dp")
class CharacterDetailsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @JvmStatic @BeforeClass fun start() = MainScreenTestSupport.startServer()
        @JvmStatic @AfterClass fun stop() = MainScreenTestSupport.stopServer()
    }

    @Test
    fun theBrandPageShowsItsItemsAndOpensOne() {
        val scenario = compose.openHome()
        // The first match is clicked, since "TV" can label more than one node.
        compose.onAllNodesWithText("TV")[0].performClick()
        compose.waitFor { compose.onAllNodesWithText("Studios").fetchSemanticsNodes().isNotEmpty() }
        compose.clickTile("Studios", 0)
        compose.waitFor { compose.onAllNodesWithText("From Harbour Studios").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(R.id.characterDetailsFragment, scenario.destination().first)

        compose.clickTile("From Harbour Studios", 0)
        compose.waitFor { scenario.destination().first == R.id.nav_detail }
        assertEquals("s-1", scenario.destination().second?.getString("itemId"))
    }
}
