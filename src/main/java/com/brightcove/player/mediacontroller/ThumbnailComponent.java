package com.brightcove.player.mediacontroller;

import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.SDKUtils;
import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * Thumbnail view component allows you to show video playback previews while
 * scrubbing video using a preview thumbnail image (If available).
 */
@ListensFor(events = {"didSetVideo",
        "configurationChanged",
        "restoreDefaultMediaController"
})
@Emits(events = {"thumbnailFormatSelected",
        "seekControllerConfiguration"})
public final class ThumbnailComponent extends AbstractComponent {

    // 3000 ms, used for both the short and the long seek step.
    private static final int DEFAULT_TV_SEEK_TIME = (int) TimeUnit.SECONDS.toMillis(3L);
    /**
     * Default wait time is 1s.
     */
    private static final int DEFAULT_TV_ON_HOLD_WAIT_TIME = (int) TimeUnit.SECONDS.toMillis(1L);
    /**
     * Default update frequency is 100ms.
     */
    private static final int DEFAULT_TV_ON_HOLD_UPDATE_FREQUENCY_TIME = 100;
    /**
     * Percentage will be set to 1.
     */
    private static final int DEFAULT_TV_SEEK_PERCENTAGE = 1;

    @NonNull
    private final BaseVideoView mBaseVideoView;

    @Nullable
    private PreviewThumbnailView mPreviewThumbnailView;

    @NonNull
    private PreviewLoader mPreviewLoader;

    @NonNull
    private PreviewThumbnailFormatSelector mPreviewThumbnailFormatSelector;

    @NonNull
    private ThumbnailDocumentCreator mThumbnailDocumentCreator;

    /**
     * Instantiates a new ThumbnailComponent.
     *
     * @param baseVideoView to be used by ThumbnailComponent instance.
     */
    public ThumbnailComponent(@NonNull BaseVideoView baseVideoView) {
        // Defaults are created here, so the non-null getters hold from construction.
        super(baseVideoView.getEventEmitter(), ThumbnailComponent.class);
        mBaseVideoView = baseVideoView;
        mPreviewLoader = DefaultPreviewLoader.createDefault(baseVideoView.getContext());
        mPreviewThumbnailFormatSelector = ScreenSizeThumbnailFormatSelector.create(
                baseVideoView.getContext());
        mThumbnailDocumentCreator = new DefaultThumbnailDocumentCreator();
    }

