/*
 * Tracks the playhead of an offline download and saves it to the offline database. The constructor
 * starts a single-thread scheduler that runs saveProgress at once and then every
 * savePeriodInSeconds. Each run writes the seconds, minutes watched and minutes remaining into
 * offlineDownloadInfo and inserts it. processEvent records the position from progress events and
 * sends a GraphQL playback mutation on stop events. stop() must be called at the end to save once
 * more, schedule OfflineStartPlaybackJob, post an OfflineUpdateEvent and shut the scheduler down.
 * executingUpdate is shared between the scheduler thread and the event thread so the save and the
 * position update never overlap.
 */
package com.brightcove.commonfilms.player;

import android.text.TextUtils;

import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.mysaveditems.OfflineUpdateEvent;
import com.brightcove.commonfilms.network.PlayAuthStore;
import com.brightcove.commonfilms.offline.OfflineDownloadInfo;
import com.brightcove.commonfilms.offline.service.OfflineStartPlaybackJob;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import e2.b_2;

import lightbox.graphql.PlaybackEventMutation;
import lightbox.graphql.type.PlaybackEventInput;
import lightbox.graphql.type.PlaybackEventType;

import t1.a_2;

import u1.q_2;

import zd.c_2;

/**
 * Helper class that periodically saves the offline playback position to the local database
 * and sends playback events to the GraphQL server.
 */
public final class OfflinePlaybackEventHelper implements EventListener {
    /**
     * The Companion setters change the static values for every instance. A new savePeriodInSeconds
     * only affects helpers built afterwards, because the period is fixed when the task is
     * scheduled.
     */
    public static final Companion Companion = new Companion();
    // Progress is saved every five seconds
    private static int savePeriodInSeconds = 5;
    /**
     * Integer divisors: milliseconds per minute and per second.
     */
    private static int millisecondsToMinutes = 60000;
    private static int millisecondsToSeconds = 1000;
    private OfflineDownloadInfo offlineDownloadInfo;
    /**
     * Playhead in milliseconds. It is written on the event thread and read on the scheduler
     * thread.
     */
    private int currentPlayPosition;
    /**
     * Whichever side fails compareAndSet skips its work instead of waiting. A progress event that
     * arrives during a save is therefore dropped.
     */
    private AtomicBoolean executingUpdate;
    private ScheduledExecutorService service;
    private int previousPlayPosition;
    private int videoDurationInMilliseconds;

    public OfflinePlaybackEventHelper(OfflineDownloadInfo offlineDownloadInfo, int currentPlayPosition,
                                      int videoDurationInMilliseconds) {
        this.offlineDownloadInfo = offlineDownloadInfo;
        this.currentPlayPosition = currentPlayPosition;
        executingUpdate = new AtomicBoolean(false);
        // With a single thread, saveProgress never runs concurrently with itself on this executor.
        service = Executors.newSingleThreadScheduledExecutor();
        previousPlayPosition = this.currentPlayPosition;
        this.videoDurationInMilliseconds = videoDurationInMilliseconds;
        // At a fixed rate, a run that overruns delays the next run rather than overlapping it.
        service.scheduleAtFixedRate(this::saveProgress, 0L, savePeriodInSeconds, TimeUnit.SECONDS);
    }

    /**
     * Sends a playback event mutation to the backend GraphQL server.
     *
     * @param downloadId    download Id of the offline video, sent when not empty.
     * @param contentItemId content Id for the video to update on backend GraphQL server.
     * @param type          Playback event type, like STOP or PAUSE.
     * @param position      Current playback position.
     */
    private void sendPlaybackData(String downloadId, String contentItemId, PlaybackEventType type, long position) {
        PlaybackEventInput.Builder eventObjectBuilder = PlaybackEventInput.builder();
        eventObjectBuilder.contentItemId(contentItemId);
        // A negative position is left out of the input, while 0 is still sent.
        if (position >= 0L) {
            eventObjectBuilder.position(position);
        }
        eventObjectBuilder.type(type);
        if (!TextUtils.isEmpty(downloadId)) {
            eventObjectBuilder.downloadId(downloadId);
        }

        a_2 call = CommonFilmsApplication.Companion.getModel().getApolloClient()
                .b(new PlaybackEventMutation(eventObjectBuilder.build()));

        yi.a_2.a.i("Sending PlaybackEvent %s with position %s for content item %s",
                type, Long.valueOf(position), contentItemId);
        call.c(new a_2.b_2() {
            @Override
            public void onResponse(q_2 response) {
                // When response.e() is true, the response is passed to
                // PlayAuthStore.isStreamLimitError, and that result is discarded.
                if (response.e()) {
                    PlayAuthStore.Companion.isStreamLimitError(response);
                }
            }

            @Override
            public void onFailure(b_2 e) {
                // Failures are ignored
            }
        });
    }

