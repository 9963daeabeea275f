package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.brightcove.player.mediacontroller.animator.PreviewAnimator;
import com.brightcove.player.mediacontroller.animator.PreviewAnimatorImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * BrightcoveSeekBar implementation that provides a way to show a Thumbnail preview.
 */
public class BrightcovePreviewSeekBar extends BrightcoveSeekBar implements PreviewThumbnailView {

    /**
     * Default PreviewChangeListener attached when the preview is attached and the PreviewAnimator
     * and Thumbnail have been created.
     */
    @Nullable
    private DefaultPreviewChangeListener mDefaultPreviewChangeListener;

    /**
     * Parent of the ThumbnailView to remove it safely loaded.
     */
    @Nullable
    private ViewGroup mPreviewParent;

    /**
     * State of the preview.
     */
    private boolean mEnabled;

    /**
     * Flag to know whether the preview is being show or not.
     */
    private boolean mShowing;

    /**
     * ThumbnailView that is attached to this PreviewThumbnailView when attachPreviewFrameLayout
     * has been invoked.
     */
    @NonNull
    private final ThumbnailView mThumbnailView;

    /**
     * PreviewAnimator attached when attachPreviewFrameLayout has been invoked.
     */
    @Nullable
    private PreviewAnimator mPreviewAnimator;

    /**
     * Listeners of the user actions over the PreviewThumbnailView.
     */
    private List<OnPreviewChangeListener> mOnPreviewChangeListeners;

    /**
     * Loader of the bitmap into the ThumbnailView once showPreview() is invoked.
     */
    @NonNull
    private PreviewLoader mPreviewLoader;

    public BrightcovePreviewSeekBar(Context context) {
        this(context, null);
    }

