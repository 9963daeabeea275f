/*
 * Exercises PlayerActivity through the app's Hilt graph against a local StubApiServer. It covers
 * playback controls, a refused authorisation, subtitles, quality and volume, the episodes panel,
 * and ratings and recommendations at the credits. It also covers saved progress, skip intro, up
 * next, offline play by expiry, an expired session and overlay layout in landscape. The server
 * port is fixed once for the class and published before the app builds its client; every test then
 * starts a fresh server on it and signs in. The helpers read the activity through onActivity and
 * step the main looper and the Compose clock together until a condition holds.
 */
package nz.co.velvevex.player

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.media.AudioManager
import android.view.View
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onChildAt
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.ServiceHosts
import app.extensions.NavigateUtils
import app.hilt.components.HiltComponents
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import lightbox.graphql.type.UserRatingScale
import nz.co.velvevex.database.DownloadEntity
import nz.co.velvevex.datamapper.toContentItemDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import start.DeviceHost
import stubapi.StubApiServer

/** The player's jobs, as the app joins its classes (the Hilt graph), against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class PlayerActivityTest {
    /**
     * The activity is launched through ActivityScenario, so this rule only reaches its Compose
     * tree and clock.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Replaced by setUp before each test and stopped by tearDown after it.
     */
    private lateinit var server: StubApiServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The application is cast to GeneratedComponentManager to reach the generated singleton
     * component, read anew on every use.
     */
    private val graph get() = (app as GeneratedComponentManager<*>).generatedComponent() as HiltComponents.SingletonCImpl

    /**
     * The port is computed when the companion is initialised, before pointAtTheStandIn reads it.
     */
    companion object {
        // The app builds its API client when it starts, before @Before, so the stand-in's address is
        // set first; each test gets a fresh stand-in on that same port.
        private val port = StubApiServer.start(0).let { it.stop(); it.port() }

        @JvmStatic
        @BeforeClass
        fun pointAtTheStandIn() {
            // Only the address is set here; a server listens on that port only from setUp onwards.
            System.setProperty(ServiceHosts.PROPERTY, "http://localhost:$port")
        }
    }

    @Before
    fun setUp() {
        // The server must be up before signIn, which makes calls to it.
        server = StubApiServer.start(port)
        signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** As the app does it: the splash screen's config, sign-in, then the profile selection stores the profile. */
    private fun signIn(token: String? = null) = runBlocking {
        // Synced first, in the same order the app follows before login.
        graph.appConfigRepositoryProvider.get().syncSplashConfig()
        val login = graph.networkManagerProvider.get().login("viewer@example.com", "Watch-2024").login
        graph.appPreferencesProvider.get().saveToken(login.session.token)
        graph.accountRepositoryProvider.get().clearAccountId(login.cpCustomerID.orEmpty())
        // The !! makes sign-in fail at once if the login carries no selected profile.
        graph.profileRepositoryProvider.get().updateContinueWatchingItem(login.selectedProfile!!)
        graph.accountRepositoryProvider.get().storeAccountData(graph.networkManagerProvider.get().getAccount())
        // Saved last, so this token replaces the session's own for every later call;
        // anExpiredSessionLeadsBackToSignIn passes one.
        if (token != null) graph.appPreferencesProvider.get().saveToken(token)
    }

    /**
     * Starts the player straight from its generated args bundle, without going through the screens
     * that normally open it.
     */
    private fun launch(contentItemId: String): ActivityScenario<PlayerActivity> = ActivityScenario.launch(
        Intent(app, PlayerActivity::class.java).putExtras(PlayerActivityArgs(contentItemId).toBundle())
    )

    /**
     * onActivity runs the block before returning, so value is set by the time it is read; the
     * unchecked cast also lets a null result through when T is nullable.
     */
    private fun <T> ActivityScenario<PlayerActivity>.read(block: (PlayerActivity) -> T): T {
        var value: T? = null
        onActivity { value = block(it) }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * Read through onActivity on every access, so each use sees the view's current state.
     */
    private val ActivityScenario<PlayerActivity>.videoView: BaseVideoView get() = read { it.baseVideoView }
    private val ActivityScenario<PlayerActivity>.viewModel: PlayerViewModel get() = read { it.viewModel }

    /** Lets the stand-in server answer and time pass a frame at a time (the main thread and Compose), until the condition holds. */
    private fun waitUntil(condition: () -> Boolean) {
        // A limit of 15 s of wall-clock time, not of the clocks that are being advanced.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round moves the looper clock 16 ms and Compose one frame, then sleeps 20 ms so
            // server replies on other threads can arrive.
            play(16)
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(20)
        }
    }

    /** Playback time passes (the video view's playhead follows the main looper's clock). */
    private fun play(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /**
     * The cast loading intent, with no cast session, starts the player, whose intent is taken from
     * the shadow and launched. After 2.5 s of play the time shows 0:02; pause stops playback and
     * fast forward moves the playhead to at least 12 s.
     */
    @Test
    fun aTitleIsAuthorisedAndPlaysWithPauseAndForward() {
        // Play on a title's details opens the cast loading screen, which without a cast session hands on to the player.
        ActivityScenario.launch<Activity>(NavigateUtils.castLoadingIntent(app, PlayerActivityArgs("t-4", hasHistory = true)))
        val player = ActivityScenario.launch<PlayerActivity>(shadowOf(app).nextStartedActivity)
        waitUntil { player.videoView.isPlaying }
        play(2_500) // the shown time follows the SDK's progress events, every 500 ms
        // Integer division rounds down to whole seconds; for example, 2,480 ms becomes 2,000, so
        // small timing differences in the events do not matter.
        assertEquals(2_000L, player.viewModel.seekPosition.value / 1000 * 1000)
        compose.onNodeWithText("0:02").assertExists()

        compose.onNodeWithContentDescription("Pause").performClick()
        waitUntil { !player.videoView.isPlaying }
        compose.onNodeWithContentDescription("Fast forward").performClick()
        // Paused near 2.5 s, the position must reach 12 s, and the label then reads 0:12.
        waitUntil { player.videoView.currentPositionLong >= 12_000 }
        compose.onNodeWithText("0:12").assertExists()
    }

    /**
     * With prof-2 selected before launch, t-1 is refused: the error text shows and no video is set
     * on the view.
     */
    @Test
    fun aRefusedAuthorisationShowsTheError() {
        runBlocking { graph.networkManagerProvider.get().switchProfile("prof-2", null) }
        val player = launch("t-1") // rated M, above the kids profile's PG
        waitUntil { player.viewModel.errors.value.isNotEmpty() }
        compose.onNodeWithText("Something went wrong").assertExists()
        assertEquals(null, player.videoView.currentVideo)
    }

    /**
     * The view's peak bitrate must equal the quality option the config gives for the current
     * network. The subtitle action must enable closed captions, and committing a pending volume of
     * 3 must set the music stream to 3.
     */
    @Test
    fun subtitlesQualityAndVolumeApplyToThePlayer() {
        val player = launch("t-4")
        waitUntil { player.videoView.isPlaying }
        val option = runBlocking { graph.appConfigRepositoryProvider.get().getPlaybackQualityForNetwork() }
        assertEquals(option.bitrate, player.read { (it.baseVideoView as BrightcoveExoPlayerVideoView).peakBitrate })

        player.viewModel.onSubtitleClick()
        waitUntil { player.videoView.isClosedCaptioningEnabled }

        val audio = app.getSystemService(AudioManager::class.java)
        player.viewModel.refreshState()
        player.viewModel.setPendingVolume(3)
        player.viewModel.commitVolume()
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    /**
     * From episode 1, the panel lists three episodes. The second tile shows S1 E2, 44 min, and 23
     * min left (44 less the 21 watched), and tapping its image starts a new player for e-s1-1-2.
     */
    @Test
    fun anEpisodeFromThePanelPlaysInANewPlayer() {
        val player = launch("e-s1-1-1")
        waitUntil { player.videoView.isPlaying }
        compose.onNodeWithContentDescription("Episodes").performClick()
        waitUntil { player.viewModel.episodeList.value.size == 3 }
        // The second tile (S1 E2, 44 min, 21 watched) shows its season and episode, its length and the minutes left.
        listOf("S1 E2", "44 min", "23 min left").forEach { compose.onNodeWithText(it).assertExists() }
        // The second tile's image plays its episode.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .onChildAt(1).onChildAt(0).performSemanticsAction(SemanticsActions.OnClick)
        // peek does not consume the intent, so the next line can still take it.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals("e-s1-1-2", PlayerActivityArgs.fromBundle(next.extras!!).contentItemId)
    }

    /**
     * Waits for playback and a known duration, because the fraction set on the unique SetProgress
     * node is a share of that duration; for example, 0.012 of a 46-minute episode is about 33 s.
     */
    private fun ActivityScenario<PlayerActivity>.dragSeekBarTo(fraction: Float) {
        waitUntil { videoView.isPlaying && viewModel.duration.value > 0 }
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(fraction) }
    }

    /**
     * Dragging near the end reaches the credits, and 4 s on the Compose clock brings up the
     * controls. A TOP_PICK rating set through the view model must then be read back from the
     * server.
     */
    @Test
    fun theRatingAtTheCreditsReachesTheStandIn() {
        val player = launch("t-4")
        player.dragSeekBarTo(0.998f) // past the credits point, 10 s before the end
        waitUntil { player.viewModel.isUpNextReached.value }
        // At the credits the controls come up with the rating buttons; the chosen rating is sent.
        compose.mainClock.advanceTimeBy(4_000)
        // The controls appear only after the Compose clock has moved past the delay.
        waitUntil { player.viewModel.observeControlsVisible().value }
        player.read { it.viewModel.updateContentItemRating(UserRatingScale.TOP_PICK) }
        waitUntil {
            runBlocking { graph.networkManagerProvider.get().getUserRating("t-4").userRating?.ratingValue } == UserRatingScale.TOP_PICK
        }
    }

    /**
     * The fourth unlabelled button, Top pick, sets the rating scale and shows the thanks text.
     */
    @Test
    fun aRatingTappedAtTheCreditsShowsItsThanks() {
        val player = launch("t-4")
        player.dragSeekBarTo(0.998f)
        waitUntil { player.viewModel.isUpNextReached.value }
        compose.mainClock.advanceTimeBy(4_000)
        waitUntil { player.viewModel.observeControlsVisible().value }
        // The rating buttons carry no label: after the close button come Not my thing, Solid watch and Top pick.
        val unlabelledButtons = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
        compose.onAllNodes(unlabelledButtons)[3].performClick()
        waitUntil { player.viewModel.observeRatingScale().value == UserRatingScale.TOP_PICK }
        // Waiting for idle lets the thanks text finish composing before it is checked as
        // displayed.
        compose.waitForIdle()
        compose.onNodeWithText("Thanks, we'll show you more like this").assertIsDisplayed()
    }

    /**
     * Pausing at the credits and moving the Compose clock 7 s brings up the recommendations; the
     * rail's first item must open MainActivity.
     */
    @Test
    fun theRecommendationsAtTheEndOfAFilmOpenTheirDetails() {
        val player = launch("t-4")
        player.dragSeekBarTo(0.998f)
        waitUntil { player.viewModel.isUpNextReached.value }
        compose.onNodeWithContentDescription("Pause").performClick()
        // 3 s after the credits the rating prompt, 3 s later the rail.
        compose.mainClock.advanceTimeBy(7_000)
        // 7 s covers the two 3 s steps with a second to spare.
        waitUntil { player.viewModel.observeVisible().value }
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
            .onChildAt(0).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("nz.co.velvevex.main.MainActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * Halfway through t-4 the playhead passes 2,220,000 ms, which is 37 minutes. Closing must save
     * that position at the server, and a new player must resume from it.
     */
    @Test
    fun progressReachesTheStandInForContinueWatching() {
        val player = launch("t-4")
        player.dragSeekBarTo(0.5f)
        waitUntil { player.videoView.currentPositionLong >= 2_220_000 }
        compose.onNodeWithContentDescription("Close").performClick()
        waitUntil { player.read { it.isFinishing } }
        waitUntil {
            // inWholeMinutes truncates, so any saved position from 37:00 to 37:59 matches.
            runBlocking { graph.networkManagerProvider.get().getContentItem("t-4").toContentItemDetails() }.playbackPosition.inWholeMinutes == 37L
        }
        // Played again, the title resumes there.
        val again = launch("t-4")
        waitUntil { again.videoView.isPlaying }
        assertTrue(again.videoView.currentPositionLong >= 2_220_000)
    }

    private fun waitForText(text: String) =
        waitUntil { runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess }

    /**
     * The drag lands inside the intro, and Skip intro must move the playhead to 75 s or later.
     */
    @Test
    fun skipIntroJumpsToTheIntrosEnd() {
        val player = launch("e-s1-1-1")
        player.dragSeekBarTo(0.012f) // 33 s, inside the intro (30 s to 75 s)
        waitForText("Skip intro")
        compose.onNodeWithText("Skip intro").performClick()
        waitUntil { player.videoView.currentPositionLong >= 75_000 }
    }

    /**
     * Past the up-next cue, the Next episode control must start a player for e-s1-1-2 with
     * playFromStart set.
     */
    @Test
    fun upNextAtTheCreditsPlaysTheNextEpisode() {
        val player = launch("e-s1-1-1")
        player.dragSeekBarTo(0.96f) // past the up_next cue point (44 min of 46)
        waitForText("Next episode")
        compose.onNodeWithText("Next episode").performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = PlayerActivityArgs.fromBundle(shadowOf(app).nextStartedActivity.extras!!)
        assertEquals("e-s1-1-2", next.contentItemId)
        assertTrue(next.playFromStart)
    }

    @Test
    fun aFinishedDownloadPlaysOfflineAndAnExpiredOneDoesNot() {
        // Asks the offline manager to download t-4 and stores a complete row with the given
        // expiry. It then launches the player and returns the URL of the source it plays, closing
        // the player afterwards.
        fun playsFrom(expiryAt: Long): String {
            runBlocking {
                val accountId = graph.accountRepositoryProvider.get().fetchAccountId().orEmpty()
                val profileId = graph.profileRepositoryProvider.get().getProfileId()
                graph.offlineVideoManagerProvider.get().downloadVideo(Video("t-4"))
                graph.appDatabaseProvider.get().downloadDao().insertDownloadEntity(
                    DownloadEntity(
                        contentItemId = "t-4", downloadStatus = DownloadEntity.STATUS_COMPLETE, profileId = profileId,
                        accountId = accountId, expiryAt = expiryAt, videoId = "t-4", ldId = "LD-T4",
                    )
                )
            }
            val player = launch("t-4")
            waitUntil { player.videoView.isPlaying }
            return player.read { it.baseVideoView.currentSource.url }.also { player.close() }
        }
        // An expiry an hour ahead must play from a local file URL; one a minute in the past must
        // not.
        assertTrue(playsFrom(System.currentTimeMillis() + 3_600_000).startsWith("file:"))
        assertFalse(playsFrom(System.currentTimeMillis() - 60_000).startsWith("file:"))
    }

    /**
     * With a replaced token, launching leads to a Log out action that must start SplashActivity.
     */
    @Test
    fun anExpiredSessionLeadsBackToSignIn() {
        signIn(token = "expired-token")
        launch("t-4")
        // Uses the Compose rule's own wait, which does not step the looper 16 ms at a time the way
        // the local waitUntil does.
        compose.waitUntil(15_000) { runCatching { compose.onNodeWithText("Log out").assertExists() }.isSuccess }
        compose.onNodeWithText("Log out").performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("nz.co.velvevex.splash.SplashActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * Native graphics in an 800 by 360 landscape window give views real sizes; each group of
     * overlay parts must sit inside the window without overlapping.
     */
    @Test
    @Config(qualifiers = "w800dp-h360dp-land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onASidewaysPhoneCloseTheAdCountdownsTheRatingAndAMoviesTitleLieApart() {
        DeviceHost.prepareNativeGraphics()
        // An Int part is a view id looked up in the video view; any other part is a semantics
        // matcher whose node's rect is built from its window position and size.
        fun ActivityScenario<PlayerActivity>.assertApart(vararg parts: Any) {
            // Where each is drawn in the window: a node of the player's overlay, or a view of the SSAI plugin's.
            val rects = parts.map { part ->
                if (part is Int) read { Rect().apply { it.baseVideoView.findViewById<View>(part).getGlobalVisibleRect(this) } }
                else compose.onNode(part as SemanticsMatcher).fetchSemanticsNode().run {
                    // Right and bottom add the size to the position: a node at (10, 20) sized 100
                    // by 40 gives Rect(10, 20, 110, 60).
                    Rect(positionInWindow.x.toInt(), positionInWindow.y.toInt(), positionInWindow.x.toInt() + size.width, positionInWindow.y.toInt() + size.height)
                }
            }
            val height = read { it.window.decorView.height }
            // Each rect must be non-empty and lie between the top and the window's height, and no
            // later rect may intersect it, so every pair is checked once.
            rects.forEachIndexed { i, rect ->
                assertTrue("$rect is off screen", !rect.isEmpty && rect.top >= 0 && rect.bottom <= height)
                rects.drop(i + 1).forEach { assertFalse("$rect overlaps $it", Rect.intersects(rect, it)) }
            }
        }
        val close = hasContentDescription("Close")
        // "Paper Moons", resumed past its mid-roll, plays the ad first: its countdowns and learn more.
        val ad = launch("t-2")
        val learnMore = com.brightcove.ssai.R.id.text_ad_learn_more
        // The SSAI plugin's learn more view being shown marks that the ad has started.
        waitUntil { ad.read { it.baseVideoView.findViewById<View?>(learnMore)?.isShown == true } }
        ad.assertApart(close, hasText("Ad · ", substring = true), com.brightcove.ssai.R.id.text_ad_countdown, learnMore)
        ad.close()
        // "The Long Road", a movie, with its classification shown as it starts.
        val movie = launch("t-1")
        // Waits until the video plays, the view model's timeout is active and the controls are
        // visible, when the classification is on screen.
        waitUntil { movie.videoView.isPlaying && movie.viewModel.observeTimeoutActive().value && movie.viewModel.observeControlsVisible().value }
        // The close button, the M rating, the Violence advisory and the title must not overlap.
        movie.assertApart(close, hasText("M"), hasText("Violence"), hasText("The Long Road"))
    }
}