    private void saveProgress() {
        if (executingUpdate.compareAndSet(false, true)) {
            // Compares whole minutes watched with the download's duration in minutes. With
            // durationMinutes 90, a position of 5400000 gives 90 minutes, so the position is
            // stored as 0. A position of 5399999 gives 89 and is kept.
            if (offlineDownloadInfo.durationMinutes - currentPlayPosition / millisecondsToMinutes <= 0) {
                currentPlayPosition = 0;
            }
            // Worked example: a position of 125500 gives continuity 125 seconds and 2 minutes
            // watched. With a duration of 600000 it leaves (600000 - 125500) / 60000 = 7 minutes
            // remaining.
            int continuityPosition = currentPlayPosition / millisecondsToSeconds;
            int minutesWatched = currentPlayPosition / millisecondsToMinutes;
            offlineDownloadInfo.numMinutesRemaining =
                    (videoDurationInMilliseconds - currentPlayPosition) / millisecondsToMinutes;
            offlineDownloadInfo.numMinutesWatched = minutesWatched;
            offlineDownloadInfo.continuityPosition = continuityPosition;
            CommonFilmsApplication.Companion.getModel().getOfflineDatabase().offlineDownloadInfoDao()
                    .insertAll(offlineDownloadInfo);
            executingUpdate.set(false);
        }
    }

    @Override
    public void processEvent(Event e) {
        String type = e.getType();
        if ("progress".equals(type)) {
            if (executingUpdate.compareAndSet(false, true)) {
                previousPlayPosition = currentPlayPosition;
                currentPlayPosition = e.getIntegerProperty("playheadPosition");
                executingUpdate.set(false);
            }
        } else if ("stop".equals(type)) {
            // Stop events bypass executingUpdate. The position is truncated to seconds, so
            // anything under 1000 ms sends STOP. For example, 61000 sends PAUSE with position 61.
            currentPlayPosition = e.getIntegerProperty("playheadPosition");
            long continuityPlayPosition = e.getIntegerProperty("playheadPosition") / 1000L;
            PlaybackEventType playbackType =
                    continuityPlayPosition == 0L ? PlaybackEventType.STOP : PlaybackEventType.PAUSE;
            sendPlaybackData(offlineDownloadInfo.downloadId, offlineDownloadInfo.contentId,
                    playbackType, continuityPlayPosition);
        }
    }

    public final void setExecutingUpdate(AtomicBoolean executingUpdate) {
        this.executingUpdate = executingUpdate;
    }

    public final void setOfflineDownloadInfo(OfflineDownloadInfo offlineDownloadInfo) {
        this.offlineDownloadInfo = offlineDownloadInfo;
    }

    /**
     * stop() shuts down whichever executor is set at that time. The task scheduled in the
     * constructor stays on the executor created there.
     */
    public final void setScheduledExecutorService(ScheduledExecutorService scheduledExecutor) {
        this.service = scheduledExecutor;
    }

    /**
     * Saving first refreshes continuityPosition before it is handed to the job. If a scheduled
     * save holds the flag at that moment, this save is skipped and the last stored value is used.
     * Shutting down the executor prevents any further periodic saves.
     */
    public final void stop() {
        saveProgress();
        OfflineStartPlaybackJob.Companion.scheduleForId(offlineDownloadInfo.contentId, offlineDownloadInfo.downloadId,
                System.currentTimeMillis(), offlineDownloadInfo.continuityPosition);
        c_2.b().j(new OfflineUpdateEvent(offlineDownloadInfo.contentId));
        service.shutdown();
    }

    public final int getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    public final OfflineDownloadInfo getOfflineDownloadInfo() {
        return offlineDownloadInfo;
    }

    public final int getPreviousPlayPosition() {
        return previousPlayPosition;
    }

    public final ScheduledExecutorService getScheduledExecutorService() {
        return service;
    }

    public final int getVideoDurationInMilliseconds() {
        return videoDurationInMilliseconds;
    }

    public final AtomicBoolean isExecutingUpdate() {
        return executingUpdate;
    }

    public final void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
    }

    public final void setPreviousPlayPosition(int previousPlayPosition) {
        this.previousPlayPosition = previousPlayPosition;
    }

    public final void setVideoDurationInMilliseconds(int videoDurationInMilliseconds) {
        this.videoDurationInMilliseconds = videoDurationInMilliseconds;
    }

    public static final class Companion {
        private Companion() {}

        public final int getMillisecondsToMinutes() {
            return OfflinePlaybackEventHelper.millisecondsToMinutes;
        }

        public final int getMillisecondsToSeconds() {
            return OfflinePlaybackEventHelper.millisecondsToSeconds;
        }

        public final int getSavePeriodInSeconds() {
            return OfflinePlaybackEventHelper.savePeriodInSeconds;
        }

        public final void setMillisecondsToMinutes(int value) {
            OfflinePlaybackEventHelper.millisecondsToMinutes = value;
        }

        public final void setMillisecondsToSeconds(int value) {
            OfflinePlaybackEventHelper.millisecondsToSeconds = value;
        }

        public final void setSavePeriodInSeconds(int value) {
            OfflinePlaybackEventHelper.savePeriodInSeconds = value;
        }
    }
}
