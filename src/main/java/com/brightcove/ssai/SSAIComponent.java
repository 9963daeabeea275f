/*
 * Connects server-side ad insertion to a BaseVideoView. Each processVideo overload first calls
 * reset(), then hands a load to VmapLoader or, for live SSAI videos, to LiveVideoOrchestrator.
 * Every load path reports back through the shared ssaiCallback. On success it builds the timeline,
 * UI, event, tracking and seek helpers, registers them as ticker observers, emits adDataReady and
 * adds the resulting video to the view. removeListeners tears all of that down, and a "completed"
 * listener closes any ad state still open when playback ends.
 */
package com.brightcove.ssai;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;

import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.metadata.TextInformationFrameListener;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;
import com.brightcove.player.network.HttpService;
import com.brightcove.player.util.Convert;
import com.brightcove.player.util.VideoUtil;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.analytics.SSAIAnalytics;
import com.brightcove.ssai.controller.SSAISourceSelector;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.live.LiveVideoOrchestrator;
import com.brightcove.ssai.seek.SeekManager;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.TimelineManager;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.timeline.ticker.Ticker;
import com.brightcove.ssai.timeline.ticker.TickerFactory;
import com.brightcove.ssai.tracking.RemoteTrackerDatasource;
import com.brightcove.ssai.tracking.TrackingEvent;
import com.brightcove.ssai.tracking.timed.TimedTracker;
import com.brightcove.ssai.tracking.timed.Triggers;
import com.brightcove.ssai.tracking.ui.UiTimedTracker;
import com.brightcove.ssai.ui.AdOverlayConfig;
import com.brightcove.ssai.ui.CompanionAdHandler;
import com.brightcove.ssai.ui.UIManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares the events this component emits on, and listens for from, the player's event emitter.
 * The ssaiCallback success path relies on didSelectSource and didSetVideo reaching its
 * once-listeners.
 */
@Emits(
        events = {"adDataReady", "adError", "error", "registerPlugin"}
)
@ListensFor(
        events = {"didSelectSource", "didSetSource", "didSetVideo", "startAdBreak"}
)
public class SSAIComponent extends AbstractComponent {

    // Log tag used for the verbose, warning and error messages written by this class.
    private static final String TAG = SSAIComponent.class.getSimpleName();
    //================================================================================
    // Members
    //================================================================================

    @NonNull
    private final BaseVideoView videoView;
    // Pushes playhead ticks to the registered observers. removeListeners resets it, and init()
    // then re-registers the tickerEventHandler observer.
    @NonNull
    private final Ticker ticker;
    // Its observer is the only one registered in the constructor; all other observers are added
    // per load in ssaiCallback.
    @NonNull
    private final TickerEventHandler tickerEventHandler;
    // The view's emitter, used for the "completed" listener and passed to the start/end emitters,
    // trackers and SeekManager.
    @NonNull
    private final EventEmitter videoEmitter;
    // Passed to VmapLoader for Video loads and installed on the view for one source selection when
    // the timeline type is not DYNAMIC.
    @NonNull
    private final SSAISourceSelector sourceSelector;
    // This and the other nullable helpers below are created in ssaiCallback.onSuccess and set back
    // to null by removeListeners.
    @Nullable
    private StartEndAdBreakEmitter adBreakEmitter;
    @Nullable
    private StartEndAdEmitter adEmitter;
    @Nullable
    private StartEndLinearEmitter linearEmitter;
    // Set only when SsaiDetector classifies the video as SSAI. Its presence in onSuccess decides
    // whether overlay and tracking configs come from it or from a fixed default.
    @Nullable
    private LiveVideoOrchestrator liveVideoOrchestrator;
    @NonNull
    private final HttpService httpService;
    // reportError reads this to find the ad pod that is playing when an error occurs.
    @Nullable
    private TimelineManager timelineManager;
    @Nullable
    private UIManager uiManager;
    // PlayheadListener reaches the TimedTracker through this field to send final COMPLETE beacons.
    @Nullable
    private UiTimedTracker<TimedTracker> uiTimedTracker;
    @Nullable
    private EventHandler eventHandler;
    // Holds the nonce and targeting values set by setNonce and updateAdTargetingValues, so those
    // must be set before the load they should affect.
    @NonNull
    private final VmapLoader ssaiVideoProcessor;
    @Nullable
    private SeekManager seekManager;
    // Records whether the current video is live, plus timeline length and view, and builds ad
    // insight data for adError.
    private SSAIAnalytics analytics;

