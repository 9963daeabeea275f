/*
 * Turns player play, pause and completion events into playback callbacks and ad events for
 * server-side ad insertion. The constructor subscribes one listener to didPlay, didPause and
 * completed. handleEvent reads a playhead from each event and passes it through dispatcher to
 * every registered PlaybackListener. On play and pause it then emits adResumed or adPaused, but
 * only while the timeline manager reports a playing ad, with that ad's id and title added. As an
 * AdPodListener it emits adBreakCompleted with pod details and an analytics insight when a pod
 * ends, so setAnalytics must be called before any pod ends.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.player.PlaybackListener;
import com.brightcove.ssai.timeline.TimelineManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;

@ListensFor(events = {"didPlay", "didPause", "completed"})
@Emits(events = {"adBreakStarted",
        "adBreakCompleted", "adPaused", "adResumed"})
class EventHandler extends AbstractComponent implements AdPodListener {

    public EventListener eventListener;
    public final TimelineManager timelineManager;
    public final Set<PlaybackListener> listeners;
    public final PlaybackListener dispatcher;
    public SSAIAnalytics analytics;

    public EventHandler(@NonNull EventEmitter emitter, @NonNull TimelineManager timelineManager) {
        super(emitter, EventHandler.class);
        this.listeners = new HashSet<>();
        // handleEvent calls this single object, which fans out to the set. Because it is a
        // HashSet, each listener is registered once and the calling order is unspecified.
        this.dispatcher = new PlaybackListener() {
            @Override
            public void onPlay(long playhead) {
                for (PlaybackListener listener : listeners) {
                    listener.onPlay(playhead);
                }
            }

            @Override
            public void onComplete(long playhead) {
                for (PlaybackListener listener : listeners) {
                    listener.onComplete(playhead);
                }
            }

            @Override
            public void onPause(long playhead) {
                for (PlaybackListener listener : listeners) {
                    listener.onPause(playhead);
                }
            }
        };
        this.eventListener = event -> EventHandler.this.handleEvent(event);
        this.timelineManager = timelineManager;
        // Subscribing in the constructor means events flow from construction on, until
        // removeListeners detaches them.
        addListener("didPlay", eventListener);
        addListener("didPause", eventListener);
        addListener("completed", eventListener);
    }

    public void registerPlaybackListener(@NonNull PlaybackListener listener) {
        listeners.add(listener);
    }

    public void unregisterPlaybackListener(@NonNull PlaybackListener listener) {
        listeners.remove(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public EventHandler setAnalytics(SSAIAnalytics analytics) {
        this.analytics = analytics;
        return this;
    }

    @Override
    public void removeListeners() {
        // After detaching from the emitter, the playback listeners are also dropped, so nothing
        // further is dispatched.
        super.removeListeners();
        clearListeners();
    }

    @NonNull
    public final Map<String, Object> withPlayingAdInfo(Map<String, Object> properties) {
        // The incoming map is copied, so the event's own properties stay unchanged. With no
        // playing ad, the copy is returned without ad keys.
        Map<String, Object> props = new HashMap<>(properties);
        Ad ad = timelineManager.getPlayingAd();
        if (null != ad) {
            props.put("adId", ad.getId());
            props.put("adTitle", ad.getTitle());
        }
        return props;
    }

    public final void emitAdPaused(@NonNull Event event) {
        // A pause during main content dispatches to the listeners but emits no ad event.
        if (timelineManager.isPlayingAd()) {
            eventEmitter.emit("adPaused", withPlayingAdInfo(event.properties));
        }
    }

    public final void emitAdResumed(@NonNull Event event) {
        if (timelineManager.isPlayingAd()) {
            eventEmitter.emit("adResumed", withPlayingAdInfo(event.properties));
        }
    }

    @Override
    public void onAdPodStarted(AdPod adBreak) {

    }

    @Override
    public void onAdPodEnded(AdPod adBreak) {
        Map<String, Object> properties = buildAdPodMap(adBreak);
        // This throws if analytics was never set. The insight is requested under the key
        // "ad_mode_complete".
        properties.put("adInsights", analytics.getAdPodInsight("ad_mode_complete", adBreak));
        eventEmitter.emit("adBreakCompleted", properties);
    }

    public final Map<String, Object> buildAdPodMap(AdPod adPod) {
        Map<String, Object> properties = new HashMap<>();
        // Duration is stored twice: as a narrowed int under "duration" and unchanged under
        // "durationLong".
        properties.put("duration", (int) adPod.getDuration());
        properties.put("durationLong", adPod.getDuration());
        int position = 0;
        long playheadPosition = 0L;
        // Playhead position is always reported as zero here, in both the int and the long key.
        properties.put("playheadPosition", position);
        properties.put("playheadPositionLong", playheadPosition);
        // The stitched position is the pod's absolute start, narrowed to int.
        properties.put("stitchedPosition", (int) adPod.getAbsoluteStartPosition());
        properties.put("adPod", adPod);
        return properties;
    }

    public final void handleEvent(Event event) {
        long playhead;
        switch (event.getType()) {
            case "didPlay":
                // The long key is preferred, with the int key as a fallback, e.g. properties
                // {playheadPosition: 5000} give playhead 5000.
                playhead = event.properties.containsKey("playheadPositionLong") ?
                        event.getLongProperty("playheadPositionLong") : event.getIntegerProperty("playheadPosition");
                dispatcher.onPlay(playhead);
                // Playback listeners are notified before the ad event is emitted.
                emitAdResumed(event);
                break;
            case "didPause":
                playhead = event.properties.containsKey("playheadPositionLong") ?
                        event.getLongProperty("playheadPositionLong") : event.getIntegerProperty("playheadPosition");
                dispatcher.onPause(playhead);
                emitAdPaused(event);
                break;
            case "completed":
                // For completion, the content duration serves as the playhead, with the long key
                // read before the int one.
                playhead = event.properties.containsKey("durationLong") ?
                        event.getLongProperty("durationLong") : event.getIntegerProperty("duration");
                dispatcher.onComplete(playhead);
                break;
        }
    }
}
