/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.captioning.PreviewThumbnailFormat
 * (where a video's seek-preview track is and the size of its images), which no registry here
 * serves.
 */
package com.brightcove.player.captioning;

import android.net.Uri;

public final class PreviewThumbnailFormat {
    /** No track; compared by identity. */
    public static final PreviewThumbnailFormat EMPTY = new PreviewThumbnailFormat(Uri.EMPTY, 0, 0, 0);

    private final Uri uri;
    private final int width;
    private final int height;
    private final int bandwidth;

    public PreviewThumbnailFormat(Uri uri, int width, int height, int bandwidth) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.bandwidth = bandwidth;
    }

    public Uri getUri() {
        return uri;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBandwidth() {
        return bandwidth;
    }
}
