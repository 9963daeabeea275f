/*
 * Drives the title details page inside MainActivity through MainScreenHarness. Each test signs in
 * with start, navigates to detailsFragment with a title's id and path, waits for the title's text,
 * then acts through Compose semantics. Outcomes are checked on screen, on the StubApiServer
 * through the app's network manager, in the download repository, or in the intent the app asked
 * Robolectric to start next. The server's address is set once per class, before the app builds its
 * client, and every test's tearDown closes the activity and stops that test's server.
 */
package nz.co.velvevex.details

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.R
import com.brightcove.player.view.BaseVideoView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lightbox.graphql.type.UserRatingScale
import nz.co.velvevex.player.PlayerActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.DeviceHost

/** The title page's jobs, through MainActivity, its navigation graph and the Hilt graph, on stubs/api. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2400dp")
class DetailsFragmentTest {
    /**
     * An empty rule launches nothing; the harness launches MainActivity itself, and this rule
     * finds its Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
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

    private fun openTitle(id: String, path: String, title: String) {
        // Navigates with the app's own NavController, then polls until the title's text shows.
        main.open(R.id.detailsFragment, DetailsFragmentArgs(id, path, "").toBundle())
        main.waitUntil { main.shows(title) }
    }

    /**
     * Read from the server through await, so the call runs off the main thread while the main
     * looper keeps turning.
     */
    private fun myList() = main.await { main.network.getMyList().mylist.items.map { it.id } }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSeriesShowsItsTextsAndSwitchesSeason() {
        DeviceHost.prepareNativeGraphics()
        main.start()
        openTitle("s-1", "/tv/harbour-lights", "Harbour Lights")
        main.waitUntil { main.shows("Episode 1: Low Tide") }
        assertTrue(main.shows("A harbour town keeps its secrets."))
        // Beside "Remove from My List" (the viewer keeps the series) the Seasons label stays on one line.
        val layouts = mutableListOf<TextLayoutResult>()
        // The unmerged tree reaches the label's own text node; the action hands its layout results
        // to the list.
        compose.onNode(hasText("Seasons"), useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        // single() fails unless exactly one layout came back.
        assertEquals(1, layouts.single().lineCount)
        main.click("Seasons")
        main.click("Season 2")
        main.waitUntil { main.shows("Episode 1: Slack Water") }
        assertFalse(main.shows("Episode 1: Low Tide"))
    }

    @Test
    fun anEpisodeDownloadedFromItsCardIsInMyDownloadsUnderItsSeriesUntilDeleteAll() {
        main.start()
        openTitle("s-1", "/tv/harbour-lights", "Harbour Lights")
        // The first episode's card, Low Tide.
        main.clickDescription("Download")
        val downloads = main.graph.downloadRepositoryProvider.get()
        // getDownload suspends, so the poll wraps it in runBlocking; the wait ends once the
        // episode's row reports complete.
        main.waitUntil { runBlocking { downloads.getDownload("e-s1-1-1") }?.isComplete() == true }
        main.scenario.onActivity { main.navController(it).navigate(R.id.nav_downloads_parent) }
        main.click("Harbour Lights")
        main.click(main.app.getString(R.string.my_downloads_text_action))
        // The delete-all action must leave the repository's flow emitting an empty list.
        main.waitUntil { runBlocking { downloads.getAllDownloads().first() }.isEmpty() }
    }

    @Test
    fun playHandsTheTitleOnToThePlayer() {
        main.start()
        openTitle("t-1", "/movies/the-long-road", "The Long Road")
        main.click("Play")
        val intent = main.startedActivity()!!
        assertEquals("nz.co.velvevex.cast.CastLoadingActivity", intent.component?.className)
        assertEquals("t-1", intent.getStringExtra("contentItemId"))
        // Without a cast session the loading screen hands the title on to the local player.
        ActivityScenario.launch<Activity>(intent)
        // Launching the intent above ran CastLoadingActivity, and this is the start it made in
        // turn.
        val player = main.startedActivity()!!
        assertEquals("nz.co.velvevex.player.PlayerActivity", player.component?.className)
        assertEquals("t-1", player.getStringExtra("contentItemId"))
    }

    @Test
    fun aSeriesPlayResumesItsEpisodeInProgress() {
        main.start()
        openTitle("s-1", "/tv/harbour-lights", "Harbour Lights")
        main.click("Play")
        val loading = ActivityScenario.launch<Activity>(main.startedActivity()!!)
        val player = ActivityScenario.launch<PlayerActivity>(main.startedActivity()!!)
        var videoView: BaseVideoView? = null
        player.onActivity { videoView = it.baseVideoView }
        // The viewer left episode 2 at 21:00.
        main.waitUntil { videoView!!.isPlaying }
        // 21:00 is 1,260,000 ms; the range allows two seconds of playback past it, and the message
        // shows the position found.
        assertTrue(videoView!!.currentPositionLong.toString(), videoView!!.currentPositionLong in 1_260_000L..1_262_000L)
        player.close()
        loading.close()
    }

    @Test
    fun extrasSheetListsTheExtrasAndPlaysOne() {
        main.start()
        openTitle("s-1", "/tv/harbour-lights", "Harbour Lights")
        main.click("Extras")
        main.waitUntil { main.shows("Kate Moana") }
        // Matched by substring because the item's shown text holds more than that phrase.
        val extra = main.texts().first { it.contains("Behind the scenes") }
        main.click(extra)
        assertEquals("x-2", main.startedActivity()?.getStringExtra("contentItemId"))
    }

    @Test
    fun myListToggleAddsAndRemovesOnTheStandIn() {
        main.start()
        openTitle("t-2", "/movies/paper-moons", "Paper Moons")
        main.click("Add to My List")
        main.waitUntil { main.shows("Remove from My List") }
        assertTrue(myList().contains("t-2"))
        main.click("Remove from My List")
        main.waitUntil { main.shows("Add to My List") }
        assertFalse(myList().contains("t-2"))
    }

    @Test
    fun downloadHandsTheTitleOnToTheDownloads() {
        main.start()
        openTitle("t-1", "/movies/the-long-road", "The Long Road")
        main.clickDescription("Download")
        // Either state passes, since the download may already have finished when checked.
        main.waitUntil { main.showsDescription("Downloading") || main.showsDescription("Downloaded") }
    }

    @Test
    fun theBasicPlanCannotDownload() {
        main.start("basic@example.com", "prof-3")
        openTitle("t-1", "/movies/the-long-road", "The Long Road")
        main.clickDescription("Download")
        main.waitUntil { main.shows("Downloads aren't on your plan") }
        assertFalse(main.showsDescription("Downloading"))
    }

    @Test
    fun aRentalShowsTheRentOverlayThenItsTimeLeft() {
        main.start()
        openTitle("t-3", "/movies/night-shift", "Night Shift")
        main.click("Rent")
        main.waitUntil { main.shows("Rent to watch") }
        // Closing the screen makes the reopened page load the title again once the rental exists.
        main.stopActivity()
        // Rents on the server directly through the harness, not through the Rent overlay.
        main.rent("t-3", "p-rent-t3")
        openTitle("t-3", "/movies/night-shift", "Night Shift")
        // The time left to start watching (the stand-in gives 720 hours).
        main.waitUntil { main.texts().any { it.endsWith("days remaining") } }
        // 720 hours is 30 days, hence the wait above for a text ending in days; the Rent label no
        // longer shows.
        assertFalse(main.shows("Rent"))
    }

    @Test
    fun aRatingIsSentAndShowsAsSelected() {
        main.start()
        openTitle("t-2", "/movies/paper-moons", "Paper Moons")
        main.click("Rate")
        main.waitUntil { main.shows("Solid watch") }
        // Counted before choosing, since the dialog's own label already gives one placed match; in
        // the button order below, index 2 is the solid-watch star.
        val shownBefore = shownTexts("Solid watch")
        // The dialog's buttons in order: close, then the stars not my thing, solid watch, top pick.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Solid watch")))[2].performSemanticsAction(SemanticsActions.OnClick)
        // Polls the server until the rating is stored there; the next wait needs one more placed
        // match than before, which is the tooltip.
        main.waitUntil { main.await { main.network.getUserRating("t-2").userRating?.ratingValue } == UserRatingScale.SOLID_WATCH }
        // The chosen star's tooltip shows.
        main.waitUntil { shownTexts("Solid watch") == shownBefore + 1 }
    }

    @Test
    fun shareStartsAShareIntentWithTheTitlesLink() {
        main.start()
        openTitle("s-1", "/tv/harbour-lights", "Harbour Lights")
        val density = main.app.resources.displayMetrics.density
        // The top bar's buttons from the left: back, share, cast.
        val topBar = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .withIndex().filter { it.value.boundsInRoot.bottom < 80 * density }.sortedBy { it.value.boundsInRoot.left }
        // The top bar keeps clickable nodes whose bottom lies within 80 dp of the root's top (80 ×
        // density in pixels, so 160 px at density 2), sorted left to right. withIndex keeps each
        // node's place in the unfiltered list, so this fresh query in the same order reaches the
        // share button.
        compose.onAllNodes(hasClickAction())[topBar[1].index].performClick()
        val chooser = main.startedActivity()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the site link built from the title's path.
        assertEquals("https://www.streaming.example/tv/harbour-lights", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anUnknownTitleShowsTheErrorDialog() {
        main.start()
        // Opened without openTitle, since no title text will show; the error dialog names the
        // unknown id.
        main.open(R.id.detailsFragment, DetailsFragmentArgs("t-404", "/movies/none", "").toBundle())
        main.waitUntil { main.shows("Unknown content item t-404") }
    }

    /** Texts laid out with a size (a tooltip that is gone has none). */
    private fun shownTexts(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes()
        .count { it.layoutInfo.isPlaced && it.size.width > 0 && it.size.height > 0 }
}