    // Companion Ads management
    @NonNull
    private final CompanionAdHandler companionAdHandler;

    // Sent as pluginName in the registerPlugin event emitted during construction.
    public static final String PLUGIN_NAME = "ssai";

    /**
     * SSAIComponent constructor using the default HTTP timeouts.
     *
     * @param context   The Context the component is running in.
     * @param videoView an instance of BaseVideoView.
     */
    public SSAIComponent(@NonNull Context context, @NonNull BaseVideoView videoView) {
        // Every helper below uses the view's emitter. registerPlugin and init run last, after the
        // emitter and ticker exist.
        super(videoView.getEventEmitter(), SSAIComponent.class);

        this.videoView = videoView;

        analytics = new SSAIAnalytics(getEventEmitter());

        httpService = new HttpService();
        ticker = TickerFactory.createTicker(videoView);
        tickerEventHandler = new TickerEventHandler(eventEmitter, ticker);
        videoEmitter = videoView.getEventEmitter();
        sourceSelector = new SSAISourceSelector();
        ssaiVideoProcessor = new VmapLoader();

        // Companion Ads
        companionAdHandler = new CompanionAdHandler(context, eventEmitter);

        // Added once per instance directly on the view's emitter and never removed in the code
        // shown, so it stays active across reset() calls.
        videoEmitter.on("completed", new PlayheadListener());

        registerPlugin();

        init();
    }

    /**
     * SSAIComponent constructor with custom HTTP connect and read timeouts.
     *
     * @param context        The Context the component is running in.
     * @param videoView      An instance of BaseVideoView.
     * @param connectTimeout The connection timeout.
     * @param readTimeout    The read timeout.
     */
    public SSAIComponent(@NonNull Context context, @NonNull BaseVideoView videoView, int connectTimeout, int readTimeout) {
        // Same setup as the default constructor, except both the HttpService and the VmapLoader
        // get the given connect and read timeouts.
        super(videoView.getEventEmitter(), SSAIComponent.class);
        this.videoView = videoView;

        analytics = new SSAIAnalytics(getEventEmitter());

        httpService = new HttpService(connectTimeout, readTimeout);
        ticker = TickerFactory.createTicker(videoView);
        tickerEventHandler = new TickerEventHandler(eventEmitter, ticker);

        videoEmitter = videoView.getEventEmitter();
        sourceSelector = new SSAISourceSelector();
        ssaiVideoProcessor = new VmapLoader(connectTimeout, readTimeout);

        companionAdHandler = new CompanionAdHandler(context, eventEmitter);

        videoEmitter.on("completed", new PlayheadListener());

        registerPlugin();

        init();
    }

    /**
     * Registers the ticker event handler's observer with the ticker.
     */
    private void init() {
        // Runs at construction and again from every reset(), after removeListeners has reset the
        // ticker, so the handler observer is present for each new load.
        ticker.registerObserver(tickerEventHandler.getTickerObserver());
    }

    /**
     * Process a video supplied in the form of a {@link Video} instance.
     * <p>
     * The Components {@link EventEmitter} is responsible for notifying any listeners of the results
     * by emitting events.
     *
     * @param video the object to process.
     */
    public void processVideo(@NonNull Video video) {
        // Reports the null as an error event with a NullPointerException attached instead of
        // throwing, and does nothing else.
        if (video == null) {
            reportError("The Video object is null", new NullPointerException("The Video object is null"));
            return;
        }

        // Clears every helper from the previous video before starting a new load, so stale
        // observers never see the new timeline.
        reset();

        // An expired manifest is not loaded. fetchVideoFromCatalog refreshes its sources and then
        // calls this method again with the same Video.
        if (!VideoUtil.isManifestTtlValid(video)) {
            fetchVideoFromCatalog(video);
            return;
        }

        // SSAI-detected videos go to the live path. LiveVideoOrchestrator receives ssaiCallback,
        // and any exception from its construction becomes an error event.
        if (SsaiDetector.isSsaiVideo(video)) {
            try {
                analytics.setIsLive(true);
                liveVideoOrchestrator = new LiveVideoOrchestrator(videoView, video, ssaiCallback);

                Log.v(TAG, "Ending SSAIComponent try for mLiveVideoOrchestrator in processVideo(video)");
            } catch (Exception ex) {
                reportError(ex.getMessage(), ex);
            }
        } else {
            Log.v(TAG, "Starting SSAIComponent mSSAIVideoProcessor requestSSAI call in processVideo(video)");
            analytics.setIsLive(false);
            // Non-SSAI videos are loaded as VMAP from the video's source chosen through
            // sourceSelector. The result arrives through ssaiCallback.
            ssaiVideoProcessor.loadVmapFromSource(video, sourceSelector, ssaiCallback);

            Log.v(TAG, "Ending SSAIComponent mSSAIVideoProcessor requestSSAI call in processVideo(video)");
        }
    }

