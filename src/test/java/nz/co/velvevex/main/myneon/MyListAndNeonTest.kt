/*
 * Covers the My List and My Neon tabs through MainScreenHarness, built on this class's compose
 * rule. Each test starts the main screen and opens a tab by its menu id: R.id.messages for My List
 * and R.id.profile for My Neon. It then waits for texts or content descriptions and checks
 * destinations, started activities or the server's list. The harness is pointed at the stub server
 * once per class and stopped after each test.
 */
package nz.co.velvevex.main.myneon

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.R
import nz.co.velvevex.details.MainScreenHarness
import nz.co.velvevex.main.MainActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick

/** My List and My Neon in the main screen, through the Hilt graph, on stubs/api. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2400dp")
class MyListAndNeonTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Each test instance gets its own harness, wrapping this instance's rule.
     */
    private val main = MainScreenHarness(compose)

    companion object {
        // The stand-in's address is fixed before the app starts.
        @JvmStatic
        @BeforeClass
        fun pointAtTheStandIn() {
            MainScreenHarness.pointAtTheStandIn()
        }
    }

    @After
    fun tearDown() = main.stop()

    /**
     * True only when every given title is shown as a content description; with no titles it is
     * true.
     */
    private fun showsTiles(vararg titles: String) = titles.all { main.showsDescription(it) }

    @Test
    fun myListShowsTheSavedTitlesAndItsFilterTabsNarrowThem() {
        main.start()
        main.open(R.id.messages)
        main.waitUntil { showsTiles("The Long Road", "Harbour Lights") }
        main.click("Shows")
        // The Shows filter must drop the movie and keep the show, and Movies below does the
        // reverse.
        main.waitUntil { !main.showsDescription("The Long Road") && showsTiles("Harbour Lights") }
        main.click("Movies")
        main.waitUntil { showsTiles("The Long Road") && !main.showsDescription("Harbour Lights") }
        main.click("Rentals")
        main.waitUntil { main.shows("You have no rentals in My List yet.") }
    }

    @Test
    fun aTitleOpensItsDetailsWhereRemovingItTakesItOffTheList() {
        main.start()
        main.open(R.id.messages)
        main.clickDescription("The Long Road")
        main.waitUntil { main.currentDestination() == R.id.nav_detail && main.shows("Remove from My List") }
        main.click("Remove from My List")
        main.waitUntil { main.shows("Add to My List") }
        // After the removal, the server's list must hold only s-1, read through the harness's
        // network client.
        assertEquals(listOf("s-1"), main.await { main.network.getMyList().mylist.items.map { it.id } })
        // Popping back from details returns to My List, which must then no longer show the removed
        // title.
        main.scenario.onActivity { main.navController(it).popBackStack() }
        main.waitUntil { showsTiles("Harbour Lights") && !main.showsDescription("The Long Road") }
    }

    @Test
    fun anEmptyListOffersTheWayHome() {
        // Another account and profile, whose list is empty.
        main.start("basic@example.com", "prof-3")
        main.open(R.id.messages)
        main.waitUntil { main.shows("Your list is empty") }
        main.click("Browse home")
        assertEquals(MainActivity::class.java.name, main.startedActivity()?.component?.className)
    }

    @Test
    fun myNeonShowsTheProfileRentalsAndContinueWatching() {
        main.start()
        // A rental is made before My Neon opens, so the rentals section has an entry with a
        // days-remaining label.
        main.rent("t-3", "p-rent-t3")
        main.open(R.id.profile)
        main.waitUntil { main.shows("Alex") && main.shows("Continue Watching") && main.shows("My Rentals") }
        main.waitUntil { main.shows("Night Shift") && main.texts().any { it.endsWith("days remaining") } }
        assertTrue(main.shows("My Downloads"))
    }

    @Test
    fun myNeonLinksOpenTheirScreens() {
        main.start()
        main.open(R.id.profile)
        main.click("See All")
        main.waitUntil { main.currentDestination() == R.id.myListFragment }
        // My List is a tab of its own: the My Neon tab shows My Neon again.
        compose.onNode(hasText("My Neon") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
        main.waitUntil { main.currentDestination() == R.id.myNeonFragment }
        main.click("Alex")
        // The class is compared by its name string.
        assertEquals("nz.co.velvevex.profileselector.ProfileSelectorActivity", main.startedActivity()?.component?.className)
        main.click("My Downloads")
        assertEquals(MainActivity::class.java.name, main.startedActivity()?.component?.className)
    }

    @Test
    fun offlineMyNeonShowsWhatItKeeps() {
        // Started offline, so only what My Neon keeps without a network is expected.
        main.start(online = false)
        main.open(R.id.profile)
        main.waitUntil { main.shows("Alex") && main.shows("Access My List by going online") }
        assertTrue(main.shows("My Downloads"))
    }
}
