package com.brightcove.commonfilms.player;

// If you are raising a new event type from the current video playing, place it here for easy
// management.
public final class LbxEventType {
    /**
     * Event type names for the current video. Each value equals its constant name.
     */
    public static final String PLAYBACK_EVENT_STOP = "PLAYBACK_EVENT_STOP";
    public static final String SHOW_END_BAR = "SHOW_END_BAR";
    public static final LbxEventType INSTANCE = new LbxEventType();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private LbxEventType() {}
}