    /**
     * Process ad data from the given VMAP source, with an optional original URL.
     * <p>
     * The Components {@link EventEmitter} is responsible for notifying any listeners of the results
     * by emitting events.
     */
    public void processVideo(@NonNull String vmapUrl, @Nullable String originalUrl) {
        // Passes both arguments unchanged to loadVmapFromXml. A null originalUrl is allowed.
        reset();
        ssaiVideoProcessor.loadVmapFromXml(vmapUrl, originalUrl, ssaiCallback);
    }


    /**
     * Process ad data from the given VMAP URL. If the value is not a valid URI,
     * it is processed as {@link #processVideo(String, String)} without an original URL.
     * <p>
     * The Components {@link EventEmitter} is responsible for notifying any listeners of the results
     * by emitting events.
     */
    public void processVideo(@NonNull String vmapUrl) {
        // URI.create throws IllegalArgumentException for a string that is not a valid URI, for
        // example one containing spaces or XML. That case falls back to the two-argument overload
        // with a null original URL, which calls reset() again. A URISyntaxException from the
        // second parse is reported as an error.
        try {
            reset();
            URI uri = URI.create(vmapUrl);
            if (uri != null) {
                ssaiVideoProcessor.loadVmapFromUri(new URI(vmapUrl), ssaiCallback);
            } else {
                processVideo(vmapUrl, null);
            }

        } catch (URISyntaxException e) {
            reportError(e.getMessage(), e);
        } catch (IllegalArgumentException iae) {
            processVideo(vmapUrl, null);
        }
    }

