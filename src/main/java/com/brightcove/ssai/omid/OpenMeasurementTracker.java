package com.brightcove.ssai.omid;

import Vb.i_2;
import Vb.o_2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brightcove.player.view.BaseVideoView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import l.O_2;
import l.m0_2;

/**
 * Defines an activity for listening to player events and interacting with the <a
 * href="https://iabtechlab.com/standards/open-measurement-sdk/">Open Measurement</a> SDK.
 */
public interface OpenMeasurementTracker {

    String TAG = "OpenMeasurementTracker";
    /**
     * A compile-time constant. While true, trackers log each call and its arguments at debug
     * level.
     */
    boolean DEBUG = true;

    /**
     * Adds an instance of {@link Listener} to receive {@link AdEventType}s dispatched by this
     * activity.
     * @param listener to be added.
     */
    void addListener(Listener listener);

    /**
     * Removes a previously added instance of {@link Listener}.
     * @param listener to be removed.
     */
    void removeListener(Listener listener);

    /**
     * Starts the activity that listens to player events.
     */
    void start() throws Error;

    /**
     * Stops listening to player events.
     */
    void stop() throws Error;

    /**
     * Adds a {@link View} visible on top of the video view (see {@link Factory}) to the Open
     * Measurement Ad Session.
     *
     * @param view {@link View} to be added to OMID ad session.
     * @param purpose {@link i_2} of the {@code view} to be added.
     * @param reason Description of the reason why this {@code view} is being added.
     */
    void addFriendlyObstruction(final View view,
                                final i_2 purpose,
                                final String reason);

    /**
     * Initializes and configures the Open Measurement activity.
     */
    @m0_2
    static void initialize(final Context context) {
        // the initialization always runs on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread, the work is posted and this returns at once, so callers cannot
            // assume initialization has finished on return.
            final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
            mainThreadHandler.post(() -> {
                // Passing the application context means no Activity is retained by the posted
                // task.
                Ub.a_2.a(context.getApplicationContext());
                Ub.a_2.d();
            });
            return;
        }
        // On the main thread the same two calls run synchronously, in the same order.
        Ub.a_2.a(context.getApplicationContext());
        Ub.a_2.d();

    }

    /**
     * Mutable builder class to configure an activity for Open Measurement integration.
     */
    final class Config {

        public String customReferenceData;
        /**
         * Final but mutable. Trackers built from this Config hold this same list, so scripts added
         * later are used by their later sessions.
         */
        public final ArrayList<o_2> verificationScripts = new ArrayList<>();

        /**
         * Adds a source for the verification script.
         *
         * @param verificationScriptUrl URL for the verification script.
         * @return The same instance of {@link Config} for chaining calls.
         */
        public Config withVerificationScript(String verificationScriptUrl)
         throws Error {
            // A malformed URL is rethrown as the unchecked Error carrying only the message. The
            // original cause is dropped and the list stays unchanged.
            try {
                verificationScripts.add(
                        o_2.b(new URL(verificationScriptUrl)));
            } catch (MalformedURLException e) {
                throw new Error(e.getMessage());
            }

            return this;
        }

        /**
         * Adds a source for the verification script.
         *
         * @param vendorKey               Vendor key for the verification script.
         * @param verificationScriptUrl   URL for the verification script.
         * @param verificationParameters  Verification parameters for the verification script.
         * @return The same instance of {@link Config} for chaining calls.
         */
        public Config withVerificationScript(String vendorKey,
                                             String verificationScriptUrl,
                                             String verificationParameters) {
            // Declares no throws clause, but can still throw the unchecked Error on a malformed
            // URL.
            try {
                verificationScripts.add(
                        o_2.a(vendorKey, new URL(verificationScriptUrl),
                                verificationParameters));
            } catch (MalformedURLException e) {
                throw new Error(e.getMessage());
            }

            return this;
        }

        /**
         * @param customReferenceData Custom reference data for the current OMID session.
         * @return The same instance of {@link Config} for chaining calls.
         */
        public Config withCustomReferenceData(String customReferenceData) {
            this.customReferenceData = customReferenceData;
            return this;
        }

    }

    /**
     * Builder class that constructs a new instance of {@link OpenMeasurementTracker} activity.
     */
    class Factory {

        public final String partnerName;
        public final String partnerVersion;
        public final BaseVideoView videoView;
        public Listener listener;
        /**
         * with() replaces this Config wholesale. create() reads its fields, so it must not be
         * null.
         */
        public Config config = new Config();

        /**
         * Creates a new {@link Factory} instance.
         *
         * @param partnerName name identifier for the video player.
         * @param partnerVersion version identifier for the video player.
         * @param videoView {@link BaseVideoView} to be monitored.
         */
        public Factory(final @O_2 String partnerName, final @O_2 String partnerVersion,
                final @O_2 BaseVideoView videoView) {
            // All three are required here so create() can use the video view's emitter and context
            // without checks.
            if (partnerName == null || partnerVersion == null || videoView == null) {
                throw new IllegalArgumentException("You must provide a partner name and" +
                        " version with a valid video view");
            }
            this.partnerName = partnerName;
            this.partnerVersion = partnerVersion;
            this.videoView = videoView;
        }

        /**
         * Instantiates a new {@link OpenMeasurementTracker} instance.
         * @return a new {@link OpenMeasurementTracker} instance.
         */
        public OpenMeasurementTracker create() {
            // Each call builds a new tracker sharing this factory's Config list and listener.
            return new SSAIOpenMeasurementTracker(this);
        }

        /**
         * Adds a {@link Listener} to receive {@link AdEventType}s dispatched by the {@link OpenMeasurementTracker}.
         * @param listener to be added.
         * @return the same instance of {@link Factory} for chaining calls.
         */
        public Factory listener(@O_2 Listener listener) {
            // Only one listener is held; a second call replaces the first. Trackers already
            // created keep the earlier one.
            this.listener = listener;
            return this;
        }

        /**
         * Lets the {@link Factory} know about a custom {@link Config} instance.
         * @param config instance of {@link Config}.
         * @return the same instance of {@link Factory} for chaining calls.
         */
        public Factory with(@O_2 OpenMeasurementTracker.Config config) {
            this.config = config;
            return this;
        }
    }

    /**
     * Interface definition for a callback to be invoked when a {@link AdEventType} is dispatched.
     */
    interface Listener {

        /**
         * Folks that are interested in {@link AdEventType} events have to add to implement the callback with this
         * callback interface and add a listener to the {@link OpenMeasurementTracker} instance.
         * @param adEventType {@link AdEventType} that's associated with the callback method.
         *
         * @see {@link OpenMeasurementTracker#addListener(Listener)}
         */
        void onEvent(AdEventType adEventType);

        /**
         * A callback method to be invoked just before the tracking starts.
         */
        void onStartTracking();

        /**
         * A callback method to be invoked just after the tracking stops.
         */
        void onStoppedTracking();
    }

    /**
     * An error to be thrown when a problem is encountered during the initialization processes.
     */
    final class Error extends RuntimeException {

        /**
         * Unchecked. Inside this interface and its implementers, Error means this class, not
         * java.lang.Error.
         */
        public Error(String message) {
            super(message);
        }

    }
}
