/*
 * Sends tracking beacons by issuing an HTTP GET for each event's URI in an AsyncTask's background
 * work, then reports back through SSAICallback in onPostExecute. Each event is tried on its own,
 * so one failure does not stop the rest. One batch can call onError for the failed events and then
 * onSuccess for the events that were sent.
 */
package com.brightcove.ssai.tracking;

import android.os.AsyncTask;
import android.util.Log;

import com.brightcove.player.network.HttpService;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.exception.TrackingException;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class RemoteTrackerDatasource implements TrackerDatasource {

    public static final String TAG = RemoteTrackerDatasource.class.getSimpleName();

    public final HttpService httpService;

    public RemoteTrackerDatasource(@NonNull HttpService httpService) {
        this.httpService = httpService;
    }

    public static TrackerDatasource create(@NonNull HttpService httpService) {
        return new RemoteTrackerDatasource(httpService);
    }

    @Override
    public void track(@NonNull List<TrackingEvent> events,
                      @NonNull SSAICallback<List<TrackingEvent>> callback) {
        // The list is copied into an array for execute's varargs. Each call creates a new task,
        // since an AsyncTask instance can be executed only once.
        new SendTrackingTask(httpService, callback)
                .execute(events.toArray(new TrackingEvent[0]));
    }

    /**
     * Async task for sending tracking requests.
     */
    public static class SendTrackingTask extends
            AsyncTask<TrackingEvent, Void,
                    AsyncTaskResult<List<TrackingEvent>, TrackingException>> {

        @NonNull
        public final HttpService httpService;
        @NonNull
        public final SSAICallback<List<TrackingEvent>> callback;

        public SendTrackingTask(@NonNull HttpService httpService,
                                @NonNull SSAICallback<List<TrackingEvent>> callback) {
            this.httpService = httpService;
            this.callback = callback;
        }

        @Override
        public AsyncTaskResult<List<TrackingEvent>, TrackingException>
                doInBackground(TrackingEvent... beacons) {

            List<TrackingEvent> failedTrackingUris = new ArrayList<>();
            List<TrackingEvent> sentTrackingUris = new ArrayList<>();

            for (TrackingEvent trackingEvent : beacons) {
                try {
                    httpService.doGetRequest(trackingEvent.getUri());
                    sentTrackingUris.add(trackingEvent);

                } catch (Exception e) {
                    String an = "Error tracking uri: ";
                    String message;
                    // The null checks keep message building from throwing inside the catch when
                    // the event or its URI is missing.
                    if (trackingEvent != null && trackingEvent.getUri() != null) {
                        message = an + trackingEvent.getUri() + " " + e;
                    } else {
                        message = an + e.toString();
                    }
                    Log.e(TAG, message);
                    failedTrackingUris.add(trackingEvent);
                }
            }

            // A TrackingException is always attached, even when nothing failed; onPostExecute uses
            // hasFailedUris to decide whether to report it.
            return AsyncTaskResult.create(sentTrackingUris,
                    new TrackingException(failedTrackingUris));
        }

        @Override
        public void onPostExecute(AsyncTaskResult<List<TrackingEvent>, TrackingException> result) {
            TrackingException error = result.getError();
            List<TrackingEvent> values = result.getResult();

            // Errors are reported before successes, and both callbacks may fire for the same
            // batch.
            if ((error != null) && (error.hasFailedUris())) {
                callback.onError(error);
            }

            if ((values != null) && (!values.isEmpty())) {
                callback.onSuccess(values);
            }
        }
    }
}