    /**
     * Emit an event when the previewThumbnailFormatSelector is selected.
     *
     * @param previewThumbnailFormat the selected image as a PreviewThumbnailFormat.
     */
    private void emitThumbnailFormatSelected(PreviewThumbnailFormat previewThumbnailFormat) {
        // The key says selector, but the value is the selected format; listeners read it under
        // this name.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(
                "previewThumbnailFormatSelector",
                previewThumbnailFormat
        );
        getEventEmitter().emit("thumbnailFormatSelected", hashMap);
    }

    /**
     * Loads WEBVTT preview thumbnail when thumbnail component is created for a {@link Video}.
     *
     * @param video to get all the preview thumbnail images from.
     */
    private void loadPreviewThumbnails(@NonNull Video video) {
        // Throws NullPointerException on null; the didSetVideo listener already skips null videos.
        Objects.requireNonNull(video, "Video cannot be null");
        // The default selector sorts the list it is given.
        final List<PreviewThumbnailFormat> previewThumbnailSources = video.getPreviewThumbnailSources();
        final PreviewThumbnailFormat previewThumbnailFormat =
                mPreviewThumbnailFormatSelector.select(previewThumbnailSources);
        // Emitted before any loading starts, including when the selection is EMPTY.
        emitThumbnailFormatSelected(previewThumbnailFormat);
        // This is an identity check against the EMPTY instance; any other format object, even an
        // empty-looking one, goes down the loading path.
        if (previewThumbnailFormat == PreviewThumbnailFormat.EMPTY) {
            // The loader receives EMPTY on the calling thread, before this method returns.
            mPreviewLoader.setThumbnailDocument(ThumbnailDocument.EMPTY);
        } else {
            // The callback reads mPreviewLoader when the document arrives, so a loader set in the
            // meantime receives it. The creator, by contrast, is captured now.
            final LoadPreviewThumbnailTask loadPreviewThumbnailTask =
                    new LoadPreviewThumbnailTask(
                            this.mThumbnailDocumentCreator,
                            thumbnailDocument -> mPreviewLoader.setThumbnailDocument(thumbnailDocument)
                    );
            loadPreviewThumbnailTask.execute(previewThumbnailFormat);
        }
        // Runs on every loaded video in TV mode, re-emitting the seek configuration each time.
        if (SDKUtils.checkTvMode(mBaseVideoView.getContext())) {
            setupTelevisionMode();
        }
    }

    // Called again on configurationChanged and restoreDefaultMediaController, so the previous view
    // is reset before being replaced. Throws IllegalStateException if the controller's seek bar
    // does not implement PreviewThumbnailView.
    private void setPreviewThumbnailController(BrightcoveMediaController mediaController) {

        if (mPreviewThumbnailView != null) {
            mPreviewThumbnailView.reset();
        }
        final BrightcoveSeekBar brightcoveSeekBar =
                mediaController.getBrightcoveSeekBar();
        if (brightcoveSeekBar instanceof PreviewThumbnailView) {
            mPreviewThumbnailView = (PreviewThumbnailView) brightcoveSeekBar;
            // The loader is set before the frame layout is attached.
            mPreviewThumbnailView.setPreviewLoader(mPreviewLoader);
        } else {
            throw new IllegalStateException("Brightcove controller does not support thumbnail scrubbing");
        }
        mPreviewThumbnailView.attachPreviewFrameLayout(
                mBaseVideoView,
                mediaController.getBrightcoveControlBar()
        );
    }

    /**
     * @return {@link PreviewLoader} instance which is used to draw
     * preview {@link android.graphics.Bitmap} from a {@link ThumbnailDocument}.
     */
    @NonNull
    public PreviewLoader getPreviewLoader() {
        return mPreviewLoader;
    }

    /**
     * @return {@link ThumbnailDocumentCreator} instance which is used to create a {@link ThumbnailDocument}
     * from a {@link TimedThumbnail} List.
     */
    @NonNull
    public ThumbnailDocumentCreator getThumbnailDocumentCreator() {
        return mThumbnailDocumentCreator;
    }

    /**
     * @param previewLoader the {@link PreviewLoader} which is used to draw
     *                      preview {@link android.graphics.Bitmap} from a
     *                      {@link ThumbnailDocument}, default is
     *                      {@link DefaultPreviewLoader}.
     */
    public void setPreviewLoader(@NonNull PreviewLoader previewLoader) {
        // Also pushed to the current view. A view attached later gets it through
        // setPreviewThumbnailController.
        Objects.requireNonNull(previewLoader, "PreviewLoader cannot be null");
        mPreviewLoader = previewLoader;
        if (mPreviewThumbnailView != null) {
            mPreviewThumbnailView.setPreviewLoader(mPreviewLoader);
        }
    }

    /**
     * @param thumbnailDocumentCreator the {@link ThumbnailDocumentCreator} which is
     *                                 used to create a {@link ThumbnailDocument}
     *                                 from a {@link TimedThumbnail} List,
     *                                 default is {@link DefaultThumbnailDocumentCreator}.
     */
    public void setThumbnailDocumentCreator(@NonNull ThumbnailDocumentCreator thumbnailDocumentCreator) {
        Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
        // Affects only later loads; a task already started keeps the creator it captured.
        mThumbnailDocumentCreator = thumbnailDocumentCreator;
    }

    /**
     * @param previewThumbnailFormatSelector the {@link PreviewThumbnailFormatSelector} to be
     *                                       used on the selection of the {@link PreviewThumbnailFormat},
     *                                       default is {@link ScreenSizeThumbnailFormatSelector}.
     */
    public void setThumbnailFormatSelector(
            @NonNull PreviewThumbnailFormatSelector previewThumbnailFormatSelector) {
        Objects.requireNonNull(previewThumbnailFormatSelector, "PreviewThumbnailFormatSelector cannot be null");
        // Used from the next didSetVideo on.
        mPreviewThumbnailFormatSelector = previewThumbnailFormatSelector;
    }

    /**
     * Helper method to set up the {@link PreviewThumbnailView} mechanism.
     * <p>
     * This adds a new MediaController object to the BaseVideoView that is
     * compatible with the current
     * {@code media_controller_with_preview} layout. It depends
     * on the existence of a preview thumbnail view to work with.
     */
    public void setupPreviewThumbnailController() {
        // The same controller is reattached on configuration and restore events. Each call to this
        // method registers another set of listeners.
        final BrightcoveMediaController controller = new BrightcoveMediaController(
                mBaseVideoView,
                R.layout.media_controller_with_preview
        );
        setPreviewThumbnailController(controller);
        addListener("didSetVideo", event -> {
            Video video = event.getProperty("video", Video.class);
            if (video != null) {
                loadPreviewThumbnails(video);
            }
        });
        addListener("configurationChanged", event -> setPreviewThumbnailController(controller));
        addListener("restoreDefaultMediaController", event -> setPreviewThumbnailController(controller));
    }

    /**
     * Sets the behaviour of the {@link PreviewThumbnailView} to fast forward
     * or rewind 3 seconds with 1% of increase on the progress bar with an onHold behaviour
     * of 100ms of time updates and a 1 second waiting before trigger the onhold.
     */
    @VisibleForTesting
    public void setupTelevisionMode() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekDefault", DEFAULT_TV_SEEK_TIME);
        properties.put("seekDefaultLong", DEFAULT_TV_SEEK_TIME);
        properties.put("seekPercentage", DEFAULT_TV_SEEK_PERCENTAGE);
        properties.put("seekOnHoldWaitTime", DEFAULT_TV_ON_HOLD_WAIT_TIME);
        properties.put("seekOnHoldUpdateFreq", DEFAULT_TV_ON_HOLD_UPDATE_FREQUENCY_TIME);
        eventEmitter.emit("seekControllerConfiguration", properties);
    }
}
