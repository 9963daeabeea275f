/*
 * Helper functions around a Brightcove player and its ExoPlayer: they rewrite http URLs to https
 * in play-auth JSON and text tracks, cut download and playback sources down to https (and DASH for
 * downloads), and read caption languages from player events. addExoplayerEventLogger registers a
 * didSetVideo handler that calls attachTrackLogger, which takes the ExoPlayer and track selector
 * from the view's display component and adds two analytics listeners. The trackLoggers map is the
 * only shared state; it lets each new attach remove the pair left by the previous attach on the
 * same player. Track descriptions go to the caller's EventCallBack, and other logging goes to
 * Timber.
 */
package com.brightcove.commonfilms.utils

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.util.EventLogger
import com.google.gson.Gson

import java.lang.reflect.Field

import lightbox.graphql.DownloadAuthMutation
import lightbox.graphql.PlayAuthMutation

import com.google.android.exoplayer2.ExoPlayer

import timber.log.Timber

import com.google.android.exoplayer2.analytics.AnalyticsListener

import com.google.android.exoplayer2.source.TrackGroupArray

import java.util.ArrayList
import java.util.WeakHashMap
import java.lang.ref.WeakReference

import com.google.android.exoplayer2.trackselection.TrackSelectionArray

object BCUtil {
    /**
     * Per player, weak references to the two analytics listeners added last; weak keys and values
     * mean this map alone keeps neither the player nor the listeners alive.
     */
    private val trackLoggers = WeakHashMap<ExoPlayer, List<WeakReference<AnalyticsListener>>>()

    /**
     * Receives one text line per track from the tracks listener built in attachTrackLogger.
     */
    interface EventCallBack {
        fun call(status: String)
    }

    fun changeSourcesToHttps(playAuthJson: String): String {
        val httpsAuthJson = playAuthJson.replace("http://", "https://")
        return httpsAuthJson
    }

