/*
 * Places a preview thumbnail view just above a control bar and fades it in when shown, while
 * hiding it at once with no animation. show calls move first, so the view already has its final
 * position before it becomes visible. move takes the horizontal position from the base class's
 * getFrameX and the vertical position from the control bar's Y.
 */
package com.brightcove.player.mediacontroller.animator;

import android.view.View;
import android.view.ViewGroup;

import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.brightcove.player.mediacontroller.PreviewThumbnailView;
import com.brightcove.player.mediacontroller.R;

/**
 * A preview UI animator implementation for bottom placement and synchronous hiding.
 */
public class PreviewAnimatorImpl extends PreviewAnimator {

    /**
     * Duration in milliseconds for preview thumbnail fading in.
     */
    private static final int ALPHA_DURATION = 200;

    private BrightcoveControlBar brightcoveControlBar;

    /**
     * Bottom offset for preview thumbnail.
     */
    private float previewThumbnailBottomOffset;

    public PreviewAnimatorImpl(ViewGroup parentViewGroup, PreviewThumbnailView previewFrameLayout, BrightcoveControlBar brightcoveControlBar) {
        super(parentViewGroup, previewFrameLayout);
        this.brightcoveControlBar = brightcoveControlBar;
        previewThumbnailBottomOffset = parentViewGroup.getResources().getDimension(R.dimen.preview_thumbnail_view_bottom_offset);
    }

    @Override
    public void hide() {
        // Hiding is immediate, and INVISIBLE keeps the view's layout space.
        previewFrameLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void move() {
        previewFrameLayout.setX(getFrameX());
        // The view's bottom sits the offset above the bar's top, e.g. bar Y 900, height 120,
        // offset 16 gives Y 764.
        previewFrameLayout.setY(brightcoveControlBar.getY() - previewFrameLayout.getHeight() - previewThumbnailBottomOffset);
    }

    @Override
    public void show() {
        move();
        // Alpha is reset first so every fade starts from transparent, even when a previous fade
        // was cut short.
        previewFrameLayout.setAlpha(0.0f);
        previewFrameLayout.setVisibility(View.VISIBLE);
        // A running fade is cancelled, and the listener is cleared, so an earlier animation on the
        // same view animator cannot interfere with this one.
        previewFrameLayout.animate().cancel();
        previewFrameLayout.animate()
                .setDuration(ALPHA_DURATION)
                .alpha(1.0f)
                .setListener(null);
    }
}
