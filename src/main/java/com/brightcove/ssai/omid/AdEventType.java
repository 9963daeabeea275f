/*
 * Lists the ad events reported to Open Measurement listeners, each with a camel-case key string,
 * and maps the player's TrackingType values onto them. IMPRESSION, LOADED, BUFFER_START,
 * BUFFER_FINISH and VOLUME_CHANGE have no TrackingType mapping; the tracker produces them from its
 * own player events instead.
 */
package com.brightcove.ssai.omid;

import com.brightcove.ssai.ad.TrackingType;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * Defines an ad event to be used to integrate the <a href="https://iabtechlab.com/standards/open-measurement-sdk/">Open Measurement</a>
 * activity inside the player.
 */
@VisibleForTesting
public enum AdEventType {

    IMPRESSION("impression"),
    LOADED("loaded"),
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    PAUSE("pause"),
    RESUME("resume"),
    BUFFER_START("bufferStart"),
    BUFFER_FINISH("bufferFinish"),
    SKIPPED("skipped"),
    VOLUME_CHANGE("volumeChange"),
    PLAYER_STATE_CHANGE("playerStateChange"),
    AD_USER_INTERACTION("adUserInteraction");

    public final String key;

    AdEventType(String key) {
        this.key = key;
    }

    @Nullable
    public static AdEventType fromTrackingType(TrackingType trackingType) {
        switch (trackingType) {
            case START:
                return START;
            case FIRST_QUARTILE:
                return FIRST_QUARTILE;
            case MIDPOINT:
                return MIDPOINT;
            case THIRD_QUARTILE:
                return THIRD_QUARTILE;
            case COMPLETE:
                return COMPLETE;
            case PAUSE:
                return PAUSE;
            case RESUME:
                return RESUME;
            case SKIP:
                return SKIPPED;
            case FULLSCREEN:
            case EXIT_FULLSCREEN:
                return PLAYER_STATE_CHANGE;
            case CLICK_TRACKING:
                return AD_USER_INTERACTION;
            default:
                return null;
        }
    }

    /**
     * Returns a new array on each call, with the same members in the same declaration order as
     * values().
     */
    public static AdEventType[] allEventTypes() {
        return new AdEventType[] {
                IMPRESSION,
                LOADED,
                START,
                FIRST_QUARTILE,
                MIDPOINT,
                THIRD_QUARTILE,
                COMPLETE,
                PAUSE,
                RESUME,
                BUFFER_START,
                BUFFER_FINISH,
                SKIPPED,
                VOLUME_CHANGE,
                PLAYER_STATE_CHANGE,
                AD_USER_INTERACTION
        };
    }
}
