package com.brightcove.ssai

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brightcove.player.event.Event
import com.brightcove.player.mediacontroller.DefaultThumbnailDocumentCreator
import com.brightcove.player.mediacontroller.NeonThumbnailComponent
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.brightcove.ssai.timeline.Timeline
import com.brightcove.ssai.ui.SSAIThumbnailDocumentCreatorWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubapi.StubApiServer
import java.time.Duration

/** The stand-in's ad title ("Paper Moons", t-2) played through the SSAI plugin on a video view. */
@RunWith(AndroidJUnit4::class)
class SsaiPlaybackTest {
    private val server = StubApiServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val view = BrightcoveExoPlayerVideoView(context)
    private val events = mutableListOf<Event>()

    @After
    fun stop() = server.stop()

    /** Hands the title's source (with its VMAP, as playAuth gives it) to the plugin and waits for the ad data. */
    private fun loadAdTitle(): Timeline {
        listOf("adDataReady", "setMarkers", "adBreakStarted", "didSeekTo", "error").forEach { type -> view.eventEmitter.on(type) { events += it } }
        val video = Video.createVideo(server.baseUrl() + "/media/t-2/master.m3u8")
        video.sourceCollections.values.single().sources.single().properties["vmap"] = server.baseUrl() + "/ssai/t-2/vmap.xml"
        SSAIComponent(context, view).processVideo(video)
        val deadline = System.currentTimeMillis() + 10_000
        while (events.none { it.type == "adDataReady" || it.type == "error" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return events.first { it.type == "adDataReady" }.getProperty("vmapTimeline") as Timeline
    }

    /** Plays for the given seconds of the stand-in's clock. */
    private fun play(seconds: Int) = repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20) }

    @Test
    fun adTimelineHasThePodsAtTheVmapOffsetsAndTheMidrollMarker() {
        val timeline = loadAdTitle()
        assertEquals(listOf(0L, 600_000L), timeline.adPods.map { it.relativeStartPosition })
        assertEquals(listOf(0L, 610_000L), timeline.adPods.map { it.absoluteStartPosition })
        assertEquals(listOf(10_000L, 8_000L), timeline.adPods.map { it.duration })
        assertEquals(listOf(600_000), events.single { it.type == "setMarkers" }.getProperty("markerList"))
    }

    @Test
    fun prerollImpressionAndCompletionBeaconsReachTheStandIn() {
        loadAdTitle()
        view.start()
        play(11)
        val deadline = System.currentTimeMillis() + 5_000
        while (!server.beacons().contains("preroll-2/complete") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val beacons = server.beacons()
        assertTrue(beacons.toString(), beacons.containsAll(listOf("preroll-1/impression", "preroll-1/complete", "preroll-2/impression", "preroll-2/complete")))
        assertTrue(beacons.toString(), beacons.indexOf("preroll-1/impression") < beacons.indexOf("preroll-1/complete"))
        assertTrue(beacons.toString(), beacons.none { it.startsWith("midroll") })
    }

    @Test
    fun seekingPastTheUnwatchedMidrollPlaysItFirstThenLandsOnTheTarget() {
        loadAdTitle()
        view.start()
        play(11)
        view.seekTo(1_200_000L)
        assertEquals(610_000L, view.currentPositionLong)
        play(1)
        assertEquals(610_000, events.last { it.type == "adBreakStarted" }.getIntegerProperty("stitchedPosition"))
        play(8)
        // After the 8 s mid-roll the plugin seeks on to content 20:00, which is 18 s of ads later in the stream.
        assertEquals(1_218_000L, events.last { it.type == "didSeekTo" }.getLongProperty("seekPositionLong"))
    }

    @Test
    fun seekThumbnailComesFromTheWebVttTrackAtTheStitchedPosition() = runBlocking {
        val timeline = loadAdTitle()
        val thumbnails = NeonThumbnailComponent(context, Dispatchers.IO)
        thumbnails.thumbnailDocumentCreator = SSAIThumbnailDocumentCreatorWrapper(DefaultThumbnailDocumentCreator(), timeline)
        val document = thumbnails.loadPreviewThumbnails(view.currentVideo!!)
        assertEquals(server.baseUrl() + "/images/thumb-t-2-0.png", document.get(0L).thumbnailUri.toString())
        // Content 59:50 is 18 s of ads later in the stream, 60:08, so the image of 60:00-62:30.
        assertEquals(server.baseUrl() + "/images/thumb-t-2-24.png", document.get(3_590_000L).thumbnailUri.toString())
    }
}
