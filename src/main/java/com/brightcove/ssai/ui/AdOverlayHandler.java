/*
 * A player component that inflates the overlay layout into the video view, hidden, and shares it
 * with AdOverlayView and AdSkipController. The ad pod callbacks record which pod is playing and
 * show or hide the overlay. Each adProgress event then recomputes the countdown, skip state and
 * click-through from that pod and the playhead. Config changes pass straight to AdOverlayView, and
 * removeListeners both stops the events and takes the overlay out of the video view.
 */
package com.brightcove.ssai.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.R;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.ad.CreativeClicks;
import com.brightcove.ssai.timeline.Timeline;

import androidx.annotation.NonNull;

/**
 * Shows the ad overlay (countdown of the ad break, skip when the ad allows it, learn more when it
 * has a click-through) over the video view while an ad pod plays, and updates it on each
 * adProgress.
 */
@ListensFor(events = {"adProgress"})
public class AdOverlayHandler extends AbstractComponent implements AdPodListener, AdOverlayConfigListener {

    public final BaseVideoView videoView;
    public final Timeline timeline;
    public final View overlay;
    public final AdOverlayView adOverlayView;
    public final AdSkipController adSkipController;
    // Null outside an ad pod, and onAdProgress does nothing while it is null.
    public AdPod playingAdPod;

    public AdOverlayHandler(@NonNull BaseVideoView videoView, @NonNull Timeline timeline) {
        super(videoView.getEventEmitter(), AdOverlayHandler.class);
        this.videoView = videoView;
        this.timeline = timeline;
        // Inflated without attaching, so layout params come from the video view, and then added
        // explicitly two lines below.
        overlay = LayoutInflater.from(videoView.getContext()).inflate(R.layout.ssai_ad_overlay, videoView, false);
        overlay.setVisibility(View.GONE);
        videoView.addView(overlay);
        adOverlayView = new AdOverlayView(overlay, eventEmitter);
        adSkipController = new AdSkipController(overlay, eventEmitter);
        addListener("adProgress", this::onAdProgress);
    }

    @Override
    public void onAdOverlayConfigChanged(@NonNull AdOverlayConfig adOverlayConfig) {
        adOverlayView.onAdOverlayConfigChanged(adOverlayConfig);
    }

    @Override
    public void onAdPodStarted(AdPod adPod) {
        playingAdPod = adPod;
        adOverlayView.showNowPlayingText();
        // Learn more starts disabled at each pod start and is enabled only by a progress event
        // that finds an ad with a click-through.
        adOverlayView.setLearnMoreEnabled(false);
        overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdPodEnded(AdPod adPod) {
        playingAdPod = null;
        overlay.setVisibility(View.GONE);
    }

    private void onAdProgress(Event event) {
        if (playingAdPod == null) {
            return;
        }
        // Uses the original playhead position when the event carries one, otherwise the plain
        // playhead position.
        long position = event.properties.containsKey("originalPlayheadPositionLong")
                ? event.getLongProperty("originalPlayheadPositionLong") : event.getLongProperty("playheadPositionLong");
        long remaining = Math.max(0L, playingAdPod.getAbsoluteEndPosition() - position);
        // Rounds the remaining milliseconds up to whole seconds: 4001 ms shows 5, 4000 shows 4.
        // The max above keeps a position past the pod end at 0 instead of negative.
        adOverlayView.showCountdown((int) ((remaining + 999L) / 1000L));
        Ad<?> ad = playingAdPod.getAdAt(position);
        // At a position inside the pod that falls in no ad, the countdown still updates, but skip
        // and learn-more keep their previous state.
        if (ad == null) {
            return;
        }
        adSkipController.updateSkipState(ad, position);
        CreativeClicks clicks = ad.getCreativeClicks();
        boolean learnMore = clicks != null && clicks.getClickThrough() != null;
        adOverlayView.setLearnMoreEnabled(learnMore);
        if (learnMore) {
            adOverlayView.setClickThrough(clicks);
        }
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        videoView.removeView(overlay);
    }
}
