/*
 * Connects player events to an Open Measurement ad session. start() initializes the SDK and
 * subscribes handleEvent to the emitter's allowed events, and handleEvent routes each event type
 * to a handler. A startAd event builds a new adSession from the VAST ad and derives mediaEvents
 * and adEvents from it; later events are reported through those objects and then announced to the
 * registered listeners as AdEventType values. endAd, a skip or stop() end the session on the main
 * thread and null all three fields, after which reports are dropped until the next startAd.
 */
package com.brightcove.ssai.omid;

import Vb.c_2;
import Vb.d_2;
import Vb.f_2;
import Vb.i_2;
import Vb.j_2;
import Vb.l_2;
import Vb.m_2;
import Vb.o_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.brightcove.iabparser.vast.Ad;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.event.RegisteringEventEmitter;
import com.brightcove.player.playback.MediaPlayback;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.event.SSAIEvent;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l.Q_2;

/**
 * Emits nothing; every reaction to the listened-for events goes to the OMID objects and to the
 * listeners set.
 */
@Emits(events = {})
@ListensFor(
        events = {
                "adDataReady",
                "startAd",
                "endAd",
                "sendImpression",
                "sendTrackingBeacon",
                "skipAd",
                "adPaused",
                "adResumed",
                "bufferingStarted",
                "bufferingCompleted",
                "enterFullScreen",
                "exitFullScreen",
                "volumeChange"
        }
)
class SSAIOpenMeasurementTracker extends AbstractComponent implements OpenMeasurementTracker {

    // OMID Media Events for tracking session
    public Wb.b_2 mediaEvents;
    // OMID Ad Events for tracking session
    public Vb.a_2 adEvents;
    // OMID tracking session
    public Vb.b_2 adSession;

    public final String partnerName;
    public final String partnerVersion;
    public final WeakReference<BaseVideoView> videoViewRef;

    public final String customReferenceData;
    // This is the Config's own list, not a copy, so scripts added to that Config after
    // construction are still included in sessions created later.
    public final List<o_2> verificationScripts;

    // Built on first use by getPartner and reused for every later session.
    public m_2 partner;
    // Filled by getOmSdkVersion when the first session context is created.
    public String omSdkVersion;

    public final Context context;
    // A HashSet, so adding the same listener twice keeps one entry, and the order in which
    // listeners are notified is not defined.
    public final Set<Listener> listeners = new HashSet<>();

    // Copies the Factory's settings, keeping only the application context and a weak reference to
    // the video view, so getVideoView can return null once the view is gone. The Factory's
    // listener is added only when it is non-null.
    public SSAIOpenMeasurementTracker(final Factory builder) {
        super(builder.videoView.getEventEmitter(), SSAIOpenMeasurementTracker.class);
        this.context = builder.videoView.getContext().getApplicationContext();
        // Keep a WeakReference to the videoView from the Factory.
        this.videoViewRef = new WeakReference<>(builder.videoView);
        // Using Builder Design Pattern copy all the information from the Factory to the new Instance
        // of OM Activity.
        customReferenceData = builder.config.customReferenceData;
        verificationScripts = builder.config.verificationScripts;
        partnerVersion = builder.partnerVersion;
        partnerName = builder.partnerName;
        if (builder.listener != null) {
            listeners.add(builder.listener);
        }
    }

