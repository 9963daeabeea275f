/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.util.VideoUtil, which no
 * registry here serves: the manifest time-to-live check and the source filters the SSAI plugin
 * calls. A video whose properties carry no "manifestTtl" (seconds) never expires.
 */
package com.brightcove.player.util;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;

public final class VideoUtil {
    private VideoUtil() {
    }

    public static boolean isManifestTtlValid(Video video) {
        long ttlSeconds = Convert.toLong(video.getProperties().get("manifestTtl"), -1L);
        long stamp = Convert.toLong(video.getProperties().get("manifestTimestamp"), -1L);
        if (ttlSeconds < 0 || stamp < 0) {
            return true;
        }
        return System.currentTimeMillis() < stamp + ttlSeconds * 1000L;
    }

    /** Keeps only the sources of the given delivery type. */
    public static void filterSourcesOnDeliveryType(Video video, DeliveryType deliveryType) {
        video.getSourceCollections().keySet().retainAll(java.util.Collections.singleton(deliveryType));
    }

    /** Drops the caption files listed beside the video, so only in-stream captions stay. */
    public static void removeSidecarClosedCaptionSources(Video video) {
        video.getProperties().remove(Video.CAPTION_SOURCES);
    }
}
