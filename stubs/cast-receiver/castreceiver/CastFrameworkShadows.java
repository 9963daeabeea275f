/*
 * Each shadow forwards the Cast framework call it replaces to static state in CastReceiverStandIn.
 * As a result, the CastContext, SessionManager, CastSession and RemoteMediaClient built on the
 * first getSharedInstance(Context) all read and write one shared receiver until the resetter
 * clears it.
 */
package castreceiver;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

import java.lang.reflect.Constructor;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Robolectric shadows that give the Cast framework's public API the Play services side it lacks
 * here, backed by {@link CastReceiverStandIn}. A test that wants a receiver lists them with the
 * framework's package instrumented (their constructors name the framework's internal types of
 * version 22.1.0, whose bodies need Play services and are skipped):
 * {@code @Config(shadows = {...}, instrumentedPackages = "com.google.android.gms.cast.framework")}.
 * Without them the real framework runs and fails to start, as on a phone without Play services.
 */
public final class CastFrameworkShadows {
    private CastFrameworkShadows() {
    }

    private static <T> T build(Class<T> type, Object... args) {
        try {
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                // Robolectric's instrumentation may add constructors; take the one the arguments fit.
                if (constructor.getParameterCount() != args.length) continue;
                constructor.setAccessible(true);
                return type.cast(constructor.newInstance(args));
            }
            throw new IllegalStateException("No constructor of " + type + " takes " + args.length + " arguments");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the app's OptionsProvider from its manifest, as the framework does. */
    private static CastOptions readOptions(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            String name = meta == null ? null : meta.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY);
            if (name == null) throw new IllegalStateException("No OptionsProvider in the manifest");
            OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
            return provider.getCastOptions(context);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    @Implements(value = CastContext.class)
    public static class ShadowCastContext {
        @Implementation
        protected void __constructor__(Context context, CastOptions options, List<?> providers,
                com.google.android.gms.internal.cast.zzbf router, com.google.android.gms.cast.internal.zzn client) {
        }

        @Implementation
        public static CastContext getSharedInstance(Context context) {
            if (CastReceiverStandIn.castContext == null) {
                Context app = context.getApplicationContext();
                CastOptions options = readOptions(app);
                CastReceiverStandIn.castContext = build(CastContext.class, app, options, null, null, null);
                CastReceiverStandIn.sessionManager = build(SessionManager.class, null, app);
                CastReceiverStandIn.session = build(CastSession.class, app, "cast", "stand-in-session", options, null, null);
                CastReceiverStandIn.client = build(RemoteMediaClient.class, (Object) null);
                CastReceiverStandIn.install(app, options);
            }
            return CastReceiverStandIn.castContext;
        }

        @Implementation
        public static CastContext getSharedInstance() {
            return CastReceiverStandIn.castContext;
        }

        @Implementation
        public int getCastState() {
            return CastReceiverStandIn.castState;
        }

        @Implementation
        public void addCastStateListener(CastStateListener listener) {
            CastReceiverStandIn.stateListeners.add(listener);
        }

        @Implementation
        public void removeCastStateListener(CastStateListener listener) {
            CastReceiverStandIn.stateListeners.remove(listener);
        }

        @Implementation
        public SessionManager getSessionManager() {
            return CastReceiverStandIn.sessionManager;
        }

        @Implementation
        public CastOptions getCastOptions() {
            return CastReceiverStandIn.options;
        }

        @Implementation
        public void setReceiverApplicationId(String applicationId) {
            CastReceiverStandIn.setReceiverApplicationId(applicationId);
        }

        @Implementation
        public MediaRouteSelector getMergedSelector() {
            return new MediaRouteSelector.Builder().addControlCategory(CastReceiverStandIn.receiverCategory()).build();
        }

        @Resetter
        public static void reset() {
            CastReceiverStandIn.reset();
        }
    }

    @Implements(value = CastButtonFactory.class)
    public static class ShadowCastButtonFactory {
        @Implementation
        public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
            button.setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
        }
    }

    @Implements(value = SessionManager.class)
    public static class ShadowSessionManager {
        @Implementation
        protected void __constructor__(com.google.android.gms.cast.framework.zzay manager, Context context) {
        }

        @Implementation
        public CastSession getCurrentCastSession() {
            return CastReceiverStandIn.connected ? CastReceiverStandIn.session : null;
        }

        @Implementation
        public Session getCurrentSession() {
            return getCurrentCastSession();
        }

        @SuppressWarnings("unchecked")
        @Implementation
        public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            CastReceiverStandIn.sessionListeners.add((SessionManagerListener<CastSession>) listener);
        }

