/*
 * Decorates a thumbnail document creator so that each document it builds comes back wrapped in an
 * SSAIThumbnailDocument bound to the one timeline given here.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.mediacontroller.ThumbnailDocument;
import com.brightcove.player.mediacontroller.ThumbnailDocumentCreator;
import com.brightcove.player.mediacontroller.TimedThumbnail;
import com.brightcove.ssai.timeline.Timeline;

import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;

/**
 * Wrapper class to chain the creation of ThumbnailDocument instances with
 * the {@link SSAIThumbnailDocument}.
 */
public class SSAIThumbnailDocumentCreatorWrapper implements ThumbnailDocumentCreator {

    @NonNull public final ThumbnailDocumentCreator creator;
    @NonNull public final Timeline timeline;

    /**
     * Both arguments are checked eagerly, so a null fails at construction rather than when the
     * first document is created.
     */
    public SSAIThumbnailDocumentCreatorWrapper(@NonNull ThumbnailDocumentCreator creator,
                                               @NonNull Timeline timeline) {
        Objects.requireNonNull(creator, "ThumbnailDocumentCreator cannot be null");
        this.creator = creator;
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        this.timeline = timeline;
    }

    @NonNull
    @Override
    public ThumbnailDocument createThumbnailDocument(@NonNull List<TimedThumbnail> timedThumbnails) {
        // The wrapped creator's document is wrapped, not replaced, so every lookup still ends in
        // it after the position is translated.
        return new SSAIThumbnailDocument(creator.createThumbnailDocument(timedThumbnails), timeline);
    }
}
