package app.ads.tracking;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.TrackingEvent;
import com.brightcove.ssai.tracking.timed.Triggers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * Progress tracker
 */
@SuppressWarnings("WeakerAccess")
public class ProgressTracker implements TrackingStrategy {

  public final EventEmitter emitter;

  public ProgressTracker(@NonNull EventEmitter emitter) {
    this.emitter = emitter;
  }

  /**
   * Creates a {@link ProgressTracker}.
   *
   * @param emitter {@link EventEmitter}
   * @return {@link ProgressTracker}
   */
  public static ProgressTracker create(@NonNull EventEmitter emitter) {
    return new ProgressTracker(emitter);
  }

  @Override
  @NonNull
  public List<TrackingEvent> track(
      @NonNull Timeline timeline,
      long previousPlayheadPosition,
      long currentPlayheadPosition) {

    TimelineBlock currentBlock = timeline.getTimelineBlockAt(currentPlayheadPosition);

    if (currentBlock != null && currentBlock.isAd()) {
      Ad<?> ad = currentBlock.getAdPod().getAdAt(currentPlayheadPosition);
      // Tracking strategy is bound to CREATIVE, therefore only LINEAR ads will be processed.
      if (ad != null && ad.isLinear()) {
        // Created only when a match is found, so a step with no crossings allocates nothing and
        // emits nothing.
        List<TrackingEvent> progressToSend = null;
        List<TrackingEvent> progressEvents =
            ad.getCreativeTrackingEvents(TrackingType.PROGRESS, Ad.Type.LINEAR);

        // One step can match several offsets, for example after a seek that jumps past more than
        // one of them.
        for (TrackingEvent event : progressEvents) {
          // Offsets are relative to the ad start. With a start of 60000 and an offset of 5000, the
          // event fires when the playhead crosses 65000.
          if (Triggers.isValueInBetween(ad.getAbsoluteStartPosition() + event.getOffset(),
              previousPlayheadPosition,
              currentPlayheadPosition)) {
            if (progressToSend == null) {
              progressToSend = new ArrayList<>();
            }
            progressToSend.add(event);
          }
        }
        // Events are emitted only if at least one offset was crossed.
        if (progressToSend != null) {
          return emitProgressEvents(progressToSend, ad);
        }
      }
    }

    // Return an empty list
    return Collections.emptyList();
  }

  /**
   * Sends the progress events to tracking endpoint.
   *
   * @param events list of progress events.
   * @param ad the ad.
   */
  public final List<TrackingEvent> emitProgressEvents(
      List<TrackingEvent> events, Ad<?> ad) {
    // Emits all the matched events together and returns that same list.
    Triggers.emitTrackingEvent(emitter, events, ad, TrackingType.PROGRESS);
    return events;
  }
}
