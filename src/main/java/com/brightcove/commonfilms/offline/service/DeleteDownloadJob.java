package com.brightcove.commonfilms.offline.service;

import android.os.Looper;
import android.text.TextUtils;

import com.brightcove.commonfilms.SegmentHelper;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.events.DownloadProgressEvent;
import com.brightcove.commonfilms.network.DownloadsStore;
import com.brightcove.commonfilms.offline.OfflineDownloadInfo;
import com.brightcove.commonfilms.offline.OfflineDownloadInfoDao;
import com.brightcove.commonfilms.utils.EventUtils;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;

import timber.Timber;

public final class DeleteDownloadJob extends AbstractJob {

    public static final String TAG = "delete_download_job";
    public static final Companion Companion = new Companion();

    /**
     * Removes a download for the content id. It reports the removal with the actual size and
     * deletes the video from the catalog. When a download id exists it deletes the remote record
     * through `DownloadsStore`, then it deletes the local record and posts progress zero. It
     * blocks for `onDownloadDeleted` only when `deleteVideo` returned true.
     */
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

        OfflineDownloadInfoDao dao;
        OfflineDownloadInfo downloadInfo = (dao = getDatabase() != null ? getDatabase().offlineDownloadInfoDao() : null) != null
                ? dao.findByContentId(getContentId(), UserPreferences.INSTANCE.getCurrentAccountId())
                : null;

        // With no record or no video id, the status is asked for an empty id.
        DownloadStatus status = null;
        if (getOfflineCatalog() != null) {
            status = getOfflineCatalog().getVideoDownloadStatus(downloadInfo != null && downloadInfo.videoCloudId != null
                    ? downloadInfo.videoCloudId : "");
        }

        // The removal is reported before the null check below, so a missing record is still
        // reported, with null fields.
        SegmentHelper.INSTANCE.contentDownloadRemoved(downloadInfo != null ? downloadInfo.isMovie : null,
                getContentId(),
                downloadInfo != null ? downloadInfo.name : null,
                downloadInfo != null ? downloadInfo.episodeNumber : null,
                status != null ? (int) status.getActualSize() : null,
                downloadInfo != null ? downloadInfo.genres : null,
                downloadInfo != null ? downloadInfo.seasonNumber : null);

        // Without a record there is nothing to delete, so the job quits the looper and stops here.
        if (downloadInfo == null) {
            Looper l = Looper.myLooper();
            if (l != null) {
                l.quitSafely();
            }
            return Result.SUCCESS;
        }

        // Only wait for the deletion callback when a video deletion was actually started
        boolean needWait = false;

        if (downloadInfo.videoCloudId != null) {
            if (getOfflineCatalog() != null &&
                    (getOfflineCatalog().deleteVideo(downloadInfo.videoCloudId != null ? downloadInfo.videoCloudId : ""))
            ) {
                needWait = true;
            }
        }

        // The remote delete runs only for a non-empty download id.
        if (!TextUtils.isEmpty(downloadInfo.downloadId)) {
            new DownloadsStore().deleteDownload(downloadInfo.downloadId);
        }

        // The local record is deleted whether or not the catalog started a deletion.
        if (getDatabase() != null) {
            OfflineDownloadInfoDao offlineDownloadInfoDao;
            if ((offlineDownloadInfoDao
                    = getDatabase().offlineDownloadInfoDao()) != null) {
                offlineDownloadInfoDao.delete(downloadInfo);
            }
        }

        // Always send this event
        EventUtils.postEventOnMain(new DownloadProgressEvent(getContentId() != null ? getContentId() : "", 0));

        // The latch starts at one and is released only by `onDownloadDeleted`; the `await` has no
        // timeout.
        if (needWait) {
            try {
                if (getLatch() != null) {
                    getLatch().await();
                }
            } catch (InterruptedException e) {
                Timber.Forest.e(e);
            }
        }
        Looper l = Looper.myLooper();
        if (l != null) {
            l.quitSafely();
        }
        return Result.SUCCESS;
    }

    /**
     * Counts down on any deletion event from this job's catalog, without checking which video it
     * was.
     */
    @Override
    public void onDownloadDeleted(Video video) {
        if (getLatch() != null) {
            getLatch().countDown();
        }
    }

    @Override
    protected int getLatchCount() {
        return 1;
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