    // Shared by every load path, so one success builds the full per-video helper graph and one
    // failure becomes an error event.
    @NonNull
    private final SSAICallback<Pair<SSAIWrapper, Timeline>> ssaiCallback = new SSAICallback<Pair<SSAIWrapper, Timeline>>() {
        @Override
        public void onSuccess(Pair<SSAIWrapper, Timeline> result) {
            final SSAIWrapper wrapper = result.first;
            final Timeline timeline = result.second;

            // True only when the wrapper reports a DYNAMIC timeline. In that case the
            // source-selector swap below is skipped.
            final boolean isVod = wrapper.getTimelineType() == Timeline.Type.DYNAMIC;

            // Fresh helpers are built for each successful load. Any previous ones were already
            // released by reset() at the start of the load.
            timelineManager = new TimelineManager(videoView, timeline);
            uiManager = new UIManager(videoView, timelineManager);
            analytics.setTotalTimelineLength(timeline.getTotalLength());
            analytics.setAdView(videoView);

            // Ad playback events go out on the component's own emitter, and the handler receives
            // the shared analytics instance.
            eventHandler = new EventHandler(getAdEventEmitter(), timelineManager)
                    .setAnalytics(analytics);

            adBreakEmitter = StartEndAdBreakEmitter
                    .create(videoEmitter, timeline)
                    .withAnalytics(analytics);
            adEmitter = StartEndAdEmitter.create(videoEmitter, timeline);
            linearEmitter = StartEndLinearEmitter
                    .create(videoEmitter, timeline)
                    .withAnalytics(analytics);

            // The tracker sends beacons through a remote datasource built on this component's
            // HttpService, and listens for triggers on the view's emitter.
            final TimedTracker timedTracker = TimedTracker.create(timeline, RemoteTrackerDatasource.create(httpService), Triggers.create(videoEmitter));

            uiTimedTracker = UiTimedTracker.create(getEventEmitter(), timedTracker);

            // Start observers are registered from outermost to innermost (break, ad, linear,
            // tracker). End observers follow from innermost to outermost, matching how an ad break
            // nests ads and linear creatives.
            ticker.registerObserver(adBreakEmitter.getStartObserver());
            ticker.registerObserver(adEmitter.getStartObserver());
            ticker.registerObserver(linearEmitter.getStartObserver());
            ticker.registerObserver(uiTimedTracker.getTimedTracker());

            ticker.registerObserver(linearEmitter.getEndObserver());
            ticker.registerObserver(adEmitter.getEndObserver());
            ticker.registerObserver(adBreakEmitter.getEndObserver());

            // Live streams receive overlay and tracking config changes from the orchestrator.
            // Other loads get a fixed config with all three remaining-time and remaining-count
            // displays enabled.
            if (liveVideoOrchestrator != null) {
                liveVideoOrchestrator.addAdOverlayConfigListener(uiManager);
                liveVideoOrchestrator.addTrackingConfigListener(timedTracker);
            } else {
                uiManager.onAdOverlayConfigChanged(new AdOverlayConfig.Builder().
                        setRemainingAdBreakDurationEnabled(true).
                        setNumberOfRemainingAdsEnabled(true).
                        setRemainingAdDurationEnabled(true)
                        .build());
            }

            // Seeks observed on the view's emitter are forwarded to the timeline manager's seek
            // listener.
            seekManager = new SeekManager(videoEmitter, timeline);
            seekManager.addSeekListener(timelineManager.getSeekListener());

            // Both the UI and the event handler are told about ad pod changes, and the event
            // handler reports playback back to the timeline manager.
            timelineManager.addAdPodListener(uiManager);
            timelineManager.addAdPodListener(eventHandler);

            eventHandler.registerPlaybackListener(timelineManager);

            // Registered after all emitters and the tracker, so it comes last in the ticker's
            // observer list.
            ticker.registerObserver(timelineManager);

            // skip setting these when the timeline is dynamic
            if (!isVod) {
                // The view's current selector is captured before it is replaced below, so the
                // once-listener can put it back after the first didSelectSource. The SSAI selector
                // therefore serves exactly one selection.
                final SourceSelector originalSelector = videoView.getSourceController().getSourceSelector();
                addOnceListener("didSelectSource", new EventListener() {
                    @Override
                    public void processEvent(Event event) {
                        onSourceSelected(originalSelector, event);
                    }
                });
            }
            if (!isVod) {
                // Installed only after the restore listener above is in place, so the selection
                // triggered by adding the video restores the original selector.
                videoView.getSourceController().setSourceSelector(sourceSelector);
            }

            // Listeners receive the parsed VMAP response and the built timeline.
            Map<String, Object> adDataReadyEventProperties = new HashMap<>();
            adDataReadyEventProperties.put("vmapResponse", wrapper.getVMAP());
            adDataReadyEventProperties.put("vmapTimeline", timeline);
            getAdDataEmitter().emit("adDataReady", adDataReadyEventProperties);

            // Adding the video comes after all wiring, so source selection and didSetVideo events
            // find the helpers and once-listeners ready.
            videoView.add(wrapper.getVideo());

            // Passes the timeline's ad marker positions to the UI manager.
            uiManager.addAdMarkers(timeline.getAdMarkerPositions());
        }

        // Restores the selector captured before the swap. The event itself is not used.
        private void onSourceSelected(SourceSelector originalSelector, Event event) {
            videoView.getSourceController().setSourceSelector(originalSelector);
        }

        // Load failures from any path use the same error reporting as synchronous failures.
        @Override
        public void onError(Throwable e) {
            reportError(e.getMessage(), e);
        }
    };

    /**
     * Refreshes the video's sources from the Catalog when its manifest TTL has expired,
     * then processes the video again.
     */
    private void fetchVideoFromCatalog(Video video) {
        // Copies the freshly fetched sources into the caller's Video, keeping its other
        // properties, and records the fetch time under manifestTimestamp. If a
        // preferredDeliveryType property is set, the sources are filtered to that type again
        // before reprocessing.
        VideoListener videoListener = new VideoListener() {
            @Override
            public void onVideo(Video fetchedVideo) {
                Map<String, Object> properties = video.getProperties();
                properties.put("manifestTimestamp", System.currentTimeMillis());
                video.getSourceCollections().clear();
                video.getSourceCollections().putAll(fetchedVideo.getSourceCollections());
                if (properties.containsKey("preferredDeliveryType")) {
                    DeliveryType deliveryType = (DeliveryType) properties.get("preferredDeliveryType");
                    VideoUtil.filterSourcesOnDeliveryType(video, deliveryType);
                }
                processVideo(video);
            }
        };
        // Without a Catalog instance only an error event is emitted. errorExtra is added only when
        // the shared request config equals HttpRequestConfig.empty().
        Catalog catalog = Catalog.getInstance();
        HttpRequestConfig requestConfig = HttpRequestConfig.getInstance();
        if (catalog == null) {
            Log.e(TAG, "Catalog object is null. A non-null Catalog object is required.");
            Map<String, Object> errorProperties = new HashMap<>();
            errorProperties.put("errorMessage", "Catalog object is null. A non-null Catalog object is required.");
            if (requestConfig.equals(HttpRequestConfig.empty())) {
                Log.i(TAG, "HttpRequestConfig object is empty.");
                errorProperties.put("errorExtra", "HttpRequestConfig object is empty.");
            }
            eventEmitter.emit("error", errorProperties);
            return;
        }
        // The video ID takes priority. The reference ID is used only when the ID is empty or null.
        if (!TextUtils.isEmpty(video.getId())) {
            catalog.findVideoByID(video.getId(), requestConfig, videoListener);
            return;
        }
        if (!TextUtils.isEmpty(video.getReferenceId())) {
            catalog.findVideoByReferenceID(video.getReferenceId(), requestConfig, videoListener);
            return;
        }
        // Reached only when both the ID and the reference ID are empty, so the video cannot be
        // refreshed.
        Log.e(TAG, "Either a Video ID or Reference ID property is required.");
        Map<String, Object> errorProperties = new HashMap<>();
        errorProperties.put("errorMessage", "Either a Video ID or Reference ID property is required.");
        eventEmitter.emit("error", errorProperties);
    }

