/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.model.DeliveryType (how a source
 * is delivered), which no registry here serves. The MIME type of a Playback API source picks it.
 */
package com.brightcove.player.model;

public enum DeliveryType {
    HLS, DASH, MP4, UNKNOWN;

    public static DeliveryType fromMimeType(String mimeType) {
        if (mimeType == null) {
            return UNKNOWN;
        }
        switch (mimeType.toLowerCase(java.util.Locale.ROOT)) {
            case "application/x-mpegurl":
            case "application/vnd.apple.mpegurl":
                return HLS;
            case "application/dash+xml":
                return DASH;
            case "video/mp4":
                return MP4;
            default:
                return UNKNOWN;
        }
    }
}
