/*
 * Runs one offline video download as a WorkManager ListenableWorker. The constructor reads the
 * content id, the play-auth JSON and the mobile-data flag from the worker input. It parses that
 * JSON into a DownloadAuth for the DRM token and license periods, and loads the account settings.
 * startWork then checks that the local download record exists, builds the OfflineCatalog, parses
 * the same JSON into a Video and calls requestLicense. The license listener updates the record and
 * checks the download status, and downloadVideo queues the download. The returned future is
 * completed inside startWork on early failure, or later from the license, status and download
 * callbacks.
 */
package com.brightcove.commonfilms.offline.service;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.brightcove.commonfilms.CommonFilmsApplication;
import com.brightcove.commonfilms.UserPreferences;
import com.brightcove.commonfilms.events.DownloadFailedEvent;
import com.brightcove.commonfilms.events.DownloadProgressEvent;
import com.brightcove.commonfilms.offline.OfflineDownloadInfoDao;
import com.brightcove.commonfilms.utils.EventUtils;
import com.brightcove.player.edge.BrightcoveTokenAuthorizer;
import com.brightcove.player.edge.OfflineCallback;
import com.brightcove.player.edge.OfflineCatalog;
import com.brightcove.player.edge.VideoParseException;
import com.brightcove.player.edge.VideoParser;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import java.util.Calendar;