    fun changeTextTrackToHttps(playAuth: PlayAuthMutation.PlayAuth) {
        val textTracks = playAuth.text_tracks()
        textTracks?.let {
            for (track in it) {
                var httpsSrc : String? = null
                track.src()?.let {source ->
                    httpsSrc = source.replace("http://", "https://")
                }
                // The track's src field is overwritten by reflection, so a track with no src gets
                // null written back; if the class has no field named src, the error is only
                // printed and the track is left as it was.
                try {
                    val c: Class<*> = track.javaClass
                    val f: Field = c.getDeclaredField("src") //NoSuchFieldException
                    f.isAccessible = true
                    f.set(track, httpsSrc) //IllegalAccessException

                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns a filtered copy and leaves the argument untouched: the Gson round trip builds a new
     * object graph, so removing from the copy's sources does not change auth.
     */
    fun removeNonDash(auth: DownloadAuthMutation.DownloadAuth?): DownloadAuthMutation.DownloadAuth {
        val gson = Gson();
        val json = gson.toJson(auth);
        val deepCopy = gson.fromJson(json, DownloadAuthMutation.DownloadAuth::class.java);
        val sourceIterator = deepCopy.sources().iterator();
        while (sourceIterator.hasNext()) {
            val source = sourceIterator.next();
            var isDownloadable = false;
            // A source is kept only if its type is missing or contains dash and its src is missing
            // or starts with https; e.g. type application/dash+xml with an http src is removed.
            if (source.type() == null || source.type()!!.contains("dash")) {
                if (source.src() == null || source.src()!!.startsWith("https")) {
                    isDownloadable = true;
                }
            }
            if (!isDownloadable) {
                sourceIterator.remove();
            }
        }
        return deepCopy;
    }

    /**
     * Throws ClassCastException if the view's display is not an ExoPlayerVideoDisplayComponent;
     * attachTrackLogger checks the type instead of casting blindly.
     */
    fun getExoPlayer(brightcoveVideoView: BaseVideoView): ExoPlayer {
        val displayComponent: ExoPlayerVideoDisplayComponent =
            brightcoveVideoView.getVideoDisplay() as ExoPlayerVideoDisplayComponent
        val exoPlayer = displayComponent.exoPlayer
        return exoPlayer
    }

    /**
     * Edits the video's source lists in place, dropping every source whose url does not start with
     * https; a collection left with no sources stays in the map with an empty list.
     */
    fun removeNonHttpsSource(video: Video) {
        val sourceCollection = video.getSourceCollections();
        for (entry in sourceCollection.entries) {
            val key = entry.key;
            val sourceList = entry.value.getSources();
            val iterator = sourceList.iterator();
            while (iterator.hasNext()) {
                val source = iterator.next();
                if (!source.url.startsWith("https")) {
                    iterator.remove();
                }
            }
        }


    }

    /**
     * Only videos set after this call are logged, because the handler is registered on the view's
     * emitter at this point.
     */
    fun addExoplayerEventLogger(videoView: BaseVideoView, callBack:EventCallBack) {
        val bcEventEmitter = videoView.eventEmitter
        // This runs on every "didSetVideo", so each video that is set replaces the pair of
        // analytics listeners on the player.
        bcEventEmitter.on("didSetVideo", object : EventListener {
            override fun processEvent(event: Event?) {
                attachTrackLogger(videoView, callBack, event)
            }
        })
    }

    /**
     * Logs the type of every event the view's emitter sends, through the wildcard listener.
     */
    fun debugEvents(videoView: BaseVideoView) {
        //debug pipeline
        videoView.eventEmitter.on("*", EventListener { event ->
            logEventName(event)
        }
        )
    }

    private fun attachTrackLogger(videoView: BaseVideoView, callBack:EventCallBack, event: Event?) {
        //log the available tracks and bitrates whenever the tracks change
        val videoDisplay = videoView.videoDisplay
        if (videoDisplay is ExoPlayerVideoDisplayComponent) {
            val exoPlayerVideoDisplay = videoDisplay as ExoPlayerVideoDisplayComponent
            val exoPlayer = exoPlayerVideoDisplay.exoPlayer
            val trackSelector = exoPlayerVideoDisplay.trackSelector
            // Detach the pair from the previous attach on this player first; without this each
            // didSetVideo would stack another pair and every track change would be reported
            // several times.
            trackLoggers.remove(exoPlayer)?.forEach { ref -> ref.get()?.let { exoPlayer.removeAnalyticsListener(it) } }
            val eventLogger = EventLogger(trackSelector)
            exoPlayer.addAnalyticsListener(eventLogger)
            val tracksListener = object : AnalyticsListener {
                override fun onTracksChanged(
                    eventTime: AnalyticsListener.EventTime,
                    ignored: TrackGroupArray,
                    trackSelections: TrackSelectionArray
                ) {
                    // Reads only renderer 0 and its first track group; e.g. with three formats in
                    // that group the callback gets three lines, the first like Track 1:
                    // bitrate=800000 res=640x360.
                    val mappedTrackInfo = trackSelector?.getCurrentMappedTrackInfo()
                    if (mappedTrackInfo != null) {
                        val rendererTrackGroups = mappedTrackInfo.getTrackGroups(0)
                        if (rendererTrackGroups.length > 0) {

                            val trackGroup = rendererTrackGroups.get(0)

                            for (trackIndex in 0 until trackGroup.length) {
                                val message = "Track " + (trackIndex + 1) + ": bitrate=" + trackGroup
                                    .getFormat(trackIndex).bitrate + " res=" + trackGroup.getFormat(trackIndex).width + "x" + trackGroup.getFormat(
                                    trackIndex
                                ).height
                                callBack.call(message)
                            }
                        }
                    }
                }
            }
            exoPlayer.addAnalyticsListener(tracksListener)
            // Stored after both adds so the next didSetVideo on this player can find and remove
            // exactly this pair.
            trackLoggers[exoPlayer] = listOf(WeakReference<AnalyticsListener>(eventLogger), WeakReference<AnalyticsListener>(tracksListener))
        }
    }

    // If Brightcove passes along a list of caption languages then the first non-empty one in the list is
    // used as the default caption language
    fun getDefaultCaptionLang(event: Event): String {
        // Stays empty when the languages key is missing, its value is null or every entry is
        // empty; a non-String entry throws ClassCastException at the cast.
        var defaultLanguage = ""
        if (event.properties.containsKey("languages")) {
            val languages = event.properties["languages"] as ArrayList<*>?
            if (languages != null) {
                for (lang in languages) {
                    if ((lang as String).length > 0) {
                        defaultLanguage = lang
                        break
                    }
                }
            }
        }
        return defaultLanguage
    }

    private fun logEventName(event: Event) {
        Timber.d("event name: %s", event.type)
    }

    /**
     * Writes each property with the runtime class name of its value, e.g. key: duration | value:
     * 5000[Integer]; a null value shows as null[null].
     */
    fun printEventProperties(event: Event) {
        val keys = event.properties.keys
        for (key in keys) {
            val value = event.properties[key]
            val type = value?.javaClass?.simpleName
            Timber.d("key: $key | value: ${event.properties[key]}[$type]")
        }
    }
    
}
