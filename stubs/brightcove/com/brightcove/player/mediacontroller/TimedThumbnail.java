/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.mediacontroller.TimedThumbnail
 * (one seek-preview image and the time range it covers), which no registry here serves.
 */
package com.brightcove.player.mediacontroller;

import android.net.Uri;

import java.util.Objects;

public final class TimedThumbnail {
    /** Returned where no thumbnail covers a position. */
    public static final TimedThumbnail EMPTY = new TimedThumbnail(-1L, -1L, Uri.EMPTY);

    private final long startTime;
    private final long endTime;
    private final Uri thumbnailUri;

    public TimedThumbnail(long startTime, long endTime, Uri thumbnailUri) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.thumbnailUri = thumbnailUri;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public Uri getThumbnailUri() {
        return thumbnailUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimedThumbnail)) return false;
        TimedThumbnail other = (TimedThumbnail) o;
        return startTime == other.startTime && endTime == other.endTime
                && Objects.equals(thumbnailUri, other.thumbnailUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTime, endTime, thumbnailUri);
    }
}
