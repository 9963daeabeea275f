/*
 * Polls the offline video catalog for the download status of each stored download record of the
 * current account, writes the resulting state and progress back to the database, and posts
 * progress, failure and analytics events. run loads records in states 1, 2 and 3 and hands them to
 * processDownloads, which sends each status code to the completed, in-progress or pending handler.
 * The handlers and checkStuckDownload share two static counter maps that outlive any single
 * instance. handleCompleted blocks until a remote download registration answers. run's boolean
 * reports whether any download is still active or was just resumed.
 */
package com.brightcove.commonfilms.offline.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.apollographql.apollo.exception.ApolloException;
import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.R;
import com.brightcove.commonfilms.SegmentHelper;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.events.DownloadFailedEvent;
import com.brightcove.commonfilms.events.DownloadPausedForMobileEvent;
import com.brightcove.commonfilms.events.DownloadProgressEvent;
import com.brightcove.commonfilms.events.GoogleAnalyticsEvent;
import com.brightcove.commonfilms.network.DownloadsStore;
import com.brightcove.commonfilms.offline.OfflineDownloadInfo;
import com.brightcove.commonfilms.offline.OfflineDownloadInfoDao;
import com.brightcove.commonfilms.offline.SingleData;
import com.brightcove.commonfilms.utils.ConnectivityUtil;
import com.brightcove.commonfilms.utils.EventUtils;
import com.brightcove.commonfilms.utils.OfflineUtils;
import com.brightcove.commonfilms.utils.StringUtils;
import com.brightcove.player.edge.OfflineCatalog;
import com.brightcove.player.network.DownloadStatus;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import lightbox.graphql.RegisterDownloadMutation;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Instances hold no fields of their own, so every instance created through Companion reads and
 * writes the same static maps.
 */
public final class DownloadProgressService extends BundleableRunnable {
    /**
     * A download counts as stuck on the first check whose count goes past this limit. That is the
     * 31st progress check within the near-complete band. The count is not reset when progress
     * drops, only by clearDownloadState or after a stuck action.
     */
    private final static int DOWNLOAD_STUCK_LIMIT = 30;
    /**
     * Keyed by videoCloudId, or "" when it is null. The value is the number of checks seen at
     * near-100% progress. Entries are removed on completion or cancel.
     */
    private static Map<String, Integer> downloadStuckMap = new HashMap<>();
    /**
     * Only the presence of a key matters: it marks a download that already got its one stuck
     * retry. The value put here is always 1.
     */
    private static Map<String, Integer> downloadFailedMap = new HashMap<>();

    public static final Companion Companion = new Companion();

    /**
     * The nested loops amount to a for-each that skips unusable records. If catalog is null, every
     * record gets a null status and is skipped unchanged.
     */
    private final void processDownloads(final Context context, List infos, OfflineCatalog catalog, OfflineDownloadInfoDao dao) {
        Iterator iterator = infos.iterator();
        while (true) {
            while (true) {
                OfflineDownloadInfo info;
                String id;
                while (true) {
                    if (!iterator.hasNext())
                        return;
                    info = (OfflineDownloadInfo)iterator.next();
                    // A null record or a null id becomes "" and is skipped by the isEmpty check,
                    // so info is non-null once the inner loop breaks.
                    if (info == null || (id = info.videoCloudId) == null) {
                        id = "";
                    }
                    if (!TextUtils.isEmpty(id)) {
                        break;
                    }
                }
                Object statusObject;

                if (catalog != null) {
                    String id2 = info != null ? info.videoCloudId : null;
                    statusObject = catalog.getVideoDownloadStatus(id2 == null ? "" : id2);
                } else {
                    statusObject = null;
                }

                Integer status;

                if (statusObject != null) {
                    status = ((DownloadStatus)statusObject).getCode();
                } else {
                    status = null;
                }

                // Records without a status are left as stored and retried on the next run.
                if (status == null) {
                    // no status available
                    Timber.Forest.i("checkStatus: Status code is %s(%d)", StringUtils.getStaticFieldValueAsName(DownloadStatus.class, 0), status);
                    continue;
                }

                // Only codes 8, 2 and 1 update the stored record. Of the other codes, -2 also
                // clears the stuck counters and the rest only log.
                switch (status) {
                    case 8:
                        // completed
                        clearDownloadState(info != null ? info.videoCloudId : null);
                        handleCompleted(context, info, dao, (DownloadStatus)statusObject);
                        break;
                    case 2:
                        // in progress
                        handleInProgress(info, (DownloadStatus)statusObject, dao);
                        // The stuck check runs after handleInProgress has already saved this
                        // poll's progress.
                        checkStuckDownload(context, ((DownloadStatus)statusObject).getProgress(), info, catalog);
                        break;
                    case 1:
                        // pending
                        handlePending(context, info, (DownloadStatus)statusObject, catalog, dao);
                        checkStuckDownload(context, ((DownloadStatus)statusObject).getProgress(), info, catalog);
                        break;
                    case -4:
                        // paused
                        Timber.Forest.i("Download status is STATUS_PAUSED");
                        break;
                    case 4:
                        // retry
                        Timber.Forest.i("Download status is STATUS_RETRY");
                        break;
                    case -2:
                        // cancelling
                        Timber.Forest.i("Download status is STATUS_CANCELLING");
                        clearDownloadState(info != null ? info.videoCloudId : null);
                        break;
                    case -1:
                        // queueing
                        Timber.Forest.i("Download status is STATUS_QUEUEING");
                        break;
                    case -3:
                        // deleting
                        Timber.Forest.i("Download status is STATUS_DELETING");
                        break;
                    case 16:
                        // failed
                        Timber.Forest.i("Download status is STATUS_FAILED");
                        break;
                    case 0:
                        // not queued
                        Timber.Forest.i("Download status is STATUS_NOT_QUEUED");
                        break;
                    default:
                        // unknown status
                        Timber.Forest.i("checkStatus: Status code is %s(%d)", StringUtils.getStaticFieldValueAsName(DownloadStatus.class, status), status);
                }
            }
        }
    }