        @Implementation
        public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            CastReceiverStandIn.sessionListeners.remove(listener);
        }

        @Implementation
        public void endCurrentSession(boolean stopCasting) {
            if (stopCasting) CastReceiverStandIn.stop();
            CastReceiverStandIn.end();
        }
    }

    @Implements(value = Session.class)
    public static class ShadowSession {
        @Implementation
        protected void __constructor__(Context context, String category, String sessionId) {
        }

        @Implementation
        public boolean isConnected() {
            return CastReceiverStandIn.connected;
        }

        @Implementation
        public boolean isDisconnected() {
            return !CastReceiverStandIn.connected;
        }
    }

    @Implements(value = CastSession.class)
    public static class ShadowCastSession extends ShadowSession {
        @Implementation
        protected void __constructor__(Context context, String category, String sessionId, CastOptions options,
                com.google.android.gms.internal.cast.zzbf router, com.google.android.gms.cast.framework.media.internal.zzu notifications) {
        }

        @Implementation
        public RemoteMediaClient getRemoteMediaClient() {
            return CastReceiverStandIn.client;
        }

        /**
         * Always null in this stub, even while connected, where the framework gives the connected
         * receiver's device.
         */
        @Implementation
        public CastDevice getCastDevice() {
            return null;
        }

        @Implementation
        public double getVolume() {
            return CastReceiverStandIn.volume;
        }

        @Implementation
        public void setVolume(double value) {
            CastReceiverStandIn.setVolume(value);
        }

        @Implementation
        public boolean isMute() {
            return CastReceiverStandIn.muted;
        }

        @Implementation
        public void setMute(boolean value) {
            CastReceiverStandIn.setMute(value);
        }

        @Implementation
        public void addCastListener(Cast.Listener listener) {
            CastReceiverStandIn.castListeners.add(listener);
        }

        @Implementation
        public void removeCastListener(Cast.Listener listener) {
            CastReceiverStandIn.castListeners.remove(listener);
        }
    }

    @Implements(value = RemoteMediaClient.class)
    public static class ShadowRemoteMediaClient {
        @Implementation
        protected void __constructor__(com.google.android.gms.cast.internal.zzar channel) {
        }

        /**
         * This returns null instead of the framework's PendingResult, so a caller that chains a
         * result callback onto it gets a NullPointerException. The same holds for play, pause,
         * stop and seek below.
         */
        @Implementation
        public PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaLoadRequestData request) {
            CastReceiverStandIn.load(request);
            return null;
        }

        @Implementation
        public PendingResult<RemoteMediaClient.MediaChannelResult> play() {
            CastReceiverStandIn.play();
            return null;
        }

        @Implementation
        public PendingResult<RemoteMediaClient.MediaChannelResult> pause() {
            CastReceiverStandIn.pause();
            return null;
        }

        @Implementation
        public PendingResult<RemoteMediaClient.MediaChannelResult> stop() {
            CastReceiverStandIn.stop();
            return null;
        }

        @Implementation
        public PendingResult<RemoteMediaClient.MediaChannelResult> seek(MediaSeekOptions options) {
            CastReceiverStandIn.seek(options.getPosition());
            return null;
        }

        @Implementation
        public MediaStatus getMediaStatus() {
            return CastReceiverStandIn.mediaStatus();
        }

        @Implementation
        public MediaInfo getMediaInfo() {
            return CastReceiverStandIn.connected ? CastReceiverStandIn.mediaInfo : null;
        }

        @Implementation
        public int getPlayerState() {
            return CastReceiverStandIn.playerState;
        }

        @Implementation
        public boolean isPlaying() {
            return CastReceiverStandIn.playerState == MediaStatus.PLAYER_STATE_PLAYING;
        }

        /**
         * The position does not advance while playing, unlike the framework, which extrapolates it
         * from the last status. Only load and seek move it here.
         */
        @Implementation
        public long getApproximateStreamPosition() {
            return CastReceiverStandIn.position;
        }

        @Implementation
        public long getStreamDuration() {
            return CastReceiverStandIn.mediaInfo == null ? 0L : CastReceiverStandIn.DURATION_MS;
        }

        @Implementation
        public long getApproximateLiveSeekableRangeEnd() {
            return 0L;
        }

        @Implementation
        public void registerCallback(RemoteMediaClient.Callback callback) {
            CastReceiverStandIn.callbacks.add(callback);
        }

        @Implementation
        public void unregisterCallback(RemoteMediaClient.Callback callback) {
            CastReceiverStandIn.callbacks.remove(callback);
        }

        /**
         * The period is stored but never used: listeners are called only when the sender's own
         * commands change the status, not on a timer as in the framework.
         */
        @Implementation
        public boolean addProgressListener(RemoteMediaClient.ProgressListener listener, long periodMs) {
            CastReceiverStandIn.progressListeners.put(listener, periodMs);
            return true;
        }

        @Implementation
        public void removeProgressListener(RemoteMediaClient.ProgressListener listener) {
            CastReceiverStandIn.progressListeners.remove(listener);
        }
    }
}
