/*
 * The static fields are the one receiver state every shadow reads and writes, and they outlive a
 * test until reset() runs through the CastContext shadow's resetter. Each listener list is copied
 * before callbacks run, so a listener may unregister itself while being called.
 */
package castreceiver;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for a Cast receiver and for the Play services side of the Cast framework, which
 * Robolectric does not have. One receiver device ("Living Room TV") is offered to the media router
 * as a cast route; picking it (or {@link #connect()}) starts a session. The session accepts the
 * sender's load, then reports its media status, position and end only as the sender's own calls
 * (load, play, pause, seek, stop, volume) move them: nothing plays on by itself. A seek to the end
 * finishes the item. The framework classes reach this state through the shadows in
 * {@link CastFrameworkShadows}; a test that wants the receiver lists them in its Robolectric config.
 */
public final class CastReceiverStandIn {
    public static final String DEVICE_NAME = "Living Room TV";
    /** Every title the stand-in plays lasts this long. */
    public static final long DURATION_MS = 45L * 60L * 1000L;

    static Context context;
    static CastOptions options;
    static String receiverApplicationId;
    static CastContext castContext;
    static SessionManager sessionManager;
    static CastSession session;
    static RemoteMediaClient client;
    static int castState = CastState.NOT_CONNECTED;

    static final List<CastStateListener> stateListeners = new ArrayList<>();
    static final List<SessionManagerListener<CastSession>> sessionListeners = new ArrayList<>();
    static final List<RemoteMediaClient.Callback> callbacks = new ArrayList<>();
    static final Map<RemoteMediaClient.ProgressListener, Long> progressListeners = new LinkedHashMap<>();
    static final List<Cast.Listener> castListeners = new ArrayList<>();

    static boolean connected;
    static MediaLoadRequestData lastLoad;
    static MediaInfo mediaInfo;
    static int playerState = MediaStatus.PLAYER_STATE_IDLE;
    static int idleReason = MediaStatus.IDLE_REASON_NONE;
    static long position;
    static double volume = 0.5;
    static boolean muted;
    static final List<String> commands = new ArrayList<>();
    static StandInRouteProvider routeProvider;

    private CastReceiverStandIn() {
    }

    /** The user picks the receiver: a session starts, as after choosing it in the route chooser. */
    public static void connect() {
        // The session starts synchronously: onSessionStarting and onSessionStarted both fire
        // inside this call, and starting never fails, unlike a real connection.
        if (connected || sessionManager == null) return;
        setCastState(CastState.CONNECTING);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(sessionListeners)) l.onSessionStarting(session);
        connected = true;
        commands.add("connect");
        setCastState(CastState.CONNECTED);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(sessionListeners)) l.onSessionStarted(session, "stand-in-session");
    }

    /** The last load the receiver accepted, or null. */
    public static MediaLoadRequestData lastLoad() {
        return lastLoad;
    }

    /** What the sender asked of the receiver, in order ("load ID", "play", "pause", "seek MS", ...). */
    public static List<String> commands() {
        return new ArrayList<>(commands);
    }

    public static boolean isConnected() {
        return connected;
    }

    public static int playerState() {
        return playerState;
    }

    public static long position() {
        return position;
    }

    static void install(Context appContext, CastOptions castOptions) {
        context = appContext;
        options = castOptions;
        receiverApplicationId = castOptions.getReceiverApplicationId();
        routeProvider = new StandInRouteProvider(appContext);
        MediaRouter.getInstance(appContext).addProvider(routeProvider);
        routeProvider.publish();
    }

    static String receiverCategory() {
        String id = receiverApplicationId == null || receiverApplicationId.isEmpty()
                ? CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID
                : receiverApplicationId;
        return CastMediaControlIntent.categoryForCast(id);
    }

    static void setReceiverApplicationId(String id) {
        receiverApplicationId = id;
        if (routeProvider != null) routeProvider.publish();
    }

    static void end() {
        if (!connected) return;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(sessionListeners)) l.onSessionEnding(session);
        connected = false;
        commands.add("disconnect");
        mediaInfo = null;
        playerState = MediaStatus.PLAYER_STATE_IDLE;
        idleReason = MediaStatus.IDLE_REASON_NONE;
        position = 0L;
        setCastState(CastState.NOT_CONNECTED);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(sessionListeners)) l.onSessionEnded(session, 0);
        // Only on the main looper does ending also select the default route, taking the media
        // router off the receiver's route. Called from another thread, the route stays selected.
        if (Looper.myLooper() == Looper.getMainLooper() && context != null) {
            MediaRouter router = MediaRouter.getInstance(context);
            router.getDefaultRoute().select();
        }
    }

    static void load(MediaLoadRequestData request) {
        if (!connected) return;
        lastLoad = request;
        MediaInfo sent = request.getMediaInfo();
        // The receiver's copy keeps only the content ID, stream type, metadata and custom data and
        // sets the fixed duration, so other fields the sender set, such as the content URL, are
        // not reported back in its status.
        mediaInfo = new MediaInfo.Builder(sent.getContentId())
                .setStreamType(sent.getStreamType())
                .setMetadata(sent.getMetadata())
                .setCustomData(sent.getCustomData())
                .setStreamDuration(DURATION_MS)
                .build();
        commands.add("load " + sent.getContentId());
        position = Math.max(0L, request.getCurrentTime());
        idleReason = MediaStatus.IDLE_REASON_NONE;
        playerState = Boolean.FALSE.equals(request.getAutoplay()) ? MediaStatus.PLAYER_STATE_PAUSED : MediaStatus.PLAYER_STATE_PLAYING;
        statusChanged();
    }

    static void play() {
        command("play", MediaStatus.PLAYER_STATE_PLAYING);
    }

    static void pause() {
        command("pause", MediaStatus.PLAYER_STATE_PAUSED);
    }

    static void stop() {
        if (mediaInfo == null) return;
        commands.add("stop");
        mediaInfo = null;
        playerState = MediaStatus.PLAYER_STATE_IDLE;
        idleReason = MediaStatus.IDLE_REASON_CANCELED;
        statusChanged();
    }

    static void seek(long target) {
        if (mediaInfo == null) return;
        commands.add("seek " + target);
        position = Math.max(0L, Math.min(target, DURATION_MS));
        if (position >= DURATION_MS) {
            // The item has played to its end: the receiver goes idle and reports it finished.
            playerState = MediaStatus.PLAYER_STATE_IDLE;
            idleReason = MediaStatus.IDLE_REASON_FINISHED;
        }
        statusChanged();
    }

    static void setVolume(double value) {
        commands.add("volume " + value);
        volume = value;
        // The volume is stored as given, with no range check.
        for (Cast.Listener l : new ArrayList<>(castListeners)) l.onVolumeChanged();
    }

    static void setMute(boolean value) {
        commands.add(value ? "mute" : "unmute");
        muted = value;
        for (Cast.Listener l : new ArrayList<>(castListeners)) l.onVolumeChanged();
    }

    static MediaStatus mediaStatus() {
        // This returns null while nothing is loaded and no idle reason is set, for example right
        // after connect. After a stop it keeps reporting an idle, canceled status with no media.
        if (!connected || (mediaInfo == null && idleReason == MediaStatus.IDLE_REASON_NONE)) return null;
        return new MediaStatus.Builder()
                .setMediaInfo(mediaInfo)
                .setPlayerState(playerState)
                .setIdleReason(idleReason)
                .setStreamPosition(position)
                .setStreamVolume(volume)
                .setIsMute(muted)
                .setSupportedMediaCommands(MediaStatus.COMMAND_PAUSE | MediaStatus.COMMAND_SEEK
                        | MediaStatus.COMMAND_SET_VOLUME | MediaStatus.COMMAND_TOGGLE_MUTE)
                .build();
    }

    private static void command(String name, int state) {
        if (mediaInfo == null) return;
        commands.add(name);
        playerState = state;
        statusChanged();
    }

    private static void setCastState(int state) {
        castState = state;
        for (CastStateListener l : new ArrayList<>(stateListeners)) l.onCastStateChanged(state);
    }

    private static void statusChanged() {
        for (RemoteMediaClient.Callback c : new ArrayList<>(callbacks)) c.onStatusUpdated();
        long duration = mediaInfo == null ? 0L : DURATION_MS;
        for (RemoteMediaClient.ProgressListener l : new ArrayList<>(progressListeners.keySet())) {
            l.onProgressUpdated(position, duration);
        }
    }

    static void reset() {
        if (context != null && routeProvider != null) {
            MediaRouter.getInstance(context).removeProvider(routeProvider);
        }
        context = null;
        options = null;
        receiverApplicationId = null;
        castContext = null;
        sessionManager = null;
        session = null;
        client = null;
        castState = CastState.NOT_CONNECTED;
        stateListeners.clear();
        sessionListeners.clear();
        callbacks.clear();
        progressListeners.clear();
        castListeners.clear();
        connected = false;
        lastLoad = null;
        mediaInfo = null;
        playerState = MediaStatus.PLAYER_STATE_IDLE;
        idleReason = MediaStatus.IDLE_REASON_NONE;
        position = 0L;
        volume = 0.5;
        muted = false;
        commands.clear();
        routeProvider = null;
    }

    /** Offers the receiver to the media router; selecting its route starts the cast session. */
    static final class StandInRouteProvider extends MediaRouteProvider {
        StandInRouteProvider(Context context) {
            super(context);
        }

        void publish() {
            IntentFilter filter = new IntentFilter();
            filter.addCategory(receiverCategory());
            filter.addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
            MediaRouteDescriptor route = new MediaRouteDescriptor.Builder("stand-in-receiver", DEVICE_NAME)
                    .addControlFilter(filter)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                    .setConnectionState(MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED)
                    .setEnabled(true)
                    .build();
            setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(route).build());
        }

        @Override
        public RouteController onCreateRouteController(@NonNull String routeId) {
            return new RouteController() {
                @Override
                public void onSelect() {
                    connect();
                }

                @Override
                public void onUnselect(int reason) {
                    end();
                }
            };
        }
    }
}
