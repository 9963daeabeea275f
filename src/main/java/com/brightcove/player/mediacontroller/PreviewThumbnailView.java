package com.brightcove.player.mediacontroller;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 *__ScrubBar__ or __ProgressBar__ that supports preview loading.
 *
 * @see PreviewLoader interface used to load the preview thumbnail to the
 * {@link ThumbnailView}.
 * @see ThumbnailView responsible to load the thumbnail.
 */
public interface PreviewThumbnailView {

  /**
   * Listen to the scrub bar change preview events, this events could be used to know when
   * the preview starts, stops or is showing.
   *
   * @see #isPreviewEnabled() to know if preview ir enabled or not.
   * @see #isShowingPreview() to know if the preview is showing or not.
   */
  interface OnPreviewChangeListener {

    /**
     * This event is fired when the user start to scroll or interact with
     * the ScrubBar or ProgressBar.
     *
     * @param previewThumbnailView the thumbnail view source.
     * @param progress progress in milliseconds.
     */
    void onStartPreview(@NonNull PreviewThumbnailView previewThumbnailView, int progress);

    /**
     * This event is fired when the time selector is moved.
     *
     * @param previewThumbnailView the thumbnail view source.
     * @param progress progress in milliseconds.
     * @param fromUser {@code true} if status was changed by the user, {@code false} otherwise.
     */
    void onPreview(@NonNull PreviewThumbnailView previewThumbnailView, int progress, boolean fromUser);

    /**
     * This event is fired when user stop scrolling or interacting with
     * the ScrubBar or ProgressBar.
     *
     * @param previewThumbnailView the thumbnail view source.
     * @param progress progress in milliseconds.
     */
    void onStopPreview(@NonNull PreviewThumbnailView previewThumbnailView, int progress);
  }

  /**
   * Direct ProgressBar's max progress getter.
   *
   * @return the bar progress max value in milliseconds as integer.
   */
  int getMax();

  /**
   * Direct ProgressBar's progress getter.
   *
   * @return the current progress in milliseconds as an integer.
   */
  int getProgress();

  /**
   * Returns the thumbnail offset desired to properly place the thumbnail
   * on the {@link PreviewThumbnailView}.
   *
   * @return the offset to be aligned with the thumb seek bar.
   */
  int getThumbOffset();

  /**
   * Registers a callback to be invoked when the progress level of the
   * SeekBar has changed.
   *
   * @param listener the callback that has the message.
   */
  void addOnPreviewChangeListener(@NonNull PreviewThumbnailView.OnPreviewChangeListener listener);

  /**
   * Attaches the layout containing the {@link ThumbnailView} that could be placed
   * on any location on the controller.
   *
   * @param viewGroup the {@link FrameLayout} containing the thumbnail view.
   * @param brightcoveControlBar the {@link BrightcoveControlBar} containing
   *                             elements of the controller.
   *
   * @see #removeOnPreviewChangeListener(OnPreviewChangeListener) to remove the listener
   * that was attached or added to the view.
   */
  void attachPreviewFrameLayout(@NonNull FrameLayout viewGroup,
      @NonNull BrightcoveControlBar brightcoveControlBar);

  /**
   * Removes a previously registered listener for changes in the status of
   * the SeekBar.
   *
   * @param listener the listener to be removed.
   */
  void removeOnPreviewChangeListener(@NonNull PreviewThumbnailView.OnPreviewChangeListener listener);

  /**
   * Flag notifying whether setPreviewEnabled(boolean) has been
   * called with false or true
   *
   * @return {@code true} if the preview is enabled, {@code false} otherwise.
   */
  boolean isPreviewEnabled();

  /**
   * Returns {@code true} if the thumbnail preview is showing, {@code false} otherwise.
   * @return {@code true} if the preview is visible, {@code false} otherwise.
   */
  boolean isShowingPreview();

  /**
   * Resets handler and release {@link ThumbnailView}.
   */
  void reset();

  /**
   * Finalizes the preview and gets back to the last mark of the ScrubBar
   * or progress bar.
   */
  void hidePreview();

  /**
   * Shows the preview thumbnail on top of the media controller, do nothing if
   * {@link #isPreviewEnabled()} returns {@code false}.
   *
   * @see #hidePreview() to hide the preview.
   * @see #setPreviewEnabled(boolean) to enable or disable it.
   * @see #attachPreviewFrameLayout(FrameLayout, BrightcoveControlBar)  to add the preview.
   * @see #removeOnPreviewChangeListener(OnPreviewChangeListener)
   */
  void showPreview();

  /**
   * Used to enable or disable the selection creation when scrolling to enable
   * re-enable the capture of how much the user has scrolled.
   *
   * @param enable if true interaction with the seek bar will set the current selection.
   *               if false no interaction with the position seek bar is possible.
   */
  void setPreviewEnabled(boolean enable);

  /**
   * Sets the {@link PreviewLoader} that is responsible to load the preview thumbnails.
   *
   * @param previewLoader the {@link PreviewLoader} or an abstraction for it.
   */
  void setPreviewLoader(@NonNull PreviewLoader previewLoader);

  /**
   * Returns the thumbnail view the {@link PreviewLoader} uses to display the preview.
   *
   * @return the used thumbnail view.
   */
  @NonNull ThumbnailView getThumbnailView();
}
