package com.brightcove.commonfilms.offline.service;

import android.os.Looper;

import com.brightcove.commonfilms.SegmentHelper;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.events.DownloadProgressEvent;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.offline.OfflineDownloadInfo;
import com.brightcove.commonfilms.offline.OfflineDownloadInfoDao;
import com.brightcove.commonfilms.offline.SingleData;
import com.brightcove.commonfilms.utils.EventUtils;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;

import java.util.Set;

import eventbus.EventBus;
import timber.Timber;

public final class CancelDownloadJob extends AbstractJob {

    public static final String TAG = "cancel_download_job";
    public static final Companion Companion = new Companion();

    /**
     * Cancels the download of the job's content id. It deletes the stored record and posts an
     * analytics event. If the catalog still holds the video, it cancels it and waits for
     * `onDownloadCanceled`. In every other case it counts the latch down itself so the wait ends.
     * A progress event of zero is always posted, and the thread's looper is quit before success is
     * returned.
     */
    @Override
    protected Result onRunJob(Params params) {
        init(params);

        // Without a catalog there is nothing to cancel; the looper is quit here because the normal
        // exit is never reached.
        if (getOfflineCatalog() == null) {
            Looper l = Looper.myLooper();
            if (l != null) {
                l.quitSafely();
            }
            return Result.SUCCESS;
        }

        OfflineDownloadInfoDao dao;
        // The lookup uses the current account id, and yields null when the database, the DAO or
        // the record is missing.
        OfflineDownloadInfo downloadInfo = (dao = getDatabase() != null ? getDatabase().offlineDownloadInfoDao() : null) != null
                ? dao.findByContentId(getContentId(), UserPreferences.INSTANCE.getCurrentAccountId())
                : null;
        if (downloadInfo != null) {
            String title = GoogleAnalyticsEvent.Companion.DownloadItemTitle(downloadInfo);
            EventBus.getDefault()
                    .post(new GoogleAnalyticsEvent("Downloads", "Cancelled download", title));

            // The local record is deleted before the catalog cancel, so it is gone even if the
            // cancel never reports back.
            if (getDatabase() != null) {
                OfflineDownloadInfoDao offlineDownloadInfoDao;
                if ((offlineDownloadInfoDao = getDatabase().offlineDownloadInfoDao()) != null) {
                    offlineDownloadInfoDao.delete(downloadInfo);
                }
            }
        }

        if (downloadInfo != null && downloadInfo.videoCloudId != null) {

            // The status is read before cancelling, while the catalog still has the download, so
            // its estimated size can be reported; it stays null without a catalog.
            DownloadStatus status = null;
            if (getOfflineCatalog() != null) {
                status = getOfflineCatalog().getVideoDownloadStatus(downloadInfo.videoCloudId != null ? downloadInfo.videoCloudId : "");
            }

            if ((getOfflineCatalog() != null ? getOfflineCatalog().findOfflineVideoById(downloadInfo.videoCloudId) : null) != null) {
                if (getOfflineCatalog() != null) {
                    getOfflineCatalog().cancelVideoDownload(downloadInfo.videoCloudId != null ? downloadInfo.videoCloudId : "");
                }
                SegmentHelper.INSTANCE.contentDownloadCancelled(downloadInfo.isMovie,
                        getContentId(),
                        downloadInfo.name,
                        downloadInfo.episodeNumber,
                        status != null ? (int) status.getEstimatedSize() : null,
                        downloadInfo.genres,
                        downloadInfo.seasonNumber);
                // The video id is dropped from the shared in-memory download set once its cancel
                // has been requested.
                SingleData instance = SingleData.Companion.getInstance();
                Set<String> downloadSet;
                if (instance != null) {
                    if ((downloadSet = instance.getDownloadSet()) != null) {
                        downloadSet.remove(downloadInfo.videoCloudId);
                    }
                }

            } else {

                // The catalog has no such video, so no cancel callback will come; counting down
                // here takes the count of one to zero so the `await` below returns.
                if (getLatch() != null) {
                    getLatch().countDown();
                }
            }
        } else {

            // With no record or no video id there is nothing to cancel, so the latch is released
            // here for the same reason.
            if (getLatch() != null) {
                getLatch().countDown();
            }
        }
        // Always send this event
        EventUtils.postEventOnMain(new DownloadProgressEvent(getContentId() != null ? getContentId() : "", 0));
        // The `await` has no timeout; the job returns only once the count reaches zero or the
        // thread is interrupted.
        try {
            if (getLatch() != null) {
                getLatch().await();
            }
        } catch (InterruptedException e) {
            // Interruption is only logged, and the job still returns success.
            Timber.Forest.e(e);
        }
        Looper l = Looper.myLooper();
        if (l != null) {
            l.quitSafely();
        }
        return Result.SUCCESS;
    }

    /**
     * Fires through the listener registered in `init`; its count down ends the wait in `onRunJob`.
     */
    @Override
    public void onDownloadCanceled(Video video) {
        Timber.Forest.i("Cancelled download of '%s', video removed", video.getName());
        if (getLatch() != null) {
            getLatch().countDown();
        }
    }

    @Override
    protected int getLatchCount() {
        // One, because exactly one count down happens per run: from the callback or from one of
        // the two fallback branches.
        return 1;
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
