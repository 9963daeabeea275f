/*
 * Wraps a thumbnail document so that lookups by playhead position are first converted by the
 * timeline into absolute stream positions, then answered by the wrapped document.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.mediacontroller.ThumbnailDocument;
import com.brightcove.player.mediacontroller.TimedThumbnail;
import com.brightcove.ssai.timeline.Timeline;

import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;

/**
 * A {@link ThumbnailDocument} that is aware of the {@link Timeline} and maps playhead positions
 * to absolute positions before looking up the wrapped {@link ThumbnailDocument}.
 */
public final class SSAIThumbnailDocument implements ThumbnailDocument {

    @NonNull public final ThumbnailDocument document;
    @NonNull public final Timeline timeline;

    public SSAIThumbnailDocument(@NonNull ThumbnailDocument document, @NonNull Timeline timeline) {
        Objects.requireNonNull(document, "ThumbnailDocument cannot be null");
        this.document = document;
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        this.timeline = timeline;
    }

    /**
     * Only this lookup is translated; the wrapped document is always asked with the absolute
     * position.
     */
    @NonNull
    @Override
    public TimedThumbnail get(long playheadPosition) {
        final long absolutePlayheadPosition =
                timeline.getAbsolutePlayheadPosition(playheadPosition);
        return document.get(absolutePlayheadPosition);
    }

    /**
     * Passed through untouched, so the times in this list are not converted by the timeline.
     */
    @Override
    @NonNull
    public List<TimedThumbnail> getAll() {
        return document.getAll();
    }
}
