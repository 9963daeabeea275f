package com.brightcove.player.mediacontroller;

import androidx.annotation.NonNull;

/**
 * Interface to load a preview to a {@link ThumbnailView}.
 *
 * @see DefaultPreviewLoader the default implementation of {@link PreviewLoader}.
 * @see PreviewThumbnailView the abstraction of a
 * {@link android.widget.SeekBar} which changes its state to load a preview.
 */
public interface PreviewLoader {

    /**
     * Empty preview loader implementation.
     */
    PreviewLoader EMPTY = new PreviewLoader() {

        // Ignores every request, so a view using this loader never shows a thumbnail. It fills
        // places that need a non-null loader.
        @Override
        public void loadPreview(@NonNull ThumbnailView thumbnailView,
                long previewTimeMillis,
                long totalDurationMillis) {
            // It's empty implementation.
        }

        // Discards the document, so later loadPreview calls still do nothing.
        @Override
        public void setThumbnailDocument(@NonNull ThumbnailDocument thumbnailDocument) {
            // It's empty implementation.
        }
    };

    /**
     * Loads a preview to the {@link ThumbnailView} based on the
     * {previewTimeMillis} which is relative to the beginning of the stream
     * duration {totalDurationMillis}.
     *
     * @param thumbnailView the {@link ThumbnailView} to receive the preview
     *                      to be displayed.
     * @param previewTimeMillis the preview position as milliseconds passed since the
     *                          beginning of the video stream.
     * @param totalDurationMillis the video stream duration as milliseconds passed since
     *                   the beginning of the video stream.
     */
    void loadPreview(@NonNull ThumbnailView thumbnailView,
            long previewTimeMillis,
            long totalDurationMillis);

    /**
     * Sets the thumbnail document to be loaded.
     *
     * @param thumbnailDocument the thumbnail document with association of
     *                          position and url to be loaded.
     */
    void setThumbnailDocument(@NonNull ThumbnailDocument thumbnailDocument);
}
