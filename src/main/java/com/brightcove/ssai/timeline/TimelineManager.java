package com.brightcove.ssai.timeline;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.player.PlaybackListener;
import com.brightcove.ssai.seek.AdSelectionStrategy;
import com.brightcove.ssai.seek.LastAdSeekStrategy;
import com.brightcove.ssai.seek.NoAdSeekStrategy;
import com.brightcove.ssai.seek.SeekListener;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Manage the status of the playback given all the information in the SSAI Timeline. Displays ad
 * breaks when accessed while playing the content and play the corresponding ads when seeking.
 */
@Emits(events = {
        "seekTo"
})
@ListensFor(events = {
        "skipAd"
})
public class TimelineManager extends AbstractComponent implements TickerObserver, PlaybackListener{
    // A skipAd event whose seek position equals this value is ignored.
    public static final long NO_POSITION = -1;

    public final BaseVideoView videoView;
    public final Timeline timeline;

    public boolean playingAd;
    // Absolute position including ads. Ticks update it, and seeks set it ahead of time before the
    // player reports the new position.
    public long currentAbsolutePlayheadPosition;
    public long currentRelativeDuration;
    public long currentRelativePlayheadPosition;
    public AdPod currentAdPod;
    // The raw position of the last accepted tick. Seeks do not move it, so it can differ from
    // currentAbsolutePlayheadPosition.
    public long lastTickPosition;
    // Set when a seek jumps to an ad pod's start. When that pod ends, a seek to
    // originalSeekPosition follows and this flag is cleared.
    public boolean seekPending = false;

    // LinkedHashSet: listeners are called in insertion order, and adding one twice has no effect.
    public Set<AdPodListener> adPodListeners = new LinkedHashSet<>();

    public long originalSeekPosition = 0;
    // A pod found by a seek made while paused. onPlay seeks to it.
    public AdPod pendingAdPod = null;

    public SeekListener seekListener = new SeekListener() {
        @Override
        public void onSeekEnd() {}

        @Override
        public void onSeekTo(long seekToPosition) {
            // The target is stored first because both the resume seek in onAdPodEnded and the
            // deferred pod in onPlay seek back to it.
            setOriginalSeekPosition(TimelineManager.this, seekToPosition);
            // With ads disabled, no pod is looked up, so every seek goes straight to content.
            AdPod adPod = videoView.getPlaybackController().isAdsDisabled() ? null : lookupAdPod(TimelineManager.this, seekToPosition);
            if (videoView.isPlaying() && adPod != null) {
                // Playing and a pod was passed: play the pod from its start, and resume at the
                // user's target when it ends.
                seekToAdPodStart(TimelineManager.this, adPod.getAbsoluteStartPosition(), seekToPosition);
            } else if (videoView.isPlaying() && adPod == null) {
                seekToContentPosition(TimelineManager.this, seekToPosition);
                // Seeking back before a pending pod's content start drops that pod, so the next
                // play does not jump to it.
                if (getPendingAdPod(TimelineManager.this) != null && seekToPosition < getPendingAdPod(TimelineManager.this).getRelativeStartPosition()) {
                    setPendingAdPod(TimelineManager.this, null);
                }
            } else if (!videoView.isPlaying() && adPod != null) {
                // Paused: move to the target now and defer the pod until playback starts.
                setPendingAdPod(TimelineManager.this, adPod);
                seekToContentPosition(TimelineManager.this, seekToPosition);
            } else if (!videoView.isPlaying() && adPod == null) {
                seekToContentPosition(TimelineManager.this, seekToPosition);
                if (getPendingAdPod(TimelineManager.this) != null && seekToPosition < getPendingAdPod(TimelineManager.this).getRelativeStartPosition()) {
                    setPendingAdPod(TimelineManager.this, null);
                }
            }
        }
    };

    /**
     * Construct TimelineManager given the video view with the content and the timeline managed
     *
     * @param videoView The videoview to get video player events from and add ad breaks in playback
     * @param timeline  SSAI timeline to play from
     */
    public TimelineManager(@NonNull BaseVideoView videoView, @NonNull Timeline timeline) {
        super(videoView.getEventEmitter(), TimelineManager.class);
        this.videoView = videoView;
        this.timeline = timeline;
        // skipAd events are turned into seeks by SeekPropertyListener.
        addListener("skipAd", new SeekPropertyListener());
    }

