package com.brightcove.ssai.seek;

/**
 * Told by the {@link SeekManager} when a user seek starts (with its content position) and when the
 * player has finished seeking.
 */
public interface SeekListener {
    void onSeekTo(long seekToPosition);

    void onSeekEnd();
}
