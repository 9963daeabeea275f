/*
 * Checks the current account's downloads in state 4 once a day, setting missing expiry dates and
 * passing near-expiry ones to DownloadExpiredJob. onRunJob reads those records through the offline
 * database DAO. Records whose expiresAt is 0 get a date 30 days ahead and are saved; others
 * expiring within one day are scheduled for expiry. When any records were found, the job schedules
 * itself again through Companion.schedule, so the cycle stops once none remain.
 */
package com.brightcove.commonfilms.offline.service;

import android.os.Looper;

import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.offline.OfflineDatabase;
import com.brightcove.commonfilms.offline.OfflineDownloadInfo;
import com.brightcove.commonfilms.offline.OfflineDownloadInfoDao;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final
class DownloadsExpiringJob extends AbstractJob {

    public static final String TAG = "downloads_expiring";

    public static final DownloadsExpiringJob.Companion Companion =
            new DownloadsExpiringJob.Companion();

    @Override
    protected int getLatchCount() {
        return 0;
    }


    @Override
    protected Job.Result onRunJob(Job.Params params) {
        this.init(params);

        List records = null;

        // Without an offline catalog, the job ends with SUCCESS without touching any records. Like
        // the normal exit, it first quits this thread's Looper if one exists.
        if (this.getOfflineCatalog() == null) {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quitSafely();
            }

            return Job.Result.SUCCESS;
        }

        OfflineDatabase db = this.getDatabase();
        if (db != null) {
            OfflineDownloadInfoDao dao = db.offlineDownloadInfoDao();
            if (dao != null) {
                records = dao.findAllDownloadsByState(
                        4,
                        UserPreferences.INSTANCE.getCurrentAccountId()
                );
            }
        }

        if (records != null && records.size() > 0) {
            Timber.d("There are %d records to check", records.size());
            Iterator iterator = records.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                OfflineDownloadInfo record = (OfflineDownloadInfo) item;
                Long expiresAt = record != null ? record.expiresAt : null;
                Calendar now = Calendar.getInstance();

                // Records without an expiry date get one 30 days from now
                if (expiresAt == null || expiresAt != 0L) {
                    // Scheduling happens when the expiry is one day (86,400,000 ms) or less away,
                    // which also covers dates already passed. For example, an expiry two days
                    // ahead is skipped until a later daily run.
                    if ((expiresAt != null ? expiresAt : 0L) - System.currentTimeMillis() <=
                            TimeUnit.DAYS.toMillis(1L)) {

                        DownloadExpiredJob.Companion.scheduleForId(
                                record != null ? record.contentId : null,
                                expiresAt != null ? expiresAt : 0);
                    }

                    continue;
                }

                // Only an expiresAt of exactly 0 reaches this point. It becomes now plus 30 days
                // and is written back with insertAll.
                now.add(Calendar.DATE, 30);
                record.expiresAt = now.getTimeInMillis();

                OfflineDatabase db1 = this.getDatabase();

                if (db1 != null) {
                    OfflineDownloadInfoDao dao = db1.offlineDownloadInfoDao();

                    if (dao != null) {
                        dao.insertAll(record);
                    }
                }
            }

            // The job reschedules only when records were found, so an empty result ends the daily
            // chain.
            schedule();
        } else {
            Timber.d("No records to check");
        }

        Looper myLooper = Looper.myLooper();

        if (myLooper != null) {
            myLooper.quitSafely();
        }

        return Job.Result.SUCCESS;
    }

    public static final void schedule() {
        Companion.schedule();
    }

    public static final class Companion {

        /**
         * st is one day in ms (86,400,000) and et is two minutes later (86,520,000). Both go to
         * the builder created with the tag that OfflineJobCreator maps to this class.
         */
        public final void schedule() {
            Timber.d("Scheduling a job to run in one day");

            long st = TimeUnit.DAYS.toMillis((long) 1);
            long et = TimeUnit.MINUTES.toMillis(2L) + st;

            new JobRequest.Builder("downloads_expiring")
                    .x(st, et)
                    .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                    .A(true)
                    .v()
                    .I();
        }

        private Companion() {
        }
    }
}
