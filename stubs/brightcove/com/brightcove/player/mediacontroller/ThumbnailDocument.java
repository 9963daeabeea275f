/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.mediacontroller.ThumbnailDocument
 * (the seek-preview thumbnails of a video, looked up by position), which no registry here serves.
 */
package com.brightcove.player.mediacontroller;

import java.util.Collections;
import java.util.List;

public interface ThumbnailDocument {
    /** A document without thumbnails: every position gives TimedThumbnail.EMPTY. */
    ThumbnailDocument EMPTY = new ThumbnailDocument() {
        @Override
        public TimedThumbnail get(long position) {
            return TimedThumbnail.EMPTY;
        }

        @Override
        public List<TimedThumbnail> getAll() {
            return Collections.emptyList();
        }
    };

    TimedThumbnail get(long position);

    List<TimedThumbnail> getAll();
}
