/*
 * Sends a batch of tracking events and reports the outcome through the given callback.
 */
package com.brightcove.ssai.tracking;

import com.brightcove.ssai.data.source.SSAICallback;

import java.util.List;

import androidx.annotation.NonNull;

public interface TrackerDatasource {
    void track(@NonNull List<TrackingEvent> events,
               @NonNull SSAICallback<List<TrackingEvent>> callback);
}