    /**
     * Acts only when progress is in the range above 99.9 up to 100. The first such check records 1
     * and each later one adds 1. Past the limit, the download is paused and then either retried,
     * if it has no retry mark, or given up, if it already was retried. Either way the counter goes
     * back to 0.
     */
    private final void checkStuckDownload(Context context, double progress, OfflineDownloadInfo info, OfflineCatalog catalog) {
        String id = info != null ? info.videoCloudId : null;
        String localId = id == null ? "" : id;
        // Example: progress 99.95 or 100.0 is counted, while 99.9 exactly or 50.0 leaves the maps
        // untouched.
        if (progress > 99.9 && progress <= 100.0) {
            if (downloadStuckMap.containsKey(localId)) {
                Integer stuckCount = downloadStuckMap.get(localId);
                int count = (stuckCount != null ? stuckCount : 0) + 1;
                Integer newCount = count;
                downloadStuckMap.put(localId, newCount);
                // Example: checks at 100.0 give counts 1, 2 … 31. At 31 the pause and retry fire
                // and the count becomes 0. After 31 more such checks the give-up branch runs.
                if (count > DOWNLOAD_STUCK_LIMIT) {
                    if (catalog != null) {
                        catalog.pauseVideoDownload(localId);
                    }
                    if (downloadFailedMap.containsKey(localId)) {
                        // Give-up path: a Firebase event, a sticky failure message, a progress
                        // event with state 5, and a scheduled cancel job for the contentId.
                        logDownloadEvent(context, "download_stuck_second_try", info);
                        Timber.Forest.d("download stuck for the 2nd time, we give up");
                        EventBus eventBus = EventBus.getDefault();
                        String message = context.getString(R.string.download_failed_try_later);
                        eventBus.postSticky(new DownloadFailedEvent(message));
                        EventUtils.postEventOnMain(new DownloadProgressEvent(info != null && info.contentId != null ? info.contentId : "", 5, 0.0D, 4, (Object)null));
                        AbstractJob.Companion.scheduleForId("cancel_download_job", info != null ? info.contentId : null);
                    } else {
                        logDownloadEvent(context, "download_stuck_first_try", info);
                        Timber.Forest.d("download stuck for the 1st time, we retry");
                        // Sticky, so a subscriber registering later still receives the retry
                        // request. Marking the failed map makes the next stuck cycle give up.
                        EventBus.getDefault().postSticky((Object)(new DownloadRetryEvent(info != null && info.contentId != null ? info.contentId : "", localId)));
                        downloadFailedMap.put(localId, 1);
                    }

                    // Resetting to 0 rather than removing keeps the key, so later checks keep
                    // incrementing from 0 instead of restarting at 1.
                    downloadStuckMap.put(localId, 0);
                }
            } else {
                downloadStuckMap.put(localId, 1);
            }
        }

    }

