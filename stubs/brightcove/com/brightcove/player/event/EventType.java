/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.event.EventType (the names of the
 * SDK's events), which no registry here serves: the events that the stand-in video view emits and
 * answers, and those the project's code names through this class.
 */
package com.brightcove.player.event;

public final class EventType {
    public static final String ACTIVITY_PAUSED = "activityPaused";
    public static final String AD_PROGRESS = "adProgress";
    public static final String CAPTIONS_LANGUAGES = "captionsLanguages";
    public static final String COMPLETED = "completed";
    public static final String DID_PAUSE = "didPause";
    public static final String DID_PLAY = "didPlay";
    public static final String DID_SEEK_TO = "didSeekTo";
    public static final String DID_SET_SOURCE = "didSetSource";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String DID_STOP = "didStop";
    public static final String ERROR = "error";
    public static final String PAUSE = "pause";
    public static final String PLAY = "play";
    public static final String PROGRESS = "progress";
    public static final String SEEK_TO = "seekTo";
    public static final String SET_MARKERS = "setMarkers";
    public static final String SHOW_MEDIA_CONTROLS = "showMediaControls";
    public static final String SOURCE_NOT_PLAYABLE = "sourceNotPlayable";
    public static final String STOP = "stop";
    public static final String VIDEO_DURATION_CHANGED = "videoDurationChanged";
    public static final String WILL_CHANGE_VIDEO = "willChangeVideo";

    private EventType() {
    }
}