    public static AdPod getPendingAdPod(TimelineManager timelineManager) {
        return timelineManager.pendingAdPod;
    }

    public static BaseVideoView getVideoView(TimelineManager timelineManager) {
        return timelineManager.videoView;
    }

    public static Timeline getTimelineOf(TimelineManager timelineManager) {
        return timelineManager.timeline;
    }

    public static void setPendingAdPod(TimelineManager timelineManager, AdPod pendingAdPod) {
        timelineManager.pendingAdPod = pendingAdPod;
    }

    public static void setOriginalSeekPosition(TimelineManager timelineManager, long contentSeekPosition) {
        timelineManager.originalSeekPosition = contentSeekPosition;
    }

    public static AdPod lookupAdPod(TimelineManager timelineManager, long seekToPosition) {
        return timelineManager.findAdPodAt(seekToPosition);
    }

    public static void requestSeek(TimelineManager timelineManager, long position, long pendingSeekPosition) {
        timelineManager.emitSeekEvent(position, pendingSeekPosition);
    }

    public static void seekToAdPodStart(TimelineManager timelineManager, long position, long pendingSeekPosition) {
        timelineManager.seekToAdPod(position, pendingSeekPosition);
    }

    public static void seekToContentPosition(TimelineManager timelineManager, long seekToPosition) {
        timelineManager.seekToContent(seekToPosition);
    }

    // Listeners are told first; only then does any deferred seek to the user's original target
    // run.
    private void onAdPodEnded(AdPod adPod) {
        for (AdPodListener adPodListener : this.adPodListeners) {
            adPodListener.onAdPodEnded(adPod);
        }
        if (seekPending) {
            // The stored target is content-relative, while seekTo takes an absolute position that
            // includes ads.
            long absoluteTimelinePosition = timeline.getAbsolutePlayheadPosition(originalSeekPosition);
            emitSeekEvent(absoluteTimelinePosition, originalSeekPosition);
            seekPending = false;
        }
    }

    private void onAdPodStarted(AdPod adPod) {
        for (AdPodListener adPodListener : this.adPodListeners) {
            adPodListener.onAdPodStarted(adPod);
        }
    }

    /**
     * The listener will be notified of every {@link AdPod} start/stop while playing the content.
     * @param adPodListener the listener to add
     * @return true if the listener got added, false otherwise
     */
    public boolean addAdPodListener(@NonNull AdPodListener adPodListener){
        return adPodListeners.add(adPodListener);
    }

    /**
     * Get the length of the content
     *
     * @return the duration of the content
     */
    public long getContentLength() {
        return timeline.getContentLength();
    }

    /**
     * @return The absolute playhead position after the last tick event
     */
    public long getCurrentAbsolutePlayheadPosition() {
        return currentAbsolutePlayheadPosition;
    }

    /**
     * @return the duration of the playing ad pod or of the content after the last tick event
     */
    public long getCurrentRelativeDuration() {
        return currentRelativeDuration;
    }

    /**
     * @return the content relative playhead position, excluding ads after the last tick event
     */
    public long getCurrentRelativePlayheadPosition() {
        return currentRelativePlayheadPosition;
    }

    /**
     * Provide the ad currently playing or null if no ad playing
     * @return VAST ad playing or `Null` if still in content
     */
    public @Nullable
    Ad getPlayingAd() {
        AdPod adPod = getPlayingAdPod();
        if (adPod == null) {
            return null;
        }

        // Both lookups use the position of the last tick or seek, not the player's live position.
        AdBreak adBreak = adPod.getAdBreakAt(currentAbsolutePlayheadPosition);
        return adBreak == null ? null : adBreak.getAdAt(currentAbsolutePlayheadPosition);
    }

    /**
     * The {@link AdPod} that is playing at the current position
     * @return SSAI VAST ad pod currently playing or `null` if no ads playing
     */
    public @Nullable
    AdPod getPlayingAdPod() {
        return timeline.getAdPodAt(currentAbsolutePlayheadPosition);
    }

    public SeekListener getSeekListener() {
        return seekListener;
    }

    /**
     * @return timeline managed by this {@link TimelineManager}
     */
    public @NonNull
    Timeline getTimeline() {
        return timeline;
    }

