package com.brightcove.commonfilms.offline.service;

import android.os.Looper;
import android.text.TextUtils;

import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.events.DownloadProgressEvent;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.network.DownloadsStore;
import com.brightcove.commonfilms.offline.OfflineDownloadInfo;
import com.brightcove.commonfilms.offline.OfflineDownloadInfoDao;
import com.brightcove.commonfilms.utils.ConnectivityUtil;
import com.brightcove.commonfilms.utils.EventUtils;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

import bundle.JobExtras;
import eventbus.EventBus;
import timber.Timber;

/**
 * Handles expiry of an offline download and the delayed remote clean-up that expiry can leave
 * behind. A run carrying the content id marks the local record expired (state 6), posts an
 * analytics event, removes the remote download and deletes the video from the catalog. When the
 * network is down at that point, it queues another run of the same tag carrying only
 * `download_id`, and that run just makes the network delete call. The latch count is zero and
 * nothing here awaits it.
 */
public final class DownloadExpiredJob extends AbstractJob {

    public static final String TAG = "download_expired";

    public static final Companion Companion = new Companion();

    /**
     * Calls `DownloadsStore` on the job thread. It is used both by `markExpired` when online and
     * by retry runs that carry `download_id`.
     */
    private void deleteRemoteDownload(String downloadId) {
        Timber.Forest.i("Making network call to delete download '%s'", downloadId);
        DownloadsStore store = new DownloadsStore();
        store.deleteDownload(downloadId);
    }

    @Override
    protected Result onRunJob(Params params) {
        init(params);

        if (getOfflineCatalog() == null) {
            Looper l = Looper.myLooper();
            if (l != null) {
                l.quitSafely();
            }
            return Result.SUCCESS;
        }

        // The two key checks are independent: expiry runs carry the content id, retry runs carry
        // `download_id`, and a run with both does both steps.
        if (params.a().containsKey(AbstractJob.CONTENT_ITEM_ID)) {
            markExpired();
        }
        if (params.a().containsKey("download_id")) {
            String downloadId;
            // The download id is null if the extra holds no string.
            deleteRemoteDownload(downloadId = params.a().getString("download_id", null));
        }
        Looper l = Looper.myLooper();
        if (l != null) {
            l.quitSafely();
        }
        return Result.SUCCESS;
    }

    private void markExpired() {
        OfflineDownloadInfoDao dao;
        OfflineDownloadInfo downloadInfo = (dao = getDatabase() != null ? getDatabase()
                .offlineDownloadInfoDao() : null) != null
                ? dao.findByContentId(getContentId(), UserPreferences.INSTANCE.getCurrentAccountId())
                : null;
        if (downloadInfo != null) {
            Timber.Forest.i("Marking video '%s' as expired in our local DB", downloadInfo.name);
            String title = GoogleAnalyticsEvent.Companion.DownloadItemTitle(downloadInfo);
            // `Math.ulp(1.0)` is about 2.2e-16, so any real progress counts as watched: a progress
            // of 0.0 gives "Unwatched then Expired", while 0.01 gives "Partially watched then
            // Expired".
            String status = downloadInfo.progress > Math.ulp(1.0) ? "Partially watched then Expired" : "Unwatched then Expired";
            EventBus.getDefault()
                    .post(new GoogleAnalyticsEvent("Downloads", status, title));
            // 6 is the expired download state
            downloadInfo.lbxDownloadState = 6;

            // `insertAll` writes the record back with its new state.
            if (getDatabase() != null) {
                OfflineDownloadInfoDao offlineDownloadInfoDao;
                if ((offlineDownloadInfoDao = getDatabase()
                        .offlineDownloadInfoDao()) != null) {
                    offlineDownloadInfoDao
                            .insertAll(downloadInfo);
                }
            }

            // With a download id, the remote copy is deleted now when connected; otherwise a retry
            // run is queued whose extras hold only `download_id`, so it skips `markExpired`.
            if (!TextUtils.isEmpty(downloadInfo.downloadId)) {
                if (ConnectivityUtil.INSTANCE.isConnected(b())) {
                    deleteRemoteDownload(downloadInfo.downloadId != null ? downloadInfo.downloadId : "");
                } else {
                    Timber.Forest.i("Scheduling a call to middleware when network is available");
                    Companion.scheduleDownloadDelete(downloadInfo.downloadId != null
                            ? downloadInfo.downloadId : "");
                }
            }
            String videoCloudId = downloadInfo.videoCloudId;
            Timber.Forest.i("Deleting video id '%s'", videoCloudId);

            if (getOfflineCatalog() != null) {
                // The result of `deleteVideo` is ignored and nothing waits for a callback, since
                // the latch count is zero.
                getOfflineCatalog().deleteVideo(videoCloudId != null ? videoCloudId : "");
            }
            // Always send this event
            EventUtils.postEventOnMain(new DownloadProgressEvent(getContentId() != null ? getContentId() : "",
                    6));
        }
    }

    public static final void scheduleForId(String id, long expirationTimestamp) {
        Companion.scheduleForId(id, expirationTimestamp);
    }

    @Override
    protected int getLatchCount() {
        // Zero, because this job never awaits the latch.
        return 0;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Queues a retry under this job's own `TAG`, needing a connected network; the job's
         * `onRunJob` routes it to `deleteRemoteDownload`.
         */
        private void scheduleDownloadDelete(String downloadId) {
            JobExtras extras = new JobExtras();
            extras.putString("download_id", downloadId);
            new JobRequest.Builder(TAG)
                    .x(1, TimeUnit.SECONDS.toMillis(5))
                    .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                    .A(true)
                    .y(extras)
                    .v()
                    .I();
        }

        /**
         * The delay is the time left until expiry, or 1 ms if that moment has passed. For example,
         * an expiry 60,000 ms ahead gives arguments of 60,000 and 65,000. Any network type is
         * allowed here, unlike the remote-delete retry.
         */
        public final void scheduleForId(String id, long expirationTimestamp) {
            JobExtras extras = new JobExtras();
            extras.putString(AbstractJob.CONTENT_ITEM_ID, id);
            long delay = 1;
            if (expirationTimestamp > System.currentTimeMillis()) {
                delay = expirationTimestamp - System.currentTimeMillis();
            }
            new JobRequest.Builder(TAG)
                    .x(delay, delay + TimeUnit.SECONDS.toMillis(5))
                    .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                    .A(true)
                    .y(extras)
                    .v()
                    .I();
        }
    }
}
