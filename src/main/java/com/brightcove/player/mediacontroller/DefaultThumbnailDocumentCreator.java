package com.brightcove.player.mediacontroller;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * Default and most basic implementation of the ThumbnailDocumentCreator which just returns the
 * basic version of the ThumbnailDocument based on a simple List of TimedThumbnail.
 */
public class DefaultThumbnailDocumentCreator implements ThumbnailDocumentCreator {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ThumbnailDocument createThumbnailDocument(@NonNull List<TimedThumbnail> timedThumbnails) {
        // Each call builds a new document with a fresh DefaultTimedThumbnailFilter, which rebuilds
        // lists of 50 or more thumbnails.
        return new DefaultThumbnailDocument(timedThumbnails, new DefaultTimedThumbnailFilter());
    }
}
