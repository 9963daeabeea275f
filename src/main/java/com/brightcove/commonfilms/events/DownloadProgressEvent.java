/*
 * Reports a state code and a progress value for one content id; progress is 0.0 when it is not
 * given.
 */
package com.brightcove.commonfilms.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressEvent extends BaseEvent {

    public final String contentId;
    public final int state;
    public final double progress;

    public DownloadProgressEvent(String contentId, int state) {
        // Mask 4 tells the mask constructor to replace the 0.0 argument with its default, which is
        // also 0.0.
        this(contentId, state, 0.0, 4, null);
    }

    public DownloadProgressEvent(String contentId, int state, double progress) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.contentId = contentId;
        this.state = state;
        this.progress = progress;
    }

    /**
     * Bit 4 of mask marks progress as omitted: mask 4 turns any passed progress into 0.0, mask 0
     * keeps it; the marker argument is unused.
     */
    public DownloadProgressEvent(String contentId, int state, double progress, int mask, DefaultConstructorMarker marker) {
        this(contentId, state, (mask & 4) != 0 ? 0.0 : progress);
    }
}