    /**
     * @return the total length of the timeline
     */
    public long getTotalLength() {
        return timeline.getTotalLength();
    }

    /**
     * Identify if an ad is playing in the current playhead position
     *
     * @return whether is playing an ad or not.
     */
    public boolean isPlayingAd() {
        return playingAd;
    }

    /**
     * Should get the ad pods related to the current playhead position
     * @param contentPosition the contentPosition param must be relative to the content rather than the entire
     *                        timeline.
     * @return the last ad pod passed by the seek, or null if none should play
     */
    public final AdPod findAdPodAt(long contentPosition) {
        // NO_POSITION is treated as the start of the timeline.
        long fromAbsoluteTimelinePosition = currentAbsolutePlayheadPosition == -1 ? 0 : currentAbsolutePlayheadPosition;
        long toAbsoluteTimelinePosition = timeline.getAbsolutePlayheadPosition(contentPosition);
        // A seek to the current position counts as reverse, so a playing player then selects no
        // pod.
        boolean reverseSeeking = toAbsoluteTimelinePosition <= fromAbsoluteTimelinePosition;

        AdSelectionStrategy strategy;
        // Playing and seeking forward: pick the last pod that starts in [from, to].
        if (videoView.isPlaying() && !reverseSeeking) {
            strategy = new LastAdSeekStrategy();
            return strategy.selectAdPods(timeline, fromAbsoluteTimelinePosition, toAbsoluteTimelinePosition).poll();
        } else if (!videoView.isPlaying() && !reverseSeeking) {
            // Paused and forward: a pod is picked only when the target is not before the last
            // tick.
            if (lastTickPosition <= toAbsoluteTimelinePosition) {
                strategy = new LastAdSeekStrategy();
                return strategy.selectAdPods(timeline, fromAbsoluteTimelinePosition, toAbsoluteTimelinePosition).poll();
            }
        } else if (!videoView.isPlaying() && reverseSeeking) {
            if (lastTickPosition <= toAbsoluteTimelinePosition) {
                strategy = new LastAdSeekStrategy();
                // The window starts at the last tick instead. For example, with last tick 100,
                // current position 900 after an earlier seek and target 500, pods starting in
                // [100, 500] are considered.
                return strategy.selectAdPods(timeline, lastTickPosition, toAbsoluteTimelinePosition).poll();
            }
        }
        // Every other case, including reverse seeks while playing, selects no pod and returns
        // null.
        strategy = new NoAdSeekStrategy();
        return strategy.selectAdPods(timeline, fromAbsoluteTimelinePosition, toAbsoluteTimelinePosition).poll();
    }

    @Override
    public void onComplete(long timestamp) {
        // Completion ends any active ad pod, so listeners get onAdPodEnded.
        updateAdState(false);
    }

    @Override
    public void onPause(long timestamp) {

    }

    @Override
    public void onPlay(long timestamp) {
        // Plays the pod deferred by a paused seek, then resumes at originalSeekPosition when the
        // pod ends.
        if(pendingAdPod!=null){
            seekToAdPod(pendingAdPod.getAbsoluteStartPosition(), originalSeekPosition);
        }
    }

    /**
     * Updates the current playhead position updating the current playing ad state if necessary
     * @param ticks ignored
     * @param position the current playhead position of the player while ticking
     */
    @Override
    public void onTick(long ticks, long position) {
        // ignore ticks beyond the end of the timeline
        if (position > timeline.getTotalLength()) {
            return;
        }

        // Updated only for positions within the timeline length.
        lastTickPosition = position;
        currentAbsolutePlayheadPosition = position;
        // don't exceed play head position beyond the total length of the timeline
        if (position > timeline.getTotalLength()) {
            currentAbsolutePlayheadPosition = timeline.getTotalLength() - 1;
        }

        // Ad state is updated before the durations, so pod start and end callbacks fire on the
        // tick where the state changes.
        boolean nextPlayingAdState = timeline.isPlayingAd(currentAbsolutePlayheadPosition);
        updateAdState(nextPlayingAdState);

        // update the current duration and playback position
        long runTimeDuration = 0;
        // Inside an ad, the duration is the pod's length, or 0 if no pod is found at the position.
        // Otherwise it is the content length.
        if (nextPlayingAdState) {
            AdPod currentAdPod = timeline.getAdPodAt(currentAbsolutePlayheadPosition);
            if (currentAdPod != null) {
                runTimeDuration = currentAdPod.getDuration();
            }
        } else {
            runTimeDuration = timeline.getContentLength();
        }

        long relativePosition = timeline.getRelativePlayheadPosition(currentAbsolutePlayheadPosition);

        this.currentRelativeDuration = runTimeDuration;
        this.currentRelativePlayheadPosition = relativePosition;
    }

