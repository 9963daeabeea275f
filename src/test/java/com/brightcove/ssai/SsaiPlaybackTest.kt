package com.brightcove.ssai

import android.app.Application
import android.content.Intent
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.collection.LongList
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.ServiceHosts
import app.timeline.DynamicTimeline
import app.hilt.components.HiltComponents
import com.brightcove.iab.vmap.VMAP
import com.brightcove.ssai.data.model.SSAIWrapper
import com.brightcove.ssai.data.source.SSAICallback
import com.brightcove.ssai.data.source.VmapXmlDataSource
import com.brightcove.ssai.exception.InvalidVMAPException
import com.brightcove.ssai.timeline.Timeline
import dagger.hilt.internal.GeneratedComponentManager
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import nz.co.velvevex.player.PlayerActivity
import nz.co.velvevex.player.PlayerActivityArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import org.xmlpull.v1.XmlPullParserException
import stubapi.StubApiServer
import kotlin.concurrent.thread

/** Server-side ads, ad markers and seek thumbnails in the player, as the app joins them, on the stand-in's titles. */
@RunWith(AndroidJUnit4::class)
class SsaiPlaybackTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StubApiServer
    private var scenario: ActivityScenario<PlayerActivity>? = null
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val graph get() = (app as GeneratedComponentManager<*>).generatedComponent() as HiltComponents.SingletonCImpl

    companion object {
        // The app builds its API client when it starts, before @Before, so the stand-in's address is
        // set first; each test gets a fresh stand-in on that same port.
        private val port = StubApiServer.start(0).let { it.stop(); it.port() }

        @JvmStatic
        @BeforeClass
        fun pointAtTheStandIn() {
            System.setProperty(ServiceHosts.PROPERTY, "http://localhost:$port")
        }
    }

    @Before
    fun setUp() {
        server = StubApiServer.start(port)
        runBlocking {
            val login = graph.networkManagerProvider.get().login("viewer@example.com", "Watch-2024").login
            graph.appPreferencesProvider.get().saveToken(login.session.token)
        }
    }

    @After
    fun tearDown() {
        scenario?.close()
        server.stop()
    }

    /** Plays a title as its details page starts it: PlayerActivity with the item's id, resumed or from the start. */
    private fun play(contentItemId: String, fromStart: Boolean = false): PlayerActivity {
        val scenario = ActivityScenario.launch<PlayerActivity>(
            Intent(app, PlayerActivity::class.java).putExtras(PlayerActivityArgs(contentItemId, fromStart).toBundle())
        ).also { scenario = it }
        var activity: PlayerActivity? = null
        scenario.onActivity { activity = it }
        waitUntil { activity!!.baseVideoView.isPlaying }
        return activity!!
    }

    /** Lets the stand-in answer and time pass a frame at a time (the main thread and Compose), until the condition holds. */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(20)
        }
    }

    /** Playback time passes in steps of a second (the video view's playhead follows the main looper's clock). */
    private fun watch(seconds: Int) = repeat(seconds) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        compose.mainClock.advanceTimeByFrame()
        Thread.sleep(20)
    }

    private fun LongList.toList() = List(size) { this[it] }

    /** The VMAP that the stand-in serves for "Paper Moons". */
    private fun standInVmap() = URL(server.baseUrl() + "/ssai/t-2/vmap.xml").readText()

    private val PlayerActivity.adOverlay: View
        get() = baseVideoView.findViewById<TextView>(R.id.text_ad_countdown).parent as View

    @Test
    fun anAdTitleFromTheStartHasItsPodsAndMarkersAndPlaysThePrerollWithItsOverlayAndBeacons() {
        val player = play("t-2", fromStart = true)
        val viewModel = player.viewModel
        // The pods start at the VMAP's offsets (start and 10:00), which the seek bar marks; the pre-roll
        // lasts 10 s and the mid-roll 8 s of the stitched stream.
        waitUntil { viewModel.unwatchedAdPositions.value.size == 2 }
        assertEquals(listOf(0L, 600_000L), viewModel.unwatchedAdPositions.value.toList())
        assertEquals(0L, viewModel.getContentPlayheadPosition(10_000))
        assertEquals(1_200_000L, viewModel.getContentPlayheadPosition(1_218_000))
        // The pre-roll plays under its overlay: the break's countdown and the ad's "learn more".
        watch(1)
        assertTrue(viewModel.isPlayingAd.value)
        assertEquals(View.VISIBLE, player.adOverlay.visibility)
        assertTrue(player.baseVideoView.findViewById<TextView>(R.id.text_ad_countdown).text.isNotEmpty())
        assertEquals(View.VISIBLE, player.baseVideoView.findViewById<View>(R.id.text_ad_learn_more).visibility)

        watch(10)
        waitUntil { server.beacons().contains("preroll-2/complete") }
        val beacons = server.beacons()
        assertTrue(beacons.toString(), beacons.containsAll(listOf("preroll-1/impression", "preroll-1/complete", "preroll-2/impression")))
        assertTrue(beacons.toString(), beacons.indexOf("preroll-1/impression") < beacons.indexOf("preroll-1/complete"))
        assertTrue(beacons.toString(), beacons.none { it.startsWith("midroll") })
        // Content now: the overlay is gone and only the mid-roll's marker is left.
        waitUntil { !viewModel.isPlayingAd.value }
        assertEquals(View.GONE, player.adOverlay.visibility)
        assertEquals(listOf(600_000L), viewModel.unwatchedAdPositions.value.toList())
    }

    @Test
    fun resumingPastTheMidrollPlaysItFirstAndTheSeekPreviewComesFromTheWebVttTrack() {
        // The viewer left "Paper Moons" at 40:00: the resume seek passes the mid-roll, which plays first.
        val player = play("t-2")
        val viewModel = player.viewModel
        watch(1)
        assertTrue(viewModel.isPlayingAd.value)
        assertEquals(View.VISIBLE, player.adOverlay.visibility)
        watch(8)
        waitUntil { !viewModel.isPlayingAd.value && player.baseVideoView.currentPositionLong >= 2_418_000 }
        // Content resumes at 40:00, a step of the clock at most past it.
        assertTrue(viewModel.getContentPlayheadPosition(player.baseVideoView.currentPositionLong) in 2_400_000L..2_402_000L)
        assertTrue(server.beacons().containsAll(listOf("midroll-1/impression", "midroll-1/complete")))

        // Dragging the seek bar to 59:50 previews the track's image of stitched 60:08 (18 s of ads before it).
        waitUntil { viewModel.thumbnailDocument.value.all.isNotEmpty() }
        viewModel.onSeekStart(3_590_000)
        waitUntil { viewModel.seekPreview.value != null }
        assertEquals(server.secureBaseUrl() + "/images/thumb-t-2-24.png", viewModel.seekPreview.value.toString())
    }

    @Test
    fun aWatchedMidrollIsSkippedWhenPlayedThroughAndWhenDraggedPast() {
        // Resumed at 40:00, the mid-roll plays first and is then watched.
        val player = play("t-2")
        val viewModel = player.viewModel
        watch(9)
        waitUntil { !viewModel.isPlayingAd.value && player.baseVideoView.currentPositionLong >= 2_418_000 }
        val content = { viewModel.getContentPlayheadPosition(player.baseVideoView.currentPositionLong) }
        fun seekBarTo(position: Long) = viewModel.run { onSeekStart(position); onValueChangeFinished() }
        // Back to 9:50 and played through 10:00: the content goes on, out of ad mode.
        seekBarTo(590_000)
        watch(12)
        assertFalse(viewModel.isPlayingAd.value)
        assertTrue(content() > 600_000)
        // Back to 9:50 and dragged to 15:00: it lands at 15:00 without the ad.
        seekBarTo(590_000)
        watch(1)
        seekBarTo(900_000)
        watch(2)
        assertFalse(viewModel.isPlayingAd.value)
        assertTrue(content().toString(), content() in 900_000L..903_000L)
    }

    @Test
    fun aDragPastTheUnwatchedMidrollPlaysItAndADragPastItOnceWatchedGoesStraightToContent() {
        val player = play("t-2", fromStart = true)
        val viewModel = player.viewModel
        val content = { viewModel.getContentPlayheadPosition(player.baseVideoView.currentPositionLong) }
        fun seekBarTo(position: Long) = viewModel.run { onSeekStart(position); onValueChangeFinished() }
        fun midrollBeacons() = server.beacons().count { it.startsWith("midroll-1/") }
        // After the pre-roll, from 0:01 a drag to 15:00 plays the mid-roll first, then goes on at 15:00.
        watch(11)
        waitUntil { !viewModel.isPlayingAd.value }
        seekBarTo(900_000)
        watch(1)
        assertTrue(viewModel.isPlayingAd.value)
        watch(8)
        waitUntil { !viewModel.isPlayingAd.value && server.beacons().contains("midroll-1/complete") }
        assertTrue(content().toString(), content() in 900_000L..903_000L)
        val sent = midrollBeacons()
        // Back to 9:00 and dragged to 15:00: it lands there with no pod played and no beacon sent again.
        seekBarTo(540_000)
        watch(1)
        seekBarTo(900_000)
        watch(2)
        Thread.sleep(500)
        assertFalse(viewModel.isPlayingAd.value)
        assertTrue(content().toString(), content() in 900_000L..903_000L)
        assertEquals(server.beacons().toString(), sent, midrollBeacons())
    }

    @Test
    fun aTitleWithoutAdsPlaysOnTheStaticTimeline() {
        val player = play("t-4")
        val viewModel = player.viewModel
        watch(2)
        assertTrue(viewModel.unwatchedAdPositions.value.isEmpty())
        assertFalse(viewModel.isPlayingAd.value)
        assertEquals(2_000L, viewModel.getContentPlayheadPosition(player.baseVideoView.currentPositionLong) / 1000 * 1000)
        assertTrue(server.beacons().isEmpty())
    }

    @Test
    fun aVmapWithEmptyAdDataAnHtmlOverlayAndEscapedTextParses() {
        // The stand-in's VMAP with an overlay break (an HTML resource, verification parameters), two breaks
        // with empty ad data and a typed extension, each text with an escaped ampersand.
        val xml = standInVmap().replace("<vmap:Extensions>", """
            <vmap:AdBreak timeOffset="00:20:00.000" breakType="nonlinear" breakId="overlay"><vmap:AdSource id="overlay-ads">
              <vmap:VASTAdData><VAST version="3.0"><Ad id="overlay-1"><InLine><AdSystem>Stub Ad Server</AdSystem><AdTitle>overlay-1</AdTitle>
                <AdVerifications><Verification vendor="stub"><VerificationParameters>a=1&amp;b=2</VerificationParameters></Verification></AdVerifications>
                <Creatives><Creative><NonLinearAds><NonLinear width="320" height="50"><HTMLResource><![CDATA[<b>Tonight</b>]]></HTMLResource></NonLinear></NonLinearAds></Creative></Creatives>
              </InLine></Ad></VAST></vmap:VASTAdData>
            </vmap:AdSource></vmap:AdBreak>
            <vmap:AdBreak timeOffset="00:30:00.000" breakType="linear"><vmap:AdSource id="empty-1"><vmap:VASTAdData></vmap:VASTAdData></vmap:AdSource></vmap:AdBreak>
            <vmap:AdBreak timeOffset="00:40:00.000" breakType="linear"><vmap:AdSource id="empty-2"><vmap:VASTData></vmap:VASTData></vmap:AdSource></vmap:AdBreak>
            <vmap:Extensions><Extension type="rating">Drama &amp; romance</Extension>""")
        val vmap = VmapXmlDataSource().getVmapXml(xml)
        assertEquals(5, vmap.adBreakList.size)
        val overlay = vmap.adBreakList[2].adSource.vastAdData.vast.adList[0].inLine
        assertNotNull(overlay.creatives[0].nonLinearAds.nonLinearList[0].htmlResource)
        assertEquals("a=1&b=2", overlay.adVerifications.verifications[0].verificationParameters.text)
        val extension = vmap.extensions.extensionList[0]
        assertEquals("rating" to "Drama & romance", extension.type to extension.text)
    }

    @Test
    fun aVmapCutOffAfterAnUnknownElementFailsToParse() {
        val xml = standInVmap().substringBefore("<thumbnailURL") + "<rating>"
        var result: Result<VMAP>? = null
        // Parsed on a thread of its own: a parser that never returns ignores the interrupt of a JUnit timeout under Robolectric.
        thread(isDaemon = true) { result = runCatching { VmapXmlDataSource().getVmapXml(xml) } }.join(10_000)
        assertTrue("no parse error in 10 s: $result", result?.exceptionOrNull() is XmlPullParserException)
    }

    @Test
    fun aVmapWithoutItsContentStreamIsReportedToTheLoadersCallback() {
        var error: Throwable? = null
        VmapLoader().loadVmapFromXml(standInVmap().replace(Regex("<Brightcove [^>]*/>"), ""), null, object : SSAICallback<Pair<SSAIWrapper, Timeline>> {
            override fun onSuccess(result: Pair<SSAIWrapper, Timeline>) = Unit
            override fun onError(throwable: Throwable) { error = throwable }
        })
        assertTrue("$error", error is InvalidVMAPException)
    }

    @Test
    fun aLiveStreamsFirstPlayableWindowEndsItsContentBlockAtTheWindowEnd() {
        val timeline = DynamicTimeline(SSAIWrapper.createWithDynamicTimeline(null))
        timeline.updatePlayableWindow(5_000, 20_000)
        val block = timeline.blocks.single()
        assertEquals(5_000L to 20_000L, block.absoluteOffset to block.absoluteOffset + block.duration)
    }
}
