/*
 * Lists the tracking-event categories used as keys when grouping a creative's tracking events.
 */
package com.brightcove.ssai.ad;

/**
 * Defines the supported types of tracking events.
 */
public enum TrackingType {
    UNSUPPORTED,
    CREATIVE_VIEW,
    START,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETE,
    PROGRESS,
    PAUSE,
    RESUME,
    SKIP,
    CLICK_TRACKING,
    FULLSCREEN,
    EXIT_FULLSCREEN;

    /**
     * Get all possible values.
     *
     * @return the supported types.
     */
    public static TrackingType[] all() {
        // Builds a fresh array on each call, holding all fourteen constants in declaration order.
        return new TrackingType[]{
                UNSUPPORTED,
                CREATIVE_VIEW,
                START,
                FIRST_QUARTILE,
                MIDPOINT,
                THIRD_QUARTILE,
                COMPLETE,
                PROGRESS,
                PAUSE,
                RESUME,
                SKIP,
                CLICK_TRACKING,
                FULLSCREEN,
                EXIT_FULLSCREEN
        };
    }
}
