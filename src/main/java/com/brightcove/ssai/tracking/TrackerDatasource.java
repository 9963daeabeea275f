package com.brightcove.ssai.tracking;

import com.brightcove.ssai.data.source.SSAICallback;

import java.util.List;

import l.O_2;

/**
 * Results come only through the callback. RemoteTrackerDatasource may call both onError and
 * onSuccess for one batch.
 */
public interface TrackerDatasource {
    void track(@O_2 List<TrackingEvent> events,
               @O_2 SSAICallback<List<TrackingEvent>> callback);
}