    /**
     * Reports a download start to SegmentHelper only the first time a videoCloudId is missing from
     * SingleData's download set, then adds it so later polls skip the report. If the instance or
     * set is null, nothing is reported. It then moves the record to state 1, saves its progress
     * and posts a progress event.
     */
    private final void handleInProgress(OfflineDownloadInfo info, DownloadStatus status, OfflineDownloadInfoDao dao) {
        String cloudId = info != null ? info.videoCloudId : null;
        if(cloudId != null) {
            SingleData data = SingleData.Companion.getInstance();
            Set downloadSet = data != null ? data.getDownloadSet() : null;
            boolean newDownload = downloadSet != null && !downloadSet.contains(cloudId);
            if (newDownload) {
                Boolean isMovie = info != null ? Boolean.valueOf(info.isMovie) : null;
                String contentId = info != null ? info.contentId : null;
                String contentName = info != null ? info.name : null;
                Integer episodeNumber = info != null ? Integer.valueOf(info.episodeNumber) : null;
                // Estimated size is narrowed to int for the analytics call.
                int expectedSize = (int)status.getEstimatedSize();
                List genres = info != null ? info.genres : null;
                Integer seasonNum = info != null ? Integer.valueOf(info.seasonNumber) : null;
                SegmentHelper.INSTANCE.contentDownloadStarted(isMovie, contentId, contentName, episodeNumber, expectedSize, genres, seasonNum);
                SingleData likelyDownloadedData = SingleData.Companion.getInstance();
                Set startedSet = likelyDownloadedData != null ? likelyDownloadedData.getDownloadSet() : null;
                if (startedSet != null) {
                    startedSet.add(cloudId);
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("handleInProgress videoCloudId ");
        builder.append(info != null ? info.videoCloudId : null).append(" | ");
        builder.append(status.getProgress());
        Timber.Forest.d(builder.toString());

        // A record still in state 3 is being seen in progress for the first time. Since state
        // becomes 1 just below, these start events fire once per download.
        boolean queued = info != null && info.lbxDownloadState == 3;
        if (queued) {
            GoogleAnalyticsEvent.Companion g = GoogleAnalyticsEvent.Companion;
            String title = g.DownloadItemTitle(info);
            EventBus.getDefault().post(g.downloadEvent(title));
            EventBus.getDefault().post(new GoogleAnalyticsEvent("Downloads", "Start download", title, false, 8, (Object)null));
        }
        if (info != null) {
            info.lbxDownloadState = 1;
        }
        if (info != null) {
            info.progress = status.getProgress();
        }
        if(dao != null) {
            // Persists the state and progress just set on the same object. The database is the
            // source run re-queries afterwards.
            dao.insertAll(info);
        }
        EventUtils.postEventOnMain(new DownloadProgressEvent(info != null && info.contentId != null ? info.contentId : "", 1, status.getProgress()));
    }

    /**
     * Pauses when on mobile data for a record that disallows it, or when there is no connection at
     * all. The && terms bind before ||. The record moves to state 2, is saved, and progress and
     * analytics events are posted.
     */
    private final void handlePending(Context context, OfflineDownloadInfo info, DownloadStatus status, OfflineCatalog catalog, OfflineDownloadInfoDao dao) {
        Timber.Forest.d("handlePending videoCloudId " + (info != null ? info.videoCloudId : null) + " | " + status.getProgress());
        ConnectivityUtil connectivityUtil = ConnectivityUtil.INSTANCE;
        if (connectivityUtil.isConnectedToData(context) && info != null && !info.allowMobileData || !connectivityUtil.isConnected(context)) {
            Timber.Forest.i("Not connected & download is paused, officially pausing");
            if (catalog != null) {
                String id = info != null ? info.videoCloudId : null;
                catalog.pauseVideoDownload(id == null ? "" : id);
            }
            // getReasonMessage is passed to getString, so it is a string resource id.
            Timber.Forest.i("Paused reason: %s", context != null ? context.getString(status.getReasonMessage()) : null);
            if (info != null) {
                info.lbxDownloadState = 2;
            }
            if(dao != null) {
                dao.insertAll(info);
            }

            EventUtils.postEventOnMain(new DownloadProgressEvent(info != null && info.contentId != null ? info.contentId : "", 2, 0.0D, 4, (Object)null));

            GoogleAnalyticsEvent.Companion g = GoogleAnalyticsEvent.Companion;
            String title = g.DownloadItemTitle(info);
            EventBus.getDefault().post(new GoogleAnalyticsEvent("Downloads", "Pause download", title, false, 8, (Object)null));

            // Being connected here means the first condition matched, so this event fires only for
            // the mobile-data case.
            if (connectivityUtil.isConnected(context)) {
                EventUtils.postEventOnMain(new DownloadPausedForMobileEvent());
            }
        }
    }

    /**
     * Reports completion to SegmentHelper, then registers the download with DownloadsStore by
     * contentId. The calling thread waits until one of the two callbacks counts the latch down.
     * Success stores state 4 with the expiry and size. Failure stores state 5 and posts failure
     * events.
     */
    private final void handleCompleted(Context context, OfflineDownloadInfo info, OfflineDownloadInfoDao dao, DownloadStatus status) {
        Boolean isMovie;
        SegmentHelper remoAnalytics = SegmentHelper.INSTANCE;
        isMovie = info != null && info.isMovie;
        String infoContentId = info != null ? info.contentId : null;
        String contentId = infoContentId == null ? "" : infoContentId;
        String infoName = info != null ? info.name : null;
        String contentName = infoName == null ? "" : infoName;
        int episodeNumber = info != null ? info.episodeNumber : 0;
        remoAnalytics.contentDownloadCompleted(isMovie, contentId, contentName, episodeNumber, (int)status.getActualSize(), info != null ? info.genres : null, info != null ? info.seasonNumber : 0);
        Timber.Forest.d("handleCompleted videoCloudId " + (info != null ? info.videoCloudId : null));
        String contentIdLocal = info != null ? info.contentId : null;
        String localContentId = contentIdLocal == null ? "" : contentIdLocal;
        // Captured once so both callbacks look the record up under the same account. The later
        // query for remaining downloads reads the current account again.
        String accountIdentifier = UserPreferences.INSTANCE.getCurrentAccountId();
        String accountId = accountIdentifier;
        final OfflineDownloadInfo downloadInfo = info;
        // One count: whichever callback runs releases the wait loop below.
        final CountDownLatch latch = new CountDownLatch(1);
        new DownloadsStore().registerDownload(localContentId, new DownloadsStore.DownloadRegisteredListener() {
            @Override
            public void onDownloadRegistered(RegisterDownloadMutation.Download download) {
                RegisterDownloadMutation.ContentItem contentItem = download != null ? download.contentItem() : null;
                Timber.Forest.i("Successfully registered a download for %s", contentItem != null ? contentItem.id() : null);
                // Reloads the record by contentId and account instead of reusing info, then
                // updates and saves that fresh copy.
                OfflineDownloadInfo info = dao != null ? dao.findByContentId(localContentId, accountId) : null;
                if(info != null) {
                    info.lbxDownloadState = 4;
                    info.downloadId = download != null ? download.id() : null;
                    Date date = download != null ? download.expiresAt() : null;
                    // Stored as epoch milliseconds, or 0 when the server returns no expiry.
                    info.expiresAt = date != null ? date.getTime() : 0;
                    Timber.Forest.d("expiresAt: %s", info.expiresAt);
                    info.progress = 100.0D;
                    info.downloadSize = String.valueOf(status.getActualSize());
                    dao.insertAll(info);
                }
                EventUtils.postEventOnMain(new DownloadProgressEvent(localContentId, 4, 0.0D, 4, (Object)null));
                // schedule job
                DownloadsExpiringJob.Companion.schedule();

                //check if there are in-progress or paused downloads to continue
                int[] downloadStates = {1, 2};
                // States 1 and 2 are the in-progress and paused downloads that still need polling.
                List<OfflineDownloadInfo> dataList = dao != null ? dao.findAllDownloadsByStates(downloadStates, UserPreferences.INSTANCE.getCurrentAccountId()) : null;
                if ((dataList != null) && (dataList.size() > 0)) {
                    Timber.Forest.i("resumeDownloads: There are %d downloads to restart!", dataList.size());
                    for (OfflineDownloadInfo resumedInfo : dataList) {
                        Timber.Forest.i("onDownloadRun: Resuming download for video %s", resumedInfo != null ? resumedInfo.videoCloudId : null);
                    }
                    // Starts a fresh service instance through RepeaterService. It shares the
                    // static stuck counters with this one.
                    DownloadProgressService.Companion.startDownloadProgressService(context);

                } else {
                    Timber.Forest.i("resumeDownloads: There are no jobs to restart");
                }
                // Counted down last so handleCompleted returns only after the record and events
                // above are done.
                latch.countDown();
            }

            @Override
            public void onDownloadRegisteredFailure(ApolloException e) {
                String downloadStatusStr;
                Timber.Forest.i("Unable to register download: %s", e != null && e.getMessage() != null ? e.getMessage() : "");
                Timber.Forest.e(e);
                EventUtils.postEventOnMain(new DownloadFailedEvent(e != null && e.getMessage() != null ? e.getMessage() : ""));
                EventUtils.postEventOnMain(new DownloadProgressEvent(localContentId, 5, 0.0D, 4, (Object)null));
                String singleEventTitle = GoogleAnalyticsEvent.Companion.DownloadItemTitle(downloadInfo);
                EventBus.getDefault().post(new GoogleAnalyticsEvent("Downloads", "Failed download", singleEventTitle, false, 8, (Object)null));

                OfflineDownloadInfo info = dao != null ? dao.findByContentId(localContentId, accountId) : null;
                if(info != null) {
                    // State 5 marks the failed download, matching the state sent in the progress
                    // events here.
                    info.lbxDownloadState = 5;
                    dao.insertAll(info);
                }

                EventUtils.postEventOnMain(new DownloadProgressEvent(localContentId, 5, 0.0D, 4, (Object)null));
                if (e != null) {
                    String message = e.getMessage();
                    downloadStatusStr = message != null ? message : "";
                } else {
                    downloadStatusStr = "";
                }
                EventUtils.postEventOnMain(new DownloadFailedEvent(downloadStatusStr));
                latch.countDown();
            }
        });
        // Checks the latch every 10 ms until a callback counts it down. An interrupt ends the wait
        // silently.
        try {
            while (true) {
                boolean res=latch.await(10L, TimeUnit.MILLISECONDS);
                if (res) {
                    break;
                }
            }
        } catch (InterruptedException e) {
            //+ do nothing
        }
    }

    /**
     * Processes records in states 1, 2 and 3, then re-queries to decide the result. It returns
     * true if any record is in state 1, or if a state-3 record exists while connected, or if a
     * paused record can resume on the current network. Otherwise it returns false.
     */
    @Override
    public boolean run(final Context context) {
        OfflineCatalog catalog = OfflineUtils.createOfflineCatalog();
        OfflineDownloadInfoDao dao = CommonFilmsApplication.Companion.getModel().getOfflineDatabase().offlineDownloadInfoDao();
        boolean downloadInProgress = false;
        String currentAccountId = UserPreferences.INSTANCE.getCurrentAccountId();
        int[] downloadStates = {1, 2, 3};
        // The states are read before processing, so a record completed in this pass is no longer
        // counted below.
        List dataList = dao != null ? dao.findAllDownloadsByStates(downloadStates, currentAccountId) : null;
        if ((dataList != null) && (dataList.size() > 0)) {
            this.processDownloads(context, dataList, catalog, dao);
        }
        // Re-queried because the handlers may have moved records to state 2, 4 or 5 during
        // processing.
        List<OfflineDownloadInfo> inProgressRecords = dao.findAllDownloadsByState(1, currentAccountId);

        if ((inProgressRecords != null) && (inProgressRecords.size() > 0)) {
            downloadInProgress = true;
            Timber.Forest.i("There are %d records in progress, will continue", inProgressRecords.size());
        } else {
            List<OfflineDownloadInfo> queuedRecords = dao.findAllDownloadsByState(3, currentAccountId);

            // Queued records keep the result true only while some connection exists, mobile or
            // Wi-Fi.
            if ((queuedRecords != null) && (queuedRecords.size() > 0) && ConnectivityUtil.INSTANCE.isConnected(context)) {
                downloadInProgress = true;
                Timber.Forest.i("There are %d records queued up, will continue", queuedRecords.size());
            } else {
                List<OfflineDownloadInfo> pausedRecords = dao.findAllDownloadsByState(2, currentAccountId);
                if (pausedRecords != null && ! pausedRecords.isEmpty()) {
                    ConnectivityUtil connectivityUtil = ConnectivityUtil.INSTANCE;
                    boolean connectedToData = connectivityUtil.isConnected(context);
                    boolean connectedToWifi = connectivityUtil.isConnectedToWifi(context);
                    Iterator<OfflineDownloadInfo> pausedIterator = pausedRecords.iterator();

                    while (pausedIterator.hasNext()) {
                        OfflineDownloadInfo pausedInfo = pausedIterator.next();
                        // Resumable when mobile data is allowed and any connection exists, or when
                        // it is not allowed and Wi-Fi is up. Example: a Wi-Fi-only record on a
                        // cellular connection is not resumed.
                        if (pausedInfo != null && pausedInfo.allowMobileData && connectedToData || pausedInfo != null && !pausedInfo.allowMobileData && connectedToWifi) {
                            Timber.Forest.i("Have a record that is paused, even though we have a valid connection. Won't stop service.");
                            if (catalog != null) {
                                String videoCloudId = pausedInfo.videoCloudId;
                                if (videoCloudId == null) {
                                    videoCloudId = "";
                                }

                                catalog.resumeVideoDownload(videoCloudId);
                            }

                            downloadInProgress = true;
                            // Only the first eligible paused record is resumed per run. Others
                            // wait for later runs.
                            break;
                        }
                    }

                    // Hands off to ResumeDownloadsService only when paused records exist but none
                    // could resume on the current network.
                    if (!downloadInProgress) {
                        ResumeDownloadsService.Companion.startDownloadsService(context);
                    }
                }
            }
        }

        return downloadInProgress;
    }

    /**
     * No setup is needed here; the per-run work happens entirely in run.
     */
    @Override
    protected void onStart(Bundle bundle) {
    }

    /**
     * No teardown: the static counter maps are kept between instances on purpose, so nothing is
     * cleared here.
     */
    @Override
    protected void onStop(Bundle bundle) {
    }

    /**
     * Static access to the shared counter maps, plus a way to start a new polling instance.
     */
    public static final class Companion {
        public final Map<String, Integer> getDownloadStuckMap() {
            return DownloadProgressService.downloadStuckMap;
        }

        /**
         * Replacing a map takes effect for every instance at once, since the field is static.
         */
        public final void setDownloadStuckMap(Map<String, Integer> map) {
            DownloadProgressService.downloadStuckMap = map;
        }

        public final Map<String, Integer> getDownloadFailedMap() {
            return DownloadProgressService.downloadFailedMap;
        }

        public final void setDownloadFailedMap(Map<String, Integer> map) {
            DownloadProgressService.downloadFailedMap = map;
        }

        /**
         * Each call builds a new instance. State carries between instances only through the static
         * maps and the database.
         */
        public final void startDownloadProgressService(Context context) {
            DownloadProgressService service = new DownloadProgressService();
            RepeaterService.Companion.startService(context, service);
        }

        /**
         * Removing the mark lets the next stuck cycle for this video retry once more instead of
         * giving up.
         */
        public final void resetFailedMap(String videoCloudId) {
            if(getDownloadFailedMap().containsKey(videoCloudId)) {
                getDownloadFailedMap().remove(videoCloudId);
            }
        }

        private Companion() {
        }
    }

    /**
     * Called on completion and cancel, so a later download of the same video starts with no stuck
     * count and no retry mark.
     */
    private void clearDownloadState(String videoCloudId) {
        if(Companion.getDownloadStuckMap().containsKey(videoCloudId)) {
            Companion.getDownloadStuckMap().remove(videoCloudId);
        }
        if(Companion.getDownloadFailedMap().containsKey(videoCloudId)) {
            Companion.getDownloadFailedMap().remove(videoCloudId);
        }
    }

    /**
     * Sends a Firebase Analytics event with the record's account, content and video ids. A null
     * record yields null values in the bundle.
     */
    private void logDownloadEvent(Context context, String event, OfflineDownloadInfo downloadInfo) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();
        bundle.putString("accountId", downloadInfo != null ? downloadInfo.accountId : null);
        bundle.putString("contentId", downloadInfo != null ? downloadInfo.contentId : null);
        bundle.putString("videoCloudId", downloadInfo != null ? downloadInfo.videoCloudId : null);

        firebaseAnalytics.logEvent(event, bundle);
    }
}
