package app.ads.tracking;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.TrackingEvent;
import com.brightcove.ssai.tracking.timed.Triggers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

/**
 * Impression tracker
 */
@SuppressWarnings("WeakerAccess")
public class ImpressionTracker implements TrackingStrategy {

  public final EventEmitter emitter;

  public ImpressionTracker(@NonNull EventEmitter emitter) {
    this.emitter = emitter;
  }

  /**
   * Creates a {@link ImpressionTracker}.
   *
   * @param emitter {@link EventEmitter}
   * @return {@link ImpressionTracker}
   */
  public static ImpressionTracker create(@NonNull EventEmitter emitter) {
    // Throws on a null emitter. The constructor itself does not check.
    Objects.requireNonNull(emitter, "EventEmitter cannot be null");
    return new ImpressionTracker(emitter);
  }

  /**
   * Sends impressions for the given ad to tracking endpoint.
   *
   * @param ad the ad.
   * @return the impression events of the ad.
   */
  private List<TrackingEvent> sendImpressions(Ad<?> ad) {
    // Impressions come from the ad's own tracking events, not from its creative events.
    List<TrackingEvent> events = ad.getTrackingEvents(Ad.TrackingType.IMPRESSION);
    for (TrackingEvent event : events) {
      // A new map is made for each event, so listeners never see data from a different event.
      Map<String, Object> properties = new HashMap<>();
      properties.put("impression", event.getRawEvent());

      // Emits one "sendImpression" event for each impression, with the raw event stored under the
      // "impression" key.
      emitter.emit("sendImpression", properties);
    }

    return events;
  }

  @Override
  @NonNull
  public List<TrackingEvent> track(
      @NonNull Timeline timeline,
      long previousPlayheadPosition,
      long currentPlayheadPosition) {

    TimelineBlock currentBlock = timeline.getTimelineBlockAt(currentPlayheadPosition);

    if (currentBlock != null && currentBlock.isAd()) {
      // Make sure we have a valid AD (tracking events might not be there)
      AdBreak adBreak = currentBlock.getAdPod().getAdBreakAt(currentPlayheadPosition);

      if (null != adBreak) {
        // Get the Ad at the current position
        Ad<?> ad = adBreak.getAdAt(currentPlayheadPosition);

        // Impressions
        if (ad != null) {
          // Fires only when the ad start lies between the two positions. Non-linear ads are
          // rejected after the range test.
          if (Triggers.isValueInBetween(ad.getAbsoluteStartPosition(),
              previousPlayheadPosition,
              currentPlayheadPosition) && ad.isLinear()) {
            // Returns every impression event of the ad, including an empty list if it has none.
            return sendImpressions(ad);
          }
        }
      }
    }

    // Return an empty list
    return Collections.emptyList();
  }
}