    // Always emits "error". When an ad pod is playing and an ad exists at the pod's absolute start
    // position, it first emits "adError" with adInsights. Both events share one map, so "error"
    // then carries adInsights too.
    private void reportError(String message, Throwable throwable) {
        Map<String, Object> errorProperties = new HashMap<>();
        errorProperties.put("errorMessage", message);
        errorProperties.put("error", throwable);

        if (timelineManager != null && timelineManager.getPlayingAdPod() != null) {
            AdPod podBeingPlayed = timelineManager.getPlayingAdPod();
            Ad adBeingPlayed = podBeingPlayed.getAdAt(podBeingPlayed.getAbsoluteStartPosition());
            if (adBeingPlayed != null) {
                errorProperties.put("adInsights", analytics.getAdInsight("ad_error", podBeingPlayed, adBeingPlayed));
                eventEmitter.emit("adError", errorProperties);
            }
        }

        eventEmitter.emit("error", errorProperties);
    }

    // Both accessors below return the component's own emitter.
    private EventEmitter getAdEventEmitter() {
        return eventEmitter;
    }

    private EventEmitter getAdDataEmitter() {
        return eventEmitter;
    }
    // The event is ignored. Playback starts on the view directly.
    private void startPlayback(Event event) {
        videoView.start();
    }

    /**
     * Emits the plugin registration event for this component.
     */
    private void registerPlugin() {
        // Announces this component under PLUGIN_NAME on its emitter. Called once from each
        // constructor.
        Map<String, Object> regPluginEventProperties = new HashMap<>();
        regPluginEventProperties.put("pluginName", PLUGIN_NAME);
        eventEmitter.emit("registerPlugin", regPluginEventProperties);
    }

    // Stops text information frame handling, releases all helpers, and then re-registers the
    // ticker handler observer through init().
    private void reset() {
        videoView.getVideoDisplay().setTextInformationFrameListener(TextInformationFrameListener.DISABLED);
        removeListeners();
        init();
    }

    /**
     * Add a container in which companion ads are displayed.
     */
    public void addCompanionContainer(ViewGroup container) {
        // Passes the container to the companion ad handler.
        companionAdHandler.addCompanionContainer(container);
    }

    /**
     * Clear the containers that hold companion ads.
     */
    public void clearCompanionContainers() {
        // Passes the request to the companion ad handler.
        companionAdHandler.clearCompanionContainers();
    }

    /**
     * Process the supplied video instance of the {@link Video} class and then
     * start it.
     * @param video the object representing the video.
     */
    public void processAndStartVideo(@NonNull Video video) {
        // The didSetVideo once-listener is added right after the load starts, and playback begins
        // on the next didSetVideo event.
        processVideo(video);
        start();
    }

