/*
 * Watches player events and posts one analytics interaction for the start of playback and for each
 * of the 25%, 50%, 75% and 100% marks, passing each event to c_2.b().j. Each event's
 * playheadPosition is checked against the duration given at construction. Boolean flags, set once
 * and never reset, keep each mark from posting more than once per instance. A watched-download
 * event is also posted at the 100% mark when offline download info was supplied.
 */
package com.brightcove.commonfilms.player;

import android.content.Context;

import com.brightcove.commonfilms.data.model.Item;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.offline.OfflineDownloadInfo;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

import zd.c_2;

/**
 * Posts Google Analytics video interaction events as playback passes the start, 25%, 50%, 75%
 * and 100% marks.
 */
public final class GoogleAnalyticsPlaybackHelper implements EventListener {
    private boolean videoStarted;
    private boolean quarterReached;
    private boolean halfReached;
    private boolean threeQuartersReached;
    private boolean completeReached;
    /**
     * Compared directly with playheadPosition, so it must be in the same units as the player
     * reports.
     */
    private final int videoDuration;
    private final OfflineDownloadInfo offlineDownloadInfo;
    private final String analyticsTitle;

    public GoogleAnalyticsPlaybackHelper(int videoDuration, Context context, Item item,
                                         OfflineDownloadInfo offlineDownloadInfo) {
        this.videoDuration = videoDuration;
        this.offlineDownloadInfo = offlineDownloadInfo;
        analyticsTitle = GoogleAnalyticsEvent.Companion.getGoogleAnalyticsTitle(context, item);
    }

    @Override
    public void processEvent(Event event) {
        int playheadPosition = event.getIntegerProperty("playheadPosition");
        // The first event with a non-negative position only posts the start event, so milestone
        // checks begin with the next event.
        if (playheadPosition >= 0 && !videoStarted) {
            videoStarted = true;
            c_2.b().j(GoogleAnalyticsEvent.Companion.videoInteraction("video Started", analyticsTitle));
        } else {
            double position = playheadPosition;
            // The else-if chain posts at most one mark per event, lowest first. After a seek from
            // 10% to 80%, the 25% mark posts on that event, 50% on the next and 75% on the one
            // after. With a duration of 120000 the marks are 30000, 60000, 90000 and 118800.
            if (position >= videoDuration * 0.25 && !quarterReached) {
                quarterReached = true;
                c_2.b().j(GoogleAnalyticsEvent.Companion.videoInteraction("25% complete", analyticsTitle));
            } else if (position >= videoDuration * 0.5 && !halfReached) {
                halfReached = true;
                c_2.b().j(GoogleAnalyticsEvent.Companion.videoInteraction("50% complete", analyticsTitle));
            } else if (position >= videoDuration * 0.75 && !threeQuartersReached) {
                threeQuartersReached = true;
                c_2.b().j(GoogleAnalyticsEvent.Companion.videoInteraction("75% complete", analyticsTitle));
            } else if (position >= videoDuration * 0.99 && !completeReached) {
                // The watched-download event is posted before the 100% event, and only for offline
                // playback.
                if (offlineDownloadInfo != null) {
                    c_2.b().j(new GoogleAnalyticsEvent("Downloads", "Watched download",
                            GoogleAnalyticsEvent.Companion.DownloadItemTitle(offlineDownloadInfo), false, 8, null));
                }
                completeReached = true;
                c_2.b().j(GoogleAnalyticsEvent.Companion.videoInteraction("100% complete", analyticsTitle));
            }
        }
    }
}
