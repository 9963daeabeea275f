/*
 * Maps scheduled job tags to new job instances for the job library. Each tag string must equal the
 * one its job schedules with, such as "downloads_expiring" or "offline_start_playback", and an
 * unknown tag returns null.
 */
package com.brightcove.commonfilms.offline.service;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public final
class OfflineJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        switch (tag) {
            case "delete_download_job":
                return new DeleteDownloadJob();
            case "offline_start_playback":
                return new OfflineStartPlaybackJob();
            case "download_expired":
                return new DownloadExpiredJob();
            case "downloads_expiring":
                return new DownloadsExpiringJob();
            case "resume_downloads":
                return new ResumeDownloadsJob();
            case "cancel_download_job":
                return new CancelDownloadJob();
            default:
                break;
        }

        return null;
    }

}
