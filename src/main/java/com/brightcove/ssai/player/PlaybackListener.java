package com.brightcove.ssai.player;

/**
 * Told of the player's play, pause and completion, with the playhead at that moment.
 */
public interface PlaybackListener {
    void onPlay(long playhead);

    void onPause(long playhead);

    void onComplete(long playhead);
}
