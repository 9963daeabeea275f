/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.view.BaseVideoView (the view that
 * holds the videos to play, their playback and the event emitter they share), which no registry
 * here serves. It is a plain stand-in: it decodes and draws nothing. It keeps a playhead that the
 * code's own calls move and emits the SDK's events for them, on the main thread:
 *  - add(video): the first video becomes current: willChangeVideo, then didSetSource and
 *    didSetVideo (sourceNotPlayable when the video has no source), then captionsLanguages when it
 *    has caption sources;
 *  - start(), pause(), seekTo(ms), stopPlayback() emit play, pause, seekTo and stop; the view's own
 *    default handling of those (which a listener may prevent, as the SDK's plugins do) moves the
 *    playhead and answers didPlay, didPause, didSeekTo and didStop;
 *  - while playing, the playhead follows the clock (SystemClock.uptimeMillis): every 500 ms a
 *    progress event carries it; at the video's duration playback stops with completed;
 *  - the duration is the video's until the stream's own length is read from its HLS playlist
 *    (HlsStreamLength), then that one, announced with videoDurationChanged.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.FrameLayout;

import com.brightcove.player.captioning.BrightcoveClosedCaptioningController;
import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.event.Default;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseVideoView extends FrameLayout {
    static final long PROGRESS_INTERVAL_MS = 500L;
    private static final DeliveryType[] SOURCE_PREFERENCE = {
            DeliveryType.DASH, DeliveryType.HLS, DeliveryType.MP4, DeliveryType.UNKNOWN};

    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::onProgressTick;
    private final List<Video> videos = new ArrayList<>();
    private final com.brightcove.player.display.VideoDisplayComponent videoDisplay =
            new com.brightcove.player.display.VideoDisplayComponent(this);
    private final com.brightcove.player.controller.SourceController sourceController =
            new com.brightcove.player.controller.SourceController();
    private final com.brightcove.player.controller.PlaybackController playbackController =
            new com.brightcove.player.controller.PlaybackController();
    private Video currentVideo;
    private Source currentSource;
    private boolean playing;
    private long playhead;
    private long lastTickUptime;
    private long streamDuration = -1L;
    private final BrightcoveClosedCaptioningController closedCaptioningController =
            new BrightcoveClosedCaptioningController();
    private boolean closedCaptioningEnabled;
    private String subtitleLocale;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        eventEmitter.on(EventType.PLAY, new PlayHandler());
        eventEmitter.on(EventType.PAUSE, new PauseHandler());
        eventEmitter.on(EventType.SEEK_TO, new SeekHandler());
        eventEmitter.on(EventType.STOP, new StopHandler());
        eventEmitter.on(EventType.ACTIVITY_PAUSED, new PauseHandler());
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    /** The renderer, the source selector holder and the playback controller that plugins use. */
    public com.brightcove.player.display.VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public com.brightcove.player.controller.SourceController getSourceController() {
        return sourceController;
    }

    public com.brightcove.player.controller.PlaybackController getPlaybackController() {
        return playbackController;
    }

    /** Adds a video to the list; the first one becomes the current video. */
    public void add(Video video) {
        videos.add(video);
        if (currentVideo == null) {
            setCurrentVideo(video);
        }
    }

    public List<Video> getList() {
        return videos;
    }

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public Source getCurrentSource() {
        return currentSource;
    }

    /** Stops playback and forgets every video. */
    public void clear() {
        handler.removeCallbacks(progressTick);
        playing = false;
        playhead = 0;
        streamDuration = -1L;
        videos.clear();
        currentVideo = null;
        currentSource = null;
    }

    public void start() {
        eventEmitter.emit(EventType.PLAY, videoProperties());
    }

    public void pause() {
        eventEmitter.emit(EventType.PAUSE, videoProperties());
    }

    public void stopPlayback() {
        eventEmitter.emit(EventType.STOP, videoProperties());
    }

    public void seekTo(int positionMs) {
        seekTo((long) positionMs);
    }

    public void seekTo(long positionMs) {
        Map<String, Object> properties = videoProperties();
        properties.put("seekPosition", (int) positionMs);
        properties.put("seekPositionLong", positionMs);
        eventEmitter.emit(EventType.SEEK_TO, properties);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        return (int) getCurrentPositionLong();
    }

    public long getCurrentPositionLong() {
        advancePlayhead();
        return playhead;
    }

    /** Milliseconds; -1 while no video with a known duration is set. */
    public int getDuration() {
        return (int) getDurationLong();
    }

    public long getDurationLong() {
        return currentVideo == null ? -1L : streamDuration > 0 ? streamDuration : currentVideo.getDurationLong();
    }

    public BrightcoveClosedCaptioningController getClosedCaptioningController() {
        return closedCaptioningController;
    }

    public void setClosedCaptioningEnabled(boolean enabled) {
        // Only the flag is stored here, and nothing reads it back but the getter. In the SDK's
        // view, turning closed captions on or off changes whether captions are shown over the
        // video.
        closedCaptioningEnabled = enabled;
    }

    public boolean isClosedCaptioningEnabled() {
        return closedCaptioningEnabled;
    }

    public void setSubtitleLocale(String locale) {
        // The locale is only kept for getSubtitleLocale. It does not pick a caption track, unlike
        // the SDK's view, where the locale chooses which captions are shown.
        subtitleLocale = locale;
    }

    public String getSubtitleLocale() {
        return subtitleLocale;
    }

    private void setCurrentVideo(Video video) {
        Map<String, Object> change = new HashMap<>();
        change.put("currentVideo", currentVideo);
        change.put("nextVideo", video);
        eventEmitter.emit(EventType.WILL_CHANGE_VIDEO, change);
        handler.removeCallbacks(progressTick);
        playing = false;
        playhead = 0;
        streamDuration = -1L;
        currentVideo = video;
        currentSource = selectSource(video);
        if (currentSource == null) {
            Map<String, Object> properties = videoProperties();
            properties.put("error", new NoSourceFoundException());
            eventEmitter.emit(EventType.SOURCE_NOT_PLAYABLE, properties);
            return;
        }
        Map<String, Object> properties = videoProperties();
        properties.put("source", currentSource);
        eventEmitter.emit(EventType.DID_SET_SOURCE, properties);
        eventEmitter.emit(EventType.DID_SET_VIDEO, videoProperties());
        String url = currentSource.getUrl();
        new Thread(() -> {
            long length = HlsStreamLength.read(url);
            if (length > 0) {
                handler.post(() -> onStreamLength(video, length));
            }
        }, "stream-length").start();
        Object captions = video.getProperties().get(Video.CAPTION_SOURCES);
        if (captions instanceof List && !((List<?>) captions).isEmpty()) {
            List<String> languages = new ArrayList<>();
            for (Object caption : (List<?>) captions) {
                Object format = caption instanceof Pair ? ((Pair<?, ?>) caption).second : null;
                if (format instanceof com.brightcove.player.captioning.BrightcoveCaptionFormat) {
                    languages.add(((com.brightcove.player.captioning.BrightcoveCaptionFormat) format).language());
                }
            }
            Map<String, Object> languageProperties = new HashMap<>();
            languageProperties.put("languages", languages);
            eventEmitter.emit(EventType.CAPTIONS_LANGUAGES, languageProperties);
        }
    }

    private void onStreamLength(Video video, long length) {
        if (currentVideo != video) {
            return;
        }
        streamDuration = length;
        Map<String, Object> properties = videoProperties();
        properties.put(Event.DURATION, (int) length);
        properties.put("durationLong", length);
        eventEmitter.emit(EventType.VIDEO_DURATION_CHANGED, properties);
    }

    /**
     * The source is picked from a fixed order (DASH, then HLS, then MP4, then UNKNOWN), taking the
     * first source of the first non-empty collection; the SourceController and the
     * VideoDisplayComponent held here play no part in it. In the SDK's view a source selector
     * makes that choice instead.
     */
    private static Source selectSource(Video video) {
        for (DeliveryType type : SOURCE_PREFERENCE) {
            SourceCollection collection = video.getSourceCollections().get(type);
            if (collection != null && !collection.getSources().isEmpty()) {
                return collection.getSources().iterator().next();
            }
        }
        return null;
    }

    private Map<String, Object> videoProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put(Event.VIDEO, currentVideo);
        return properties;
    }

    private Map<String, Object> playheadProperties() {
        Map<String, Object> properties = videoProperties();
        long duration = getDurationLong();
        properties.put("playheadPosition", (int) playhead);
        properties.put("playheadPositionLong", playhead);
        properties.put("progressBarPlayheadPosition", (int) playhead);
        properties.put("progressBarPlayheadPositionLong", playhead);
        properties.put(Event.DURATION, (int) duration);
        properties.put("durationLong", duration);
        return properties;
    }

    private void advancePlayhead() {
        if (!playing) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        playhead += now - lastTickUptime;
        lastTickUptime = now;
        long duration = getDurationLong();
        if (duration > 0 && playhead > duration) {
            playhead = duration;
        }
    }

    private void onProgressTick() {
        if (!playing) {
            return;
        }
        advancePlayhead();
        eventEmitter.emit(EventType.PROGRESS, playheadProperties());
        long duration = getDurationLong();
        if (duration > 0 && playhead >= duration) {
            playing = false;
            eventEmitter.emit(EventType.COMPLETED, playheadProperties());
            return;
        }
        handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    @Default
    private final class PlayHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            if (currentSource == null || playing) {
                return;
            }
            long duration = getDurationLong();
            if (duration > 0 && playhead >= duration) {
                playhead = 0;
            }
            playing = true;
            lastTickUptime = SystemClock.uptimeMillis();
            eventEmitter.emit(EventType.DID_PLAY, playheadProperties());
            handler.removeCallbacks(progressTick);
            handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
        }
    }

    @Default
    private final class PauseHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            if (!playing) {
                return;
            }
            advancePlayhead();
            playing = false;
            handler.removeCallbacks(progressTick);
            eventEmitter.emit(EventType.DID_PAUSE, playheadProperties());
        }
    }

    @Default
    private final class SeekHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            if (currentSource == null) {
                return;
            }
            long from = getCurrentPositionLong();
            long target = event.properties.containsKey("seekPositionLong")
                    ? event.getLongProperty("seekPositionLong") : event.getIntegerProperty("seekPosition");
            long duration = getDurationLong();
            playhead = Math.max(0L, duration > 0 ? Math.min(target, duration) : target);
            lastTickUptime = SystemClock.uptimeMillis();
            Map<String, Object> properties = playheadProperties();
            properties.put("seekPosition", (int) target);
            properties.put("seekPositionLong", target);
            properties.put("fromSeekPosition", (int) from);
            properties.put("fromSeekPositionLong", from);
            eventEmitter.emit(EventType.DID_SEEK_TO, properties);
        }
    }

    @Default
    private final class StopHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            advancePlayhead();
            playing = false;
            handler.removeCallbacks(progressTick);
            eventEmitter.emit(EventType.DID_STOP, playheadProperties());
        }
    }
}
