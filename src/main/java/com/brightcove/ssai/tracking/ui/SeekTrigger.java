/*
 * Finds the ad playing at the position a seek started from by asking the Timeline. If that ad is
 * linear and the seek lands outside its span, the ad's linear skip events go to the Tracker.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * On didSeekTo: a seek that leaves a linear ad before its end sends that ad's skip tracking.
 */
public class SeekTrigger implements EventListener {
    public final Tracker tracker;
    public final Timeline timeline;

    public SeekTrigger(@NonNull Tracker tracker, @NonNull Timeline timeline) {
        this.tracker = tracker;
        this.timeline = timeline;
    }

    @Override
    public void processEvent(Event event) {
        // A seek event without a start position cannot be checked, so it is ignored.
        if (!event.properties.containsKey("fromSeekPositionLong")) {
            return;
        }
        long from = event.getLongProperty("fromSeekPositionLong");
        long to = event.getLongProperty("seekPositionLong");
        // The ad is looked up at the position the seek left, not where it lands. Outside an ad pod
        // it stays null.
        Ad<?> ad = timeline.isPlayingAd(from) ? timeline.getAdPodAt(from).getAdAt(from) : null;
        // The end is exclusive. For an ad spanning 10000 to 25000, a seek to 25000 or to 9000
        // sends skip tracking, while a seek to 12000 stays inside the ad and sends nothing.
        if (ad != null && ad.isLinear() && (to < ad.getAbsoluteStartPosition() || to >= ad.getAbsoluteEndPosition())) {
            List<TrackingEvent> events = ad.getCreativeTrackingEvents(TrackingType.SKIP, Ad.Type.LINEAR);
            if (!events.isEmpty()) {
                tracker.track(events);
            }
        }
    }
}
