/*
 * Reports an offline playback start or resume to the GraphQL API as a background job.
 * Companion.scheduleForId stores the content id, download id, timestamp and play position in the
 * job extras and schedules a request that needs a connected network. onRunJob reads these values
 * back under the same keys and sends a PlaybackEventMutation through the app's ApolloClient. It
 * then blocks on a latch until a callback records the outcome in the result field. Network errors
 * map to RESCHEDULE, and the remaining error paths map to FAILURE.
 */
package com.brightcove.commonfilms.offline.service;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.brightcove.commonfilms.CommonFilmsApplication;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import lightbox.graphql.PlaybackEventMutation;
import lightbox.graphql.type.PlaybackEventInput;
import lightbox.graphql.type.PlaybackEventType;

import timber.log.Timber;

public final
class OfflineStartPlaybackJob extends Job {

    public static final OfflineStartPlaybackJob.Companion Companion =
            new OfflineStartPlaybackJob.Companion();

    /**
     * Written on the Apollo callback thread and read after latch.await. The countDown after each
     * write makes the value visible to the waiting job thread.
     */
    private Job.Result result;

    @Override
    protected Job.Result onRunJob(Job.Params params) {
        PersistableBundleCompat extras = params.a();

        // These keys match those written by scheduleForId. The timestamp and the play position
        // both default to 0 when absent.
        String contentItemId =
                extras.e("contentItemId", null);

        String downloadId =
                extras.e("downloadId", null);

        long timestamp =
                extras.d("timestamp", (long) 0);

        int position =
                extras.c("playPosition", 0);

        Job.Result jobResult;

        // Without a content item id there is nothing to report, so the job fails without a retry.
        if (contentItemId != null) {
            ApolloClient client =
                    CommonFilmsApplication.Companion
                            .getModel()
                            .getApolloClient();

            if (client != null) {

                var latch = new CountDownLatch(1);

                // Any positive position marks a resume; 0, which is also the default, marks a
                // start.
                var playbackType = position > 0 ?
                        PlaybackEventType.RESUME : PlaybackEventType.START;

                var eventBuilder =
                        PlaybackEventInput.builder();

                eventBuilder.contentItemId(contentItemId);
                eventBuilder.position(position);
                eventBuilder.type(playbackType);
                eventBuilder.downloadId(downloadId);

                // A timestamp of 0 means none was given, so the input leaves it unset.
                if (timestamp != 0L)
                    eventBuilder.timestamp(new Date(timestamp));

                // enqueue returns at once, and the latch makes this job thread wait for exactly
                // one callback.
                client.mutate(
                        new PlaybackEventMutation(
                                eventBuilder.build()))
                        .enqueue(new ApolloCall.Callback() {
                            @Override
                            public void onFailure(ApolloException e) {
                                Timber.e(
                                        e,
                                        "Offline Start Playback " +
                                                "Job failed due to network, " +
                                                "rescheduling.");

                                OfflineStartPlaybackJob.this.result =
                                        Job.Result.RESCHEDULE;

                                latch.countDown();
                            }

                            @Override
                            public void onResponse(Response response) {
                                // When e() returns false the job succeeds. Otherwise it fails
                                // without rescheduling, unlike the network-failure path.
                                if (!response.e()) {
                                    Timber.i(
                                            "Offline Start " +
                                                    "Playback Job succeeded!");

                                    OfflineStartPlaybackJob.this.result =
                                            Job.Result.SUCCESS;

                                    latch.countDown();
                                } else {
                                    Timber.e(
                                            "Job failed: " +
                                                    "Response had errors, " +
                                                    "not rescheduling.");

                                    OfflineStartPlaybackJob.this.result =
                                            Job.Result.FAILURE;

                                    latch.countDown();
                                }
                            }
                        });

                try {
                    latch.await();
                } catch (InterruptedException e) {
                    ;
                }

                // result is written only by the callbacks. If it is still null here, an explicit
                // NullPointerException is thrown instead of returning null.
                jobResult = result;

                if (jobResult == null)
                    throw new NullPointerException();
            } else {
                Timber.e(
                        "Offline Start Playback Job " +
                                "failed: ApolloClient was null, " +
                                "not rescheduling.");

                jobResult = Job.Result.FAILURE;
            }
        } else {
            Timber.e(
                    "Offline Start Playback Job " +
                            "failed: Content Item ID was null, " +
                            "not rescheduling.");

            jobResult = Job.Result.FAILURE;
        }

        return jobResult;
    }

    public static final void scheduleForId(
            String contentId,
            String downloadId,
            long timestamp,
            int playPosition) {
        Companion.scheduleForId(contentId, downloadId, timestamp, playPosition);
    }

    public static final class Companion {

        /**
         * The bundle keys must stay in step with the keys onRunJob reads. The request uses the tag
         * that OfflineJobCreator maps to this class and requires a connected network.
         */
        public final void scheduleForId(
                String contentId,
                String downloadId,
                long timestamp,
                int playPosition) {

            var strings = new PersistableBundleCompat();
            strings.h("contentItemId", contentId);
            strings.h("downloadId", downloadId);
            strings.g("timestamp", timestamp);
            strings.f("playPosition", playPosition);

            new JobRequest.Builder("offline_start_playback")
                    .x(
                            1L,
                            TimeUnit.SECONDS.toMillis(10L)
                    )
                    .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                    .A(true)
                    .setExtras(strings)
                    .v()
                    .I();
        }

        private Companion() {
        }
    }

    public static final String TAG = "offline_start_playback";

}
