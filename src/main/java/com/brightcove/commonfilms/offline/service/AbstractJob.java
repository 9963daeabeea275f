/*
 * Background jobs that each act on one offline download, identified by a content id carried in the
 * job extras. `init` must run first in every `onRunJob`: it reads the id, takes the offline
 * database from the application model, sizes a latch from the subclass's `getLatchCount`, and
 * builds an offline catalog that reports download events back to this job. The download callbacks
 * here do nothing, so a subclass overrides only the one it waits on and counts the latch down
 * there. Work is queued through `Companion.scheduleForId`, which stores the id under
 * `CONTENT_ITEM_ID` and requires a connected network.
 */
package com.brightcove.commonfilms.offline.service;

import android.os.Looper;

import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.offline.OfflineDatabase;
import com.brightcove.commonfilms.utils.OfflineUtils;
import com.brightcove.player.edge.OfflineCatalog;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;
import com.brightcove.player.offline.MediaDownloadable;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import bundle.JobExtras;

/**
 * Base class for jobs that work on a single offline download. It sets up the
 * offline catalog and a latch that subclasses count down from the download callbacks.
 */
public abstract class AbstractJob extends Job implements MediaDownloadable.DownloadEventListener {

    /**
     * Extras key for the content id; `init` reads it, `DownloadExpiredJob` tests for it, and both
     * schedulers write it.
     */
    public static final String CONTENT_ITEM_ID = "contentItemId";
    public static final Companion Companion = new Companion();

    /**
     * These fields are set only by `init`; until then every getter below returns null.
     */
    private CountDownLatch latch;
    private OfflineDatabase database;
    private OfflineCatalog offlineCatalog;
    private String contentId;

    public final void init(Params params) {
        // `Looper.prepare` throws if the thread already has a looper, so it is prepared only when
        // missing; each subclass quits this looper before returning.
        if (Looper.myLooper() == null) Looper.prepare();
        // The content id is null when the extra was never stored.
        contentId = params.a()
                .getString(CONTENT_ITEM_ID, null);
        database = CommonFilmsApplication.Companion.getModel().getOfflineDatabase();
        // A count of zero makes `await` return at once; a count of one needs exactly one
        // `countDown`, from a callback or from the subclass itself.
        latch = new CountDownLatch(getLatchCount());
        offlineCatalog = OfflineUtils.createOfflineCatalog(createEventEmitter());
        // The catalog factory can return null; then no listener is registered, and every subclass
        // checks for this and returns early.
        if (offlineCatalog != null) {
            offlineCatalog.addDownloadEventListener(this);
        }
    }

    protected abstract int getLatchCount();

    /**
     * Empty defaults, so a subclass overrides only the callback whose arrival it waits for.
     */
    @Override
    public void onDownloadCanceled(Video video) {
    }

    @Override
    public void onDownloadCompleted(Video video,
                                    DownloadStatus downloadStatus) {
    }

    @Override
    public void onDownloadDeleted(Video video) {
    }

    @Override
    public void onDownloadFailed(Video video,
                                 DownloadStatus downloadStatus) {
    }

    @Override
    public void onDownloadPaused(Video video,
                                 DownloadStatus downloadStatus) {
    }

    @Override
    public void onDownloadProgress(Video video,
                                   DownloadStatus downloadStatus) {
    }

    @Override
    public void onDownloadRequested(Video video) {
    }

    @Override
    public void onDownloadStarted(Video video,
                                  long l,
                                  Map<String, ? extends Serializable> map) {
    }

    protected final String getContentId() {
        return contentId;
    }

    protected final CountDownLatch getLatch() {
        return latch;
    }

    protected final OfflineDatabase getDatabase() {
        return database;
    }

    protected final OfflineCatalog getOfflineCatalog() {
        return offlineCatalog;
    }

    /**
     * A new emitter on each call, so every catalog built in `init` gets its own.
     */
    protected final EventEmitter createEventEmitter() {
        return new EventEmitterImpl();
    }

    public static final void scheduleForId(String tag, String id) {
        Companion.scheduleForId(tag, id);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * A null tag becomes an empty string.
         */
        public final void scheduleForId(String tag, String id) {
            JobExtras extras = new JobExtras();
            extras.putString(CONTENT_ITEM_ID, id);
            new JobRequest.Builder(tag != null ? tag : "")
                    .x(1, TimeUnit.SECONDS.toMillis(5))
                    .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                    .A(true)
                    .y(extras)
                    .v()
                    .I();
        }
    }
}
