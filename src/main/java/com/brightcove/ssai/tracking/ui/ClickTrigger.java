/*
 * Listens for an event carrying a creativeClicks property. It makes one TrackingEvent per click
 * tracking entry that has a URI and sends them all to the tracker in one call.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.ssai.ad.Click;
import com.brightcove.ssai.ad.CreativeClicks;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * On clickLinearCreative: sends the click tracking of the clicked creative's CreativeClicks.
 */
public class ClickTrigger implements EventListener {
    public final Tracker tracker;

    public ClickTrigger(@NonNull Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void processEvent(Event event) {
        Object clicks = event.getProperty("creativeClicks");
        // instanceof is false for null too, so an event without the property is ignored.
        if (!(clicks instanceof CreativeClicks)) {
            return;
        }
        List<TrackingEvent> events = new ArrayList<>();
        for (Click click : ((CreativeClicks) clicks).getClickTrackingList()) {
            // Clicks without a URI are skipped.
            if (click.getURI() != null) {
                events.add(TrackingEvent.create(click.getURI(), click));
            }
        }
        // The tracker is not called when no click had a URI.
        if (!events.isEmpty()) {
            tracker.track(events);
        }
    }
}
