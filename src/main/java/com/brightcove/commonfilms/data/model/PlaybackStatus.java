/*
 * Lists the playback states with their exact text values and maps incoming text back to a state.
 */
package com.brightcove.commonfilms.data.model;

public enum PlaybackStatus {
    NOT_STARTED("NOT_STARTED"),
    IN_PROGRESS("IN_PROGRESS"),
    FINISHED("FINISHED"),
    CASTING("CASTING"),
    $UNKNOWN("$UNKNOWN");

    public static final Companion Companion = new Companion();
    private final String value;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Uses a case-sensitive exact match on rawValue, and anything else, including null, gives
         * $UNKNOWN; for example, "in_progress" returns $UNKNOWN.
         */
        public final PlaybackStatus safeValueOf(String rawValue) {
            for (PlaybackStatus playbackStatus : PlaybackStatus.values()) {
                if (playbackStatus.rawValue().equals(rawValue)) {
                    return playbackStatus;
                }
            }
            return PlaybackStatus.$UNKNOWN;
        }
    }

    private PlaybackStatus(String rawValue) {
        this.value = rawValue;
    }

    public final String rawValue() {
        return this.value;
    }
}