    public class SeekPropertyListener implements EventListener {
        public SeekPropertyListener() {}

        @Override
        public void processEvent(Event event) {
            // The long key takes precedence over the int key.
            long seekPosition;
            if(event.getProperties().containsKey("seekPositionLong")){
                seekPosition = event.getLongProperty("seekPositionLong");
            }else{
                seekPosition = event.getIntegerProperty("seekPosition");
            }
            if(seekPosition!=NO_POSITION){
                // The absolute position is sought, and its content-relative equivalent becomes the
                // original seek position.
                requestSeek(TimelineManager.this, seekPosition,
                        getTimelineOf(TimelineManager.this).getContentPlayheadPosition(seekPosition));
            }
        }
    }

    public final void emitSeekEvent(long position, long pendingSeekPosition) {
        Map<String, Object> properties = new HashMap<>();
        // The int form comes from intValue(), so it wraps above Integer.MAX_VALUE, about 24.8 days
        // in milliseconds; the long form keeps the full value.
        properties.put("seekPosition", ((Long)position).intValue());
        properties.put("seekPositionLong", position);
        properties.put("originalSeekPosition", ((Long)pendingSeekPosition).intValue());
        // Carrying the original position makes SeekManager pass this event through rather than
        // intercept it.
        properties.put("originalSeekPositionLong", pendingSeekPosition);
        videoView.getEventEmitter().emit("seekTo", properties);
    }

    public final void seekToAdPod(long position, long pendingSeekPosition) {
        // Clears any deferred pod and marks the resume seek as pending. The position is set to the
        // pod start before ticks arrive, so a following seek measures from there.
        this.pendingAdPod = null;
        this.seekPending = true;
        this.currentAbsolutePlayheadPosition = position;
        emitSeekEvent(position, pendingSeekPosition);
    }

    public final void seekToContent(long seekToPosition) {
        // Cancels any pending resume seek, so ending the current pod does not jump back to an
        // older target.
        this.seekPending = false;
        this.currentAbsolutePlayheadPosition = timeline.getAbsolutePlayheadPosition(seekToPosition);
        emitSeekEvent(currentAbsolutePlayheadPosition, seekToPosition);
    }

    /**
     * @param adPodListener the listener to be removed
     * @return true if the listener was really removed
     */
    public boolean removeAdPodListener(@NonNull AdPodListener adPodListener){
        return adPodListeners.remove(adPodListener);
    }

    /**
     * Remove all the current ad pod listeners
     */
    public void removeAllAdPodListeners(){
        adPodListeners.clear();
    }

    /**
     * Reset the internal state of the instance
     */
    public void reset() {
        // Positions restart at 0 rather than NO_POSITION. Ad pod listeners are removed, while the
        // timeline and seek listener are kept.
        currentAbsolutePlayheadPosition = 0;
        lastTickPosition = 0;
        playingAd = false;
        seekPending = false;
        currentRelativeDuration = 0;
        currentRelativePlayheadPosition = 0;
        currentAdPod = null;
        originalSeekPosition = 0;
        pendingAdPod = null;
        removeAllAdPodListeners();
    }

    public final void updateAdState(boolean nextPlayingAdState) {
        // Listeners fire only on a change of state; repeated ticks in the same state do nothing.
        if (this.playingAd != nextPlayingAdState) {
            this.playingAd = nextPlayingAdState;

            if (nextPlayingAdState) {
                // The pod is captured at its start so the same instance is reported at its end,
                // when the position has moved on. It is null if no pod is found at this position.
                currentAdPod = timeline.getAdPodAt(currentAbsolutePlayheadPosition);
                onAdPodStarted(currentAdPod);
            } else {
                onAdPodEnded(currentAdPod);
                currentAdPod = null;
            }
        }
    }
}