import lightbox.graphql.DownloadAuthMutation;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class DownloadRequestWorker extends ListenableWorker {

    private Context context;
    private String contentId;
    private boolean allowMobileData;
    /**
     * Raw play-auth JSON. It is parsed twice: by Gson into downloadAuth in the constructor, and by
     * VideoParser into a Video in startWork.
     */
    private String playAuthJson;
    private String drmToken;
    /**
     * Supplies the DRM token and the available and viewable periods in minutes, which
     * requestLicense turns into rental license terms.
     */
    private DownloadAuthMutation.DownloadAuth downloadAuth;
    /**
     * Null until startWork builds it. Each use in the download flow copies it into a local and
     * null-checks it before calling it.
     */
    private OfflineCatalog offlineCatalog;
    private String videoCloudAccountId;
    private String videoCloudPolicyKey;
    private EventEmitter eventEmitter;
    /**
     * User account used together with contentId to look up the OfflineDownloadInfo row. It is read
     * from UserPreferences and is separate from the Video Cloud account id.
     */
    private String currentAccountId;
    /**
     * DAO from the application's offline database. Its row for contentId and currentAccountId must
     * exist before startWork goes on.
     */
    private OfflineDownloadInfoDao offlineDownloadInfoDao;

    /**
     * Input-data keys. The constructor reads the same literal strings, so changing a constant here
     * alone does not change what is read.
     */
    public static final String EXTRA_CONTENT_ITEM_ID = "content_item_id";

    public static final String EXTRA_PLAY_AUTH = "play_auth_json";
    public static final String EXTRA_ALLOW_MOBILE_DATA = "allow_mobile_data";

    /**
     * Values passed to setVideoBitrate after the license is acquired. The SD value is used unless
     * the user prefers HD download quality.
     */
    public static final int MAX_SD_BITRATE = 1_200_000;
    public static final int MAX_HD_BITRATE = 2_600_000;

    public static final Companion Companion = new Companion();

    /**
     * Gathers every value the download needs up front. drmToken starts empty and is then replaced
     * by the token from the parsed play-auth JSON.
     */
    public DownloadRequestWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        this.context = context;

        this.drmToken = "";

        // Make sure this thread has a Looper before the event emitter is created
        if (Looper.myLooper() == null)
            Looper.prepare();

        eventEmitter = new EventEmitterImpl();
        offlineDownloadInfoDao =
                CommonFilmsApplication.Companion.getModel().getOfflineDatabase()
                        .offlineDownloadInfoDao();

        // The keys match EXTRA_CONTENT_ITEM_ID, EXTRA_PLAY_AUTH and EXTRA_ALLOW_MOBILE_DATA.
        // Mobile data stays disallowed when the flag is absent.
        contentId = workerParams.d().j("content_item_id");

        playAuthJson = workerParams.d().j("play_auth_json");

        allowMobileData = workerParams.d().getBoolean(
                "allow_mobile_data",
                false);

        var gson = new Gson();

        downloadAuth = gson.fromJson(
                playAuthJson,
                DownloadAuthMutation.DownloadAuth.class);

        drmToken = downloadAuth.drmToken();

        var config = UserPreferences.INSTANCE.getVideoPlayerConfigValues();

        // The local currentAccountId here holds the Video Cloud account and ends up in
        // videoCloudAccountId. The field currentAccountId is set separately below from the user's
        // current account.
        var currentAccountId = config.videoCloudAccountId();
        var videoCloudPolicyKey = config.videoCloudPolicyKey();

        this.videoCloudAccountId = currentAccountId;

        this.videoCloudPolicyKey = videoCloudPolicyKey;
        this.currentAccountId = UserPreferences.INSTANCE.getCurrentAccountId();
    }

    /**
     * Queues the download of a licensed video in two asynchronous steps. It first asks the catalog
     * for the available media format tracks and lets BrightcoveDownloadUtil choose among them,
     * then calls the catalog's downloadVideo. Success starts DownloadProgressService and completes
     * the worker's future. Failure posts the failed-progress event and fails the future with the
     * catalog's error.
     */
    final void downloadVideo(
            final Video video,
            final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        var currentOfflineCatalog = offlineCatalog;

         // Applies the worker's mobile-data setting to the catalog before the track lookup or the
         // download is started.
         if (currentOfflineCatalog != null)
            currentOfflineCatalog.setMobileDownloadAllowed(allowMobileData);

        var catalog = offlineCatalog;

        if (catalog != null) {
            catalog.getMediaFormatTracksAvailable(
                    video,
                    (mediaDownloadable, bundle) -> {
                        BrightcoveDownloadUtil.selectMediaFormatTracksAvailable(
                                mediaDownloadable,
                                bundle);

                        var queueCatalog = offlineCatalog;

                        if (queueCatalog != null) {
                            queueCatalog.downloadVideo(
                                    video,
                                    new OfflineCallback<DownloadStatus>() {
                                        @Override
                                        public void onSuccess(DownloadStatus status) {
                                            Timber.d("downloadVideo onSuccess");

                                            var context = getApplicationContext();

                                            DownloadProgressService.Companion.startDownloadProgressService(
                                                    context);

                                            completer.set(ListenableWorker.Result.c());
                                        }

                                        @Override
                                        public void onFailure(Throwable throwable) {
                                            Timber.e("downloadVideo onFailure");

                                            postDownloadFailedProgress();
                                            completer.setException(throwable);
                                        }
                                    }
                            );
                        }
                    }
            );
        }
    }

    /**
     * Requests an offline license for the parsed video and continues the flow from the license
     * event. The listener treats any event type other than odrmLicenseAcquired as a failure. On
     * acquisition it updates the download record, posts a progress event, picks the bitrate cap
     * and checks the download status before calling downloadVideo.
     */
    private void requestLicense(
            Video video,
            CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {

        EventListener eventListener = event -> {
            // On failure it posts state-5 progress, then a DownloadFailedEvent carrying the event
            // type, then fails the future with that type in the message.
            if (!"odrmLicenseAcquired".equals(
                    event.getType())) {

                Timber.e("requestLicense error: %s",
                        event.getType());
                postDownloadFailedProgress();

                String type = event.getType();
                postDownloadFailed(type);

                completer.setException(new IllegalStateException(
                        "request license exception: " +
                                event.getType()));

                return;
            }

            // The acquired-license event carries the Video under the "video" property, and its id
            // becomes the record's videoCloudId.
            var vid = (Video) event.properties.get("video");

            var info =
                    offlineDownloadInfoDao.findByContentId(
                            contentId, currentAccountId);

            // The record is re-read here because its state and videoCloudId are changed and saved
            // back with insertAll.
            if (info == null) {
                Timber.wtf("requestLicense: OfflineDownloadInfo not found");
                postDownloadFailedProgress();
                completer.setException(
                        new IllegalStateException(
                                "OfflineDownloadInfo not found"));
                return;
            }

            // State 1 is stored in the record and also sent in the progress event below with
            // progress 0.0. postDownloadFailedProgress sends state 5 in the same event type.
            info.lbxDownloadState = 1;
            info.videoCloudId = vid != null ? vid.getId() : null;
            offlineDownloadInfoDao.insertAll(info);

            var progressEvent =
                    new DownloadProgressEvent(
                            contentId != null ? contentId : "",
                            1,
                            0.0);
            EventUtils.postEventOnMain(progressEvent);

            if (vid == null) {
                return;
            }

            // An HD preference selects MAX_HD_BITRATE (2,600,000); otherwise MAX_SD_BITRATE
            // (1,200,000) is used.
            if (!UserPreferences.INSTANCE.isDownloadQualityHd()) {
                if (offlineCatalog != null)
                    offlineCatalog.setVideoBitrate(MAX_SD_BITRATE);
            } else {
                if (offlineCatalog != null)
                    offlineCatalog.setVideoBitrate(MAX_HD_BITRATE);
            }

            var catalog = offlineCatalog;

            if (catalog != null) {
                catalog.getVideoDownloadStatus(
                        vid,
                        new OfflineCallback<DownloadStatus>() {
                            @Override
                            public void onSuccess(DownloadStatus downloadStatus) {
                                // A status code of 0 leads to downloadVideo. Any other code
                                // completes the future with the same result value the download
                                // success path uses, without queuing a new download.
                                if (downloadStatus.getCode()
                                        == 0)
                                    downloadVideo(vid, completer);
                                else
                                    completer.set(ListenableWorker.Result.c());
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                postDownloadFailedProgress();
                                completer.setException(
                                        new IllegalStateException(
                                                "invalid download status"));
                            }
                        }
                );
            }
        };

        // API 26 gets a purchase license, other versions a rental license
        if (Build.VERSION.SDK_INT == 26) {
            // Both branches pass the same listener, so either license type goes through the same
            // acquisition and failure handling.
            var catalog = offlineCatalog;

            if (catalog != null)
                catalog.requestPurchaseLicense(
                        video,
                        eventListener
                );
        } else {
            // Rental terms: the license is available until now plus availablePeriodMinutes, and
            // the viewing time is viewablePeriodMinutes in milliseconds. For example, 2,880
            // minutes gives a date 48 hours ahead and 172,800,000 ms.
            var av = Calendar.getInstance();
            av.add(Calendar.MINUTE, downloadAuth.availablePeriodMinutes());
            // The cast to long comes before the multiplication, so large minute counts do not
            // overflow int. For example, 35,792 minutes is 2,147,520,000 ms, which is above the
            // int maximum of 2,147,483,647.
            var vp = (long) downloadAuth.viewablePeriodMinutes() * 60 * 1000;

            var catalog = offlineCatalog;

            if (catalog != null)
                catalog.requestRentalLicense(
                        video,
                        av.getTime(),
                        vp,
                        eventListener
                );
        }
    }

    /**
     * Posts progress state 5 with 0.0 through EventUtils.postEventOnMain. A null contentId is sent
     * as an empty string.
     */
    final void postDownloadFailedProgress() {
        EventUtils.postEventOnMain(
                new DownloadProgressEvent(contentId != null ? contentId : "", 5, 0.0));
    }

    public static final class Companion {

        private Companion() {
        }

    }

    private final void postDownloadFailed(String type) {
        EventUtils.postEventOnMain(new DownloadFailedEvent(type));
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final Context getContext() {
        return this.context;
    }

    public final DownloadAuthMutation.DownloadAuth getDownloadAuth() {
        return this.downloadAuth;
    }

    public final OfflineCatalog getOfflineCatalog() {
        return this.offlineCatalog;
    }

    public final String getVideoCloudAccountId() {
        return this.videoCloudAccountId;
    }

    public final String getVideoCloudPolicyKey() {
        return this.videoCloudPolicyKey;
    }

    public final void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setDownloadAuth(DownloadAuthMutation.DownloadAuth downloadAuth) {
        this.downloadAuth = downloadAuth;
    }

    /**
     * Setting offlineCatalog before startWork has no lasting effect, because startWork assigns a
     * newly built catalog.
     */
    public final void setOfflineCatalog(OfflineCatalog offlineCatalog) {
        this.offlineCatalog = offlineCatalog;
    }

    public final void setVideoCloudAccountId(String videoCloudAccountId) {
        this.videoCloudAccountId = videoCloudAccountId;
    }

    public final void setVideoCloudPolicyKey(String videoCloudPolicyKey) {
        this.videoCloudPolicyKey = videoCloudPolicyKey;
    }

    /**
     * Returns a future that often stays pending until a license, status or download callback
     * resolves it. The adapter lambda only does the synchronous setup: it rejects work with no
     * download record, builds the catalog, parses the play-auth JSON into a Video, configures
     * BrightcoveTokenAuthorizer with the DRM token and starts requestLicense.
     */
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        ListenableFuture<ListenableWorker.Result> future =
                CallbackToFutureAdapter.getFuture(completer -> {
                    // A missing record for this content and account fails the future before any
                    // catalog or license work starts.
                    if (offlineDownloadInfoDao.findByContentId(
                            contentId, currentAccountId) == null) {
                        Timber.wtf(
                                "startWork: %s",
                                "OfflineDownloadInfo not found");
                        completer.setException(
                                new IllegalStateException(
                                        "OfflineDownloadInfo not found"));
                        // The value returned from the adapter lambda serves only as the future's
                        // debug label.
                        return "";
                    }

                    // A new catalog is built on every run, tied to the shared event emitter, the
                    // Video Cloud account id and the policy key.
                    offlineCatalog =
                            ((OfflineCatalog.Builder)
                                    new OfflineCatalog.Builder(
                                            context,
                                            eventEmitter,
                                            videoCloudAccountId)
                                            .setPolicy(videoCloudPolicyKey))
                                    .build();

                    try {
                        var videoParser = VideoParser.buildVideoFromJSON(
                                new JSONObject(playAuthJson),
                                eventEmitter
                        );

                        var authorizer = new BrightcoveTokenAuthorizer();

                        // Applies drmToken to the parsed Video before it is handed to
                        // requestLicense.
                        authorizer.configure(videoParser, drmToken);

                        requestLicense(videoParser, completer);
                    } catch (JSONException e) {
                        completer.setException(e);
                    } catch (VideoParseException e) {
                        completer.setException(e);
                    }

                    return "";
                });

        return future;
    }

}