    @Override
    public void addFriendlyObstruction(View view, i_2 purpose, String reason) {
        if (DEBUG) {
            Log.d(TAG, "addFriendlyObstruction() called with: view = ["
                    + view
                    + "], purpose = ["
                    + purpose
                    + "], reason = ["
                    + reason
                    + "]");
        }
        // Calls made before a startAd or after the session has ended are ignored, and only the
        // debug log records them.
        if (adSession != null) {
            adSession.a(view, purpose, reason);
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public final BaseVideoView getVideoView() {
        return videoViewRef == null ? null : videoViewRef.get();
    }

    /**
     * A utility method for creating the OMID ad session
     */
    public final Vb.b_2 createAdSession(Ad ad) {
        // The session is built from the configuration and the ad-specific context, and then the
        // current video view is registered with it through OmidUtils.
        Vb.b_2 session = Vb.b_2.b(
                createAdSessionConfiguration(),
                createAdSessionContext(ad)
        );
        OmidUtils.registerView(getVideoView(), session);
        return session;
    }

    // Audio-only playback gives an AUDIBLE impression type and anything else gives VIEWABLE; both
    // event owners are always NATIVE.
    public final c_2 createAdSessionConfiguration() {
        f_2 mediaType = getMediaType();

        j_2 impressionType;

        if (mediaType == f_2.AUDIO) {
            impressionType = j_2.AUDIBLE;
        } else {
            impressionType = j_2.VIEWABLE;
        }

        l_2 videoEventsOwner = l_2.NATIVE;
        l_2 mediaEventsOwner = l_2.NATIVE;

        return c_2.a(
                mediaType,
                impressionType,
                videoEventsOwner,
                mediaEventsOwner,
                false
        );
    }

    public final d_2 createAdSessionContext(Ad ad) {
        List<o_2> omidVerifications = OmidUtils.getOmidVerifications(ad);
        // Config scripts are appended after those found in the ad, so a session uses both; this
        // adds them to the list OmidUtils returned.
        omidVerifications.addAll(verificationScripts);

        return d_2.c(
                getPartner(),
                getOmSdkVersion(),
                omidVerifications,
                null,
                customReferenceData
        );
    }

    @Q_2
    private MediaPlayback<?> getPlayback() {
        BaseVideoView videoView = getVideoView();
        if (videoView == null) {
            return null;
        }
        return videoView.getPlayback();
    }

    // Falls back to VIDEO when the view has been collected, when it has no playback, or when the
    // playback is not audio-only.
    public final f_2 getMediaType() {
        MediaPlayback<?> playback = getPlayback();
        if (playback != null) {
            boolean isPlayingAudioOnly = playback.isPlayingAudioOnly();
            if (isPlayingAudioOnly) {
                return f_2.AUDIO;
            }
        }
        return f_2.VIDEO;
    }

    public final String getOmSdkVersion() {
        // The load runs only while no value is cached, so a null result is tried again on the next
        // call.
        if (omSdkVersion == null) {
            omSdkVersion = OmidUtils.loadOmidScript(context);
        }
        return omSdkVersion;
    }

    public final m_2 getPartner() {
        if (partner == null) {
            partner = m_2.a(
                    partnerName,
                    partnerVersion
            );
        }
        return partner;
    }

    // Calls onEvent on each listener in the set; a listener must not add or remove listeners from
    // inside onEvent, because changing a HashSet while iterating it throws
    // ConcurrentModificationException.
    public final void notifyListeners(AdEventType adEventType) {
        for (Listener listener : listeners) {
            listener.onEvent(adEventType);
        }
    }

    /**
     * A utility method for destroying the OMID ad session
     */
    public final void endAdSession() {
        // Clearing mediaEvents and adEvents along with adSession makes later dispatches,
        // impressions and volume or fullscreen changes drop out instead of reaching the ended
        // session.
        if (adSession != null) {
            adSession.d();
            adSession = null;
            mediaEvents = null;
            adEvents = null;
        }
        // onStoppedTracking is sent even when no session was open, such as for an endAd with no
        // earlier startAd.
        for (Listener listener : listeners) {
            listener.onStoppedTracking();
        }
    }

    // Passes no TrackingInfo, so it suits only types whose handling in dispatchAdEvent does not
    // read it, such as the pause, resume, buffering and skip events that handleEvent sends here.
    public final void handleAdEvent(AdEventType adEventType) {
        dispatchAdEvent(adEventType, null);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Dispatches an {@link AdEventType} to the current OMID session
     */
    public final void dispatchAdEvent(AdEventType adEventType,
                                      TrackingInfo trackingInfo) {
        // Without a session nothing is reported and listeners are not notified.
        if (mediaEvents == null) {
            Log.w(TAG, "onHandleEvent: cannot handle "
                    + adEventType
                    + " when mediaEvents is null");
            return;
        }
        switch (adEventType) {
            // LOADED and IMPRESSION only notify listeners here; the session reports them in
            // startTrackingSession and sendImpression.
            case LOADED:
                break;
            case START:
                // START needs a TrackingInfo with an ad, whose duration is passed to mediaEvents
                // with the playback volume. If the view exists but playback or the ad is missing,
                // the method returns before notifying listeners; if the view itself is gone,
                // nothing is reported but listeners still get START.
                if (getVideoView() != null) {
                    MediaPlayback<?> playback = getVideoView().getPlayback();
                    com.brightcove.ssai.ad.Ad<?> ad = trackingInfo.ad;
                    if (playback != null && ad != null) {
                        float duration = ad.getDuration();
                        float volume = playback.getVolume();
                        mediaEvents.n(duration, volume);
                        break;
                    }
                    Log.w(TAG, "Player not ready in ad 'start' event.");
                    return;
                }
                break;
            case FIRST_QUARTILE:
                mediaEvents.h();
                break;
            case MIDPOINT:
                mediaEvents.i();
                break;
            case THIRD_QUARTILE:
                mediaEvents.o();
                break;
            case COMPLETE:
                mediaEvents.d();
                break;
            case PAUSE:
                mediaEvents.j();
                break;
            case RESUME:
                mediaEvents.l();
                break;
            case BUFFER_START:
                mediaEvents.c();
                break;
            case BUFFER_FINISH:
                mediaEvents.b();
                break;
            // On the main thread stopTrackingSession ends the session at once, so listeners get
            // onStoppedTracking before onEvent with SKIPPED; from another thread the end is posted
            // and runs later.
            case SKIPPED:
                mediaEvents.m();
                stopTrackingSession();
                break;
            case VOLUME_CHANGE:
                // Reads the volume from the playback here, unlike onVolumeChange, which uses the
                // value carried by the event.
                MediaPlayback<?> playback = getPlayback();
                if (playback != null) {
                    mediaEvents.p(playback.getVolume());
                }
                break;
            case PLAYER_STATE_CHANGE:
                // Only FULLSCREEN and EXIT_FULLSCREEN change the reported player state; any other
                // tracking type reports nothing, but listeners are still notified.
                final TrackingType statusChange = trackingInfo.trackingType;
                if (statusChange == TrackingType.FULLSCREEN) {
                    mediaEvents.k(Wb.c_2.FULLSCREEN);
                } else if (statusChange == TrackingType.EXIT_FULLSCREEN) {
                    mediaEvents.k(Wb.c_2.NORMAL);
                }
                break;
            case AD_USER_INTERACTION:
                mediaEvents.a(Wb.a_2.CLICK);
                break;
            case IMPRESSION:
            default:
                break;
        }
        notifyListeners(adEventType);
    }

    // Initialization may be posted to the main thread, so listeners can be registered before the
    // SDK initialization has run.
    @Override
    public void start() {
        if (DEBUG) {
            Log.d(TAG, "start() called");
        }
        OpenMeasurementTracker.initialize(context);
        initializeListeners();
    }

    // When called off the main thread, the session end is posted and may run after off() on the
    // emitter has returned.
    @Override
    public void stop() {
        if (DEBUG) {
            Log.d(TAG, "stop() called");
        }
        stopTrackingSession();
        eventEmitter.off();
    }

    /**
     * Model class to store the tracking type and ad corresponding with an {@link AdEventType}.
     */
    public static class TrackingInfo {

        @Q_2
        public TrackingType trackingType;
        @Q_2
        public com.brightcove.ssai.ad.Ad<?> ad;

        public TrackingInfo(
                @Q_2 TrackingType trackingType,
                @Q_2 com.brightcove.ssai.ad.Ad<?> ad) {
            this.trackingType = trackingType;
            this.ad = ad;
        }

    }

    // Unchecked cast with the type inferred from the call site: a missing key yields null, and a
    // value of the wrong type fails with ClassCastException where it is used.
    public static <T> T getProperty(Map<String, Object> properties, String key) {
        return (T) properties.get(key);
    }

    // Only logs; adDataReady has no effect on the session.
    public final void onAdDataReady() {
        if (DEBUG) {
            Log.d(TAG, "onStateReady() called");
        }
    }

    /**
     * Runs a {@link Runnable} in the main thread.
     */
    public static void runOnMainThread(final Runnable runnable) {
        // Runs the runnable inline when already on the main thread; otherwise it posts it to the
        // main looper and returns before it has run.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final Handler mainThreadHandler =
                    new Handler(Looper.getMainLooper());
            mainThreadHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public final void onSendTrackingBeacon(TrackingType trackingType,
                                           com.brightcove.ssai.ad.Ad<?> ad) {
        if (trackingType == null) {
            return;
        }

        TrackingInfo trackingInfo = new TrackingInfo(trackingType, ad);

        // Tracking types with no AdEventType mapping are dropped. For example, a FULLSCREEN beacon
        // becomes PLAYER_STATE_CHANGE, and its TrackingInfo tells dispatchAdEvent to report the
        // fullscreen state.
        AdEventType adEventType = AdEventType.fromTrackingType(trackingType);
        if (adEventType != null) {
            dispatchAdEvent(adEventType, trackingInfo);
        }
    }

    public final void onVolumeChange(float volume) {
        if (DEBUG) {
            Log.d(TAG, "onVolumeChange() called with: volume = [" + volume + "]");
        }
        // With no session the change is dropped without a warning and listeners are not told.
        if (mediaEvents != null) {
            mediaEvents.p(volume);
            notifyListeners(AdEventType.VOLUME_CHANGE);
        }
    }

    /**
     * Sends the Ad Impression event to the current OMID session.
     */
    public final void sendImpression() {
        if (DEBUG) {
            Log.d(TAG, "sendImpression() called");
        }
        // Impressions go through adEvents, not mediaEvents, and need a session started by a
        // startAd event.
        if (adEvents != null) {
            adEvents.b();
            notifyListeners(AdEventType.IMPRESSION);
        } else {
            Log.w(TAG, "Cannot send impression occurred event when adEvents is null");
        }
    }

    /**
     * Prepares the OMID ad session and starts the tracking session.
     */
    public final void startTrackingSession(Ad ad) {
        if (DEBUG) {
            Log.d(TAG, "startTrackingSession() called with: ad = [" + ad + "]");
        }
        try {
            // mediaEvents and adEvents are both derived from the new adSession before the next
            // calls on it, and LOADED reaches listeners only if every step succeeds.
            adSession = createAdSession(ad);
            mediaEvents = Wb.b_2.g(adSession);
            adEvents = Vb.a_2.a(adSession);
            adSession.k();
            adEvents.c();
            notifyListeners(AdEventType.LOADED);
        } catch (Exception e) {
            Log.e(TAG, "Error occurred while starting the tracking session", e);
        } finally {
            // onStartTracking is sent whether or not the session started.
            for (Listener listener : listeners) {
                listener.onStartTracking();
            }
        }
    }

    /**
     * Stops active OMID tracking session.
     */
    public final void stopTrackingSession() {
        if (DEBUG) {
            Log.d(TAG, "stopTrackingSession() called");
        }
        // endAdSession always runs on the main thread; when called from another thread it
        // completes after this method returns.
        runOnMainThread(this::endAdSession);
    }

    // Routes each emitted event by its type; types not listed fall through to default and are
    // ignored.
    public final void handleEvent(Event event) {
        if (DEBUG) {
            Log.d(TAG, "onHandleEvent() called with: event = [" + event + "]");
        }
        switch (event.getType()) {
            case "sendTrackingBeacon":
                // The tracking type and SSAI ad come from the event properties; a missing tracking
                // type makes the beacon a no-op.
                onSendTrackingBeacon(
                        getProperty(event.properties, SSAIEvent.TRACKING_TYPE),
                        getProperty(event.properties, SSAIEvent.SSAI_AD)
                );
                break;
            case "sendImpression":
                sendImpression();
                break;
            case "adDataReady":
                onAdDataReady();
                break;
            case "startAd":
                // Each startAd builds a new session from the VAST ad stored under VAST_AD.
                startTrackingSession(getProperty(event.properties, SSAIEvent.VAST_AD));
                break;
            case "endAd":
                stopTrackingSession();
                break;
            case "adResumed":
                handleAdEvent(AdEventType.RESUME);
                break;
            case "adPaused":
                handleAdEvent(AdEventType.PAUSE);
                break;
            case "bufferingStarted":
                handleAdEvent(AdEventType.BUFFER_START);
                break;
            case "bufferingCompleted":
                handleAdEvent(AdEventType.BUFFER_FINISH);
                break;
            case "volumeChange":
                // An event without a volume property is ignored; otherwise the volume is read as a
                // Float from the event, not from the playback.
                if (event.properties.containsKey("volume")) {
                    onVolumeChange(event.getProperty("volume", Float.class));
                }
                break;
            case "skipAd":
                handleAdEvent(AdEventType.SKIPPED);
                break;
            // Fullscreen changes from the player are reported directly here rather than through
            // dispatchAdEvent, which handles the same change when it arrives as a tracking beacon.
            case "enterFullScreen":
                if (mediaEvents != null) {
                    mediaEvents.k(Wb.c_2.FULLSCREEN);
                    notifyListeners(AdEventType.PLAYER_STATE_CHANGE);
                } else {
                    Log.w(TAG, "No active Ad Session");
                }
                break;
            case "exitFullScreen":
                if (mediaEvents != null) {
                    mediaEvents.k(Wb.c_2.NORMAL);
                    notifyListeners(AdEventType.PLAYER_STATE_CHANGE);
                } else {
                    Log.w(TAG, "No active Ad Session");
                }
                break;
            default:
                break;
        }
    }

    // Called by start(); it registers the single handler, handleEvent, for every event type the
    // registering emitter allows this component to hear.
    private void initializeListeners() {
        for (final String eventType : ((RegisteringEventEmitter) eventEmitter).getAllowedListenEvents()) {
            eventEmitter.on(eventType, this::handleEvent);
        }
    }

}
