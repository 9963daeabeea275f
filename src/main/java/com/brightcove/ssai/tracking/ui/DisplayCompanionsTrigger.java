/*
 * Reads the ad from an event's properties and hands that ad's companion creativeView tracking
 * events to the Tracker it was built with, in one call per event.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * On renderedCompanion: sends the creativeView tracking of the companion of the event's ad.
 */
public class DisplayCompanionsTrigger implements EventListener {
    public final Tracker tracker;

    public DisplayCompanionsTrigger(@NonNull Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void processEvent(Event event) {
        Object ad = event.getProperty("ad");
        // The property is untyped. Anything that is not an Ad, including a missing property, sends
        // no tracking.
        if (ad instanceof Ad) {
            List<TrackingEvent> events = ((Ad<?>) ad).getCreativeTrackingEvents(TrackingType.CREATIVE_VIEW, Ad.Type.COMPANION);
            // An ad with no companion creativeView events makes no tracker call, so the Tracker is
            // never given an empty list.
            if (!events.isEmpty()) {
                tracker.track(events);
            }
        }
    }
}