    public BrightcovePreviewSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Additional constructor in charge of creating an instance of the ThumbnailView.
     */
    public BrightcovePreviewSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater previewInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false, so the thumbnail is only created here and is added to
        // a parent later by attachPreviewFrameLayout. While the constructor runs, this view has no
        // parent yet, so getParent() gives null.
        mThumbnailView = (ThumbnailView) previewInflater.inflate(R.layout.thumbnail_layout, (ViewGroup) getParent(), false);
        mOnPreviewChangeListeners = new ArrayList<>();
        // Preview enablement starts out equal to the View's own enabled state. After that,
        // setPreviewEnabled and setEnabled change them independently.
        setPreviewEnabled(isEnabled());
        // EMPTY stands in for "no loader" so the field is never null. setPreviewLoader replaces
        // it.
        mPreviewLoader = PreviewLoader.EMPTY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addOnPreviewChangeListener(@NonNull OnPreviewChangeListener listener) {
        Objects.requireNonNull(listener, "OnPreviewChangeListener must not be null");
        // Duplicates are ignored, so a listener added twice gets each event once and a single
        // remove detaches it.
        if (!mOnPreviewChangeListeners.contains(listener)) {
            mOnPreviewChangeListeners.add(listener);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attachPreviewFrameLayout(@NonNull FrameLayout parent,
                                         @NonNull BrightcoveControlBar controlBar) {
        // Kept so reset() can remove the thumbnail from this same parent. Call reset() before
        // attaching again, because the thumbnail can only have one parent at a time.
        this.mPreviewParent = parent;
        // This FrameLayout does not have MATCH_PARENT as width and height
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mThumbnailView.getThumbnailWidth(), mThumbnailView.getThumbnailHeight());
        parent.addView(mThumbnailView, params);

        mPreviewAnimator = new PreviewAnimatorImpl(parent, this, controlBar);

        // Always a new instance of the default listener because the PreviewAnimator has been
        // recreated and the previous listener must be cleaned up.
        if (mDefaultPreviewChangeListener != null) {
            // Removing it from the listeners of this PreviewThumbnailView.
            removeOnPreviewChangeListener(mDefaultPreviewChangeListener);
        }

        // The new listener takes the loader set so far, so a loader supplied before attaching is
        // not lost.
        mDefaultPreviewChangeListener = new DefaultPreviewChangeListener(mThumbnailView, mPreviewAnimator);
        mDefaultPreviewChangeListener.setPreviewLoader(mPreviewLoader);
        addOnPreviewChangeListener(mDefaultPreviewChangeListener);

        // The thumbnail starts invisible, and the animator's show() reveals it.
        mThumbnailView.setVisibility(View.INVISIBLE);
        setEnabled(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public ThumbnailView getThumbnailView() {
        return mThumbnailView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hidePreview() {
        // Hides at most once per show. Before attach or after reset there is no animator, so
        // nothing happens and mShowing keeps its value.
        if (mShowing && mPreviewAnimator != null) {
            mPreviewAnimator.hide();
            this.mShowing = false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPreviewEnabled() {
        return mEnabled;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isShowingPreview() {
        return mShowing;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBrightcoveProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Listeners are called in the order they were added. A listener must not add or remove
        // listeners during the callback, since the list is being iterated.
        for (OnPreviewChangeListener onPreviewChangeListener : mOnPreviewChangeListeners) {
            onPreviewChangeListener.onPreview(this, progress, fromUser);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBrightcoveStartTrackingTouch(SeekBar seekBar) {
        for (OnPreviewChangeListener onPreviewChangeListener : mOnPreviewChangeListeners) {
            // Start and stop events report the seek bar's current progress rather than a passed-in
            // value.
            onPreviewChangeListener.onStartPreview(this, seekBar.getProgress());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBrightcoveStopTrackingTouch(SeekBar seekBar) {
        for (OnPreviewChangeListener onPreviewChangeListener : mOnPreviewChangeListeners) {
            onPreviewChangeListener.onStopPreview(this, seekBar.getProgress());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeOnPreviewChangeListener(@NonNull OnPreviewChangeListener listener) {
        Objects.requireNonNull(listener, "OnPreviewChangeListener must not be null");
        mOnPreviewChangeListeners.remove(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset() {
        // Detaches the thumbnail and the default listener and drops the animator. Listeners added
        // by callers stay registered.
        this.setEnabled(false);
        if (mPreviewParent != null) {
            mPreviewParent.removeView(mThumbnailView);
            mPreviewParent = null;
        }

        if (mDefaultPreviewChangeListener != null) {
            removeOnPreviewChangeListener(mDefaultPreviewChangeListener);
            mDefaultPreviewChangeListener = null;
        }

        mPreviewAnimator = null;
        // The loader goes back to EMPTY, so setPreviewLoader must be called again after the next
        // attach.
        mPreviewLoader = PreviewLoader.EMPTY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPreviewEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPreviewLoader(@NonNull PreviewLoader previewLoader) {
        Objects.requireNonNull(previewLoader, "PreviewLoader must not be null");
        this.mPreviewLoader = previewLoader;
        // Forwarded so an already attached listener uses the new loader without attaching again.
        if (mDefaultPreviewChangeListener != null) {
            mDefaultPreviewChangeListener.setPreviewLoader(previewLoader);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only INVISIBLE hides the preview; GONE and VISIBLE leave it as it is.
        if (visibility == View.INVISIBLE) {
            hidePreview();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showPreview() {
        // Shows at most once until hidden again. Without an animator the call does nothing.
        if (!mShowing && mPreviewAnimator != null) {
            mPreviewAnimator.show();
            this.mShowing = true;
        }
    }

    /**
     * Default and base implementation of the OnPreviewChangeListener that does the following in
     * the provided events:
     * <p>
     * onStartPreview(PreviewThumbnailView, int)
     * Asks the PreviewLoader to load the TimedThumbnail image from the progress value in the
     * ThumbnailView.
     * <p>
     * onPreview(PreviewThumbnailView, int, boolean)
     * Same as the above but also asks the PreviewAnimator to move the ThumbnailView.
     */
    public class DefaultPreviewChangeListener implements OnPreviewChangeListener {

        /**
         * ThumbnailView to be updated.
         */
        @NonNull
        private final ThumbnailView thumbnailView;

        /**
         * PreviewLoader that loads the images into the PreviewImageView from the source.
         */
        @NonNull
        private PreviewLoader previewLoader;

        /**
         * PreviewAnimator that animates the ThumbnailView.
         */
        @NonNull
        private final PreviewAnimator previewAnimator;

        /**
         * Constructor that stores the values of the PreviewAnimator and ThumbnailView.
         */
        private DefaultPreviewChangeListener(@NonNull ThumbnailView thumbnailView, @NonNull PreviewAnimator previewAnimator) {
            Objects.requireNonNull(previewAnimator, "PreviewAnimator must not be null");
            this.previewAnimator = previewAnimator;
            Objects.requireNonNull(thumbnailView, "ThumbnailView must not be null");
            this.thumbnailView = thumbnailView;
            previewLoader = PreviewLoader.EMPTY;
        }

        /**
         * Sets the PreviewLoader that will load the images into the ThumbnailView.
         */
        private void setPreviewLoader(@NonNull PreviewLoader previewLoader) {
            Objects.requireNonNull(previewLoader, "PreviewLoader must not be null");
            this.previewLoader = previewLoader;
        }

        /**
         * onPreview(PreviewThumbnailView, int, boolean)
         * Same as onStartPreview(PreviewThumbnailView, int) but also asks the PreviewAnimator to
         * move the ThumbnailView.
         */
        @Override
        public void onPreview(@NonNull PreviewThumbnailView previewView, int progress, boolean trackingTouch) {
            Objects.requireNonNull(previewView, "PreviewView must not be null");
            // Updates happen only while the user drags and the preview is showing; progress
            // changes from code are ignored.
            if (trackingTouch && previewView.isShowingPreview()) {
                previewAnimator.move();
                // getMax() is the enclosing seek bar's maximum.
                previewLoader.loadPreview(thumbnailView, progress, getMax());
            }
        }

        /**
         * onStartPreview(PreviewThumbnailView, int)
         * Tells the PreviewThumbnailView to show and PreviewLoader to load the thumbnail from the progress
         * of this SeekBar.
         */
        @Override
        public void onStartPreview(@NonNull PreviewThumbnailView previewView, int progress) {
            Objects.requireNonNull(previewView, "PreviewView must not be null");
            // Only the show step is gated by isPreviewEnabled. onStopPreview hides a showing
            // preview even when preview is disabled.
            if (previewView.isPreviewEnabled()) {
                previewView.showPreview();
                previewLoader.loadPreview(thumbnailView, progress, getMax());
            }
        }

        /**
         * Stops the preview on the ThumbnailView if it is being shown.
         */
        @Override
        public void onStopPreview(@NonNull PreviewThumbnailView previewView, int progress) {
            Objects.requireNonNull(previewView, "PreviewView must not be null");
            if (previewView.isShowingPreview()) {
                previewView.hidePreview();
            }
        }
    }
}
