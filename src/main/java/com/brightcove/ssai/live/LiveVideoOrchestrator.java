package com.brightcove.ssai.live;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.model.Video;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.TimelineFactory;
import com.brightcove.ssai.tracking.TrackingConfigListener;
import com.brightcove.ssai.ui.AdOverlayConfigListener;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.annotation.NonNull;

/**
 * Runs a live SSAI stream: once constructed it hands the callback (on the main thread) the video
 * with a dynamic timeline, which grows as the stream reports its ad pods, and keeps the listeners for the overlay and tracking settings
 * that the stream sends.
 */
public class LiveVideoOrchestrator {
    public final BaseVideoView videoView;
    public final Set<AdOverlayConfigListener> adOverlayConfigListeners = new LinkedHashSet<>();
    public final Set<TrackingConfigListener> trackingConfigListeners = new LinkedHashSet<>();

    public LiveVideoOrchestrator(@NonNull BaseVideoView videoView, @NonNull Video video,
                                 @NonNull SSAICallback<Pair<SSAIWrapper, Timeline>> callback) throws Exception {
        this.videoView = videoView;
        SSAIWrapper wrapper = SSAIWrapper.createWithDynamicTimeline(video);
        Pair<SSAIWrapper, Timeline> result = Pair.create(wrapper, TimelineFactory.create(wrapper));
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }

    public void addAdOverlayConfigListener(@NonNull AdOverlayConfigListener listener) {
        adOverlayConfigListeners.add(listener);
    }

    public void addTrackingConfigListener(@NonNull TrackingConfigListener listener) {
        trackingConfigListeners.add(listener);
    }

    public void removeAllAdOverlayConfigListeners() {
        adOverlayConfigListeners.clear();
    }

    public void removeAllTrackingConfigListeners() {
        trackingConfigListeners.clear();
    }

    public void removeListeners() {
        adOverlayConfigListeners.clear();
        trackingConfigListeners.clear();
    }
}
