/*
 * Bundles the SSAI user interface pieces on one event emitter: the constructor creates a progress
 * handler and an ad overlay handler, overlay config changes and ad pod start and end callbacks go
 * to the overlay handler, and ad markers are sent as a SET_MARKERS event. removeListeners tears
 * down all three components together.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventType;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.timeline.TimelineManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

/**
 * Manager class dealing with all UI aspects of on the handling of SSAI
 */
@Emits(events = { EventType.SET_MARKERS })
public class UIManager extends AbstractComponent implements AdPodListener, AdOverlayConfigListener {

    public final AdOverlayHandler adOverlayHandler;
    public final ProgressUIHandler progressUIHandler;

    // ProgressUIHandler registers its listeners in its own constructor, so progress rewriting
    // starts as soon as this manager is built.
    public UIManager(@NonNull BaseVideoView videoView, @NonNull TimelineManager timelineManager) {
        super(videoView.getEventEmitter());
        progressUIHandler = new ProgressUIHandler(videoView.getEventEmitter(), timelineManager);
        adOverlayHandler = new AdOverlayHandler(videoView, timelineManager.getTimeline());
    }

    public void addAdMarkers(List<Long> markers) {
        final List<Integer> markersInteger = new ArrayList<>();
        for (Long marker: markers) {
            // A plain narrowing cast: a marker above Integer.MAX_VALUE, say 3000000000, wraps to a
            // negative int.
            markersInteger.add((int) marker.longValue());
        }
        final Map<String, Object> properties = new HashMap<>();
        properties.put("markerList", markersInteger);
        eventEmitter.emit(EventType.SET_MARKERS, properties);
    }

    @Override
    public void onAdOverlayConfigChanged(@NonNull AdOverlayConfig config) {
        adOverlayHandler.onAdOverlayConfigChanged(config);
    }

    @Override
    public void onAdPodEnded(AdPod adPod) {
        adOverlayHandler.onAdPodEnded(adPod);
    }

    @Override
    public void onAdPodStarted(AdPod adPod) {
        adOverlayHandler.onAdPodStarted(adPod);
    }

    @Override
    public void removeListeners() {
        // The handlers hold their own listeners on the shared emitter, so they must be detached as
        // well.
        super.removeListeners();
        progressUIHandler.removeListeners();
        adOverlayHandler.removeListeners();
    }
}
