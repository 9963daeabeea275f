/*
 * Schedules and runs a job that resumes offline video downloads for the current account.
 * Companion.schedule picks the required network type from the cellular preference and builds a
 * JobRequest under the resume_downloads tag. When the job runs, onRunJob initialises the base job,
 * queries the download records in states 1 and 2, and asks the offline catalog to resume each one
 * by its video cloud id, then starts the download progress service. Every path returns SUCCESS,
 * including when there is no catalog or no record.
 */
package com.brightcove.commonfilms.offline.service;

import android.content.Context;

import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.offline.OfflineDatabase;
import com.brightcove.commonfilms.offline.OfflineDownloadInfo;
import com.brightcove.commonfilms.offline.OfflineDownloadInfoDao;
import com.brightcove.player.edge.AbstractOfflineCatalog;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import yi.a_2;

public final class ResumeDownloadsJob extends AbstractJob {

    @Override
    protected int getLatchCount() {
        return 0;
    }

    public static final ResumeDownloadsJob.Companion Companion = new ResumeDownloadsJob.Companion();

    /**
     * Matches the literal that schedule(NetworkType) passes to JobRequest.Builder.
     */
    public static final String TAG = "resume_downloads";

    public static final class Companion {
        public final void schedule() {
            boolean wants = UserPreferences.INSTANCE.getDownloadOverCellular();
            a_2.a.d("Use %s to download over cellular", wants ? "WANTS" : "DOES NOT WANT");
            // When cellular is allowed, the job accepts ANY network; otherwise it requires
            // UNMETERED, so downloads resume only on unmetered connections such as Wi-Fi.
            this.schedule(wants ? JobRequest.NetworkType.ANY : JobRequest.NetworkType.UNMETERED);
        }

        /**
         * The network type is the only input that varies; the other builder calls are fixed, with
         * TimeUnit.MINUTES.toMillis(1L) giving 60000 ms as the second argument to x.
         */
        public final void schedule(JobRequest.NetworkType networkType) {
            (new JobRequest.Builder("resume_downloads"))
                    .x(1L, TimeUnit.MINUTES.toMillis(1L))
                    .setRequiredNetworkType(networkType)
                    .A(true)
                    .v()
                    .I();
        }

        private Companion() {
        }
    }

    @Override
    protected Job.Result onRunJob(Job.Params params) {
        // init(params) is called before any getter of the base job is used.
        this.init(params);
        AbstractOfflineCatalog catalog = this.getOfflineCatalog();
        if (catalog == null) {
            // Without a catalog there is nothing to resume, and success is still reported.
            return Job.Result.SUCCESS;
        } else {
            // Only records whose state is 1 or 2 are restarted, filtered by the current account
            // id.
            int[] statuses = new int[]{1, 2};
            OfflineDatabase database = this.getDatabase();
            OfflineDownloadInfoDao dao;
            // A missing database or DAO yields null, which is handled the same way as an empty
            // result.
            List<OfflineDownloadInfo> records = database != null && (dao = database.offlineDownloadInfoDao()) != null ? dao.findAllDownloadsByStates(statuses, UserPreferences.INSTANCE.getCurrentAccountId()) : null;
            if (records != null && !records.isEmpty()) {
                a_2.a.i("resumeDownloads: There are %d downloads to restart!", records.size());
                Iterator<OfflineDownloadInfo> iter = records.iterator();

                while(iter.hasNext()) {
                    OfflineDownloadInfo record = iter.next();
                    // The second logged value is the job's content id, which is the same for every
                    // record.
                    Object[] closFormat_args = new Object[]{record != null ? record.videoCloudId : null, this.getContentId()};
                    a_2.a.i("onDownloadRun: Resuming download for video %s, a.k.a. %s", closFormat_args);
                    // The catalog is fetched again for each record; if it has become null, that
                    // record is skipped and the loop continues.
                    AbstractOfflineCatalog offlineCatalog = this.getOfflineCatalog();
                    if (offlineCatalog != null) {
                        String id = record != null ? record.videoCloudId : null;
                        // A null record or id becomes the empty string, which is still passed to
                        // resumeVideoDownload.
                        if (id == null) {
                            id = "";
                        }

                        offlineCatalog.resumeVideoDownload(id);
                    }
                }

                DownloadProgressService.Companion progressService = DownloadProgressService.Companion;
                Context context = this.b();
                // The progress service is started only after at least one resume request has been
                // made.
                progressService.startDownloadProgressService(context);
            } else {
                a_2.a.i("resumeDownloads: There are no jobs to restart");
            }

            return Job.Result.SUCCESS;
        }
    }
}