    /**
     * Removes the listeners of this component and of its helpers.
     */
    @Override
    public void removeListeners() {
        // Works even before any load has succeeded, because each nullable helper is checked. Each
        // one is nulled after removal, so later null checks (reportError, PlayheadListener) see it
        // as gone.
        ticker.reset();
        if (uiTimedTracker != null) {
            uiTimedTracker.removeListeners();
            uiTimedTracker = null;
        }
        if (linearEmitter != null) {
            linearEmitter.removeListeners();
            linearEmitter = null;
        }

        if (adEmitter != null) {
            adEmitter.removeListeners();
            adEmitter = null;
        }

        if (adBreakEmitter != null) {
            adBreakEmitter.removeListeners();
            adBreakEmitter = null;
        }

        if (timelineManager != null) {
            timelineManager.reset();
            timelineManager = null;

        }
        if (uiManager != null) {
            uiManager.removeListeners();
            uiManager = null;
        }
        if (eventHandler != null) {
            eventHandler.removeListeners();
            eventHandler = null;
        }

        if (seekManager != null) {
            seekManager.removeListeners();
            seekManager = null;
        }
        // The orchestrator's config listeners are removed before its own listeners, so the UI and
        // tracker from this load stop receiving its updates.
        if (liveVideoOrchestrator != null) {
            liveVideoOrchestrator.removeAllAdOverlayConfigListeners();
            liveVideoOrchestrator.removeAllTrackingConfigListeners();
            liveVideoOrchestrator.removeListeners();
            liveVideoOrchestrator = null;
        }
    }

    /**
     * Set the nonce used when processing an SSAI video.
     * @param nonce the nonce value
     */
    public void setNonce(String nonce) {
        // Stored on the VmapLoader through setGivn and used by loads that start afterwards.
        ssaiVideoProcessor.setGivn(nonce);
    }

    /**
     * Starts playback once the video has been set.
     */
    public void start() {
        // One-shot: playback starts on the next didSetVideo only, and a later video needs another
        // start() call.
        addOnceListener("didSetVideo", event -> {
            startPlayback(event);
        });
    }

    /**
     * Sets the values used for key value ad targeting.
     *
     * @param targetingValues values to be appended for key value targeting.
     */
    public void updateAdTargetingValues(@NonNull Map<String, String> targetingValues) {
        // A null map throws NullPointerException here instead of reaching the VMAP loader.
        Objects.requireNonNull(targetingValues);
        ssaiVideoProcessor.setQueryParameters(targetingValues);
    }

    // Handles the view's "completed" event: it sends any missing COMPLETE beacons, then closes
    // start/end emitters that are still active.
    private class PlayheadListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            // The end position is read from the playheadPositionLong property of the completed
            // event.
            long playheadPosition = Convert.toLong(event.properties.get("playheadPositionLong"));
            emitCompleteTracking(playheadPosition);
            updateEmitters(playheadPosition);
        }

        /**
         * Ends the emitters that are still active when the ticker is no longer running.
         */
        private void updateEmitters(long playheadPosition) {

            // The end observers are called directly here only while the ticker is not running. The
            // order (linear, ad, break) follows their end registration order, and the playhead is
            // passed as both tick arguments.
            if (!ticker.isRunning()) {
                StartEndEmitter[] emitters = new StartEndEmitter[]{linearEmitter, adEmitter, adBreakEmitter};
                for (StartEndEmitter emitter : emitters) {
                    if (emitter != null && emitter.isActive()) {
                        emitter.getEndObserver().onTick(playheadPosition, playheadPosition);
                    }
                }
            }
        }

        /**
         * Emit the complete tracking beacons when the playhead ends before the end
         * of the ad at that position.
         */
        private void emitCompleteTracking(long playheadPosition) {
            // Example: a pod ending at 30000 with playback completing at 28500. The block at 28500
            // has an end of 30000, which is greater than 28500, so the COMPLETE linear beacons of
            // the ad at 28500 are emitted.
            if (uiTimedTracker != null) {
                // uiTimedTracker holds the TimedTracker created in the success callback.
                final TimedTracker timedTracker = uiTimedTracker.getTimedTracker();
                if (timedTracker != null) {
                    final TimelineBlock currentBlock = timedTracker.getTimeline().getTimelineBlockAt(playheadPosition);
                    if (currentBlock != null && currentBlock.getAdPod().getAbsoluteEndPosition() > playheadPosition) {
                        Log.w(TAG, "The absolute end position of the ad is longer than the actual video duration");
                        final Ad currentAd = currentBlock.getAdPod().getAdAt(playheadPosition);
                        if (currentAd != null) {
                            List<TrackingEvent> keys = currentAd.getCreativeTrackingEvents(TrackingType.COMPLETE, Ad.Type.LINEAR);
                            Triggers.emitTrackingEvent(videoEmitter, keys, currentAd, TrackingType.COMPLETE);
                        }
                    }
                }
            }
        }
    }
}
