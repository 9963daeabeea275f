/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.broadcasts.VolumeChangeMonitor,
 * which no registry here serves: while monitoring it adds up the time the music stream's volume
 * (AudioManager) was at zero, checking it at start, stop and each read.
 */
package com.brightcove.player.broadcasts;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;

public class VolumeChangeMonitor {
    private final AudioManager audioManager;
    private boolean monitoring;
    private long zeroSince = -1L;
    private long zeroDuration;

    public VolumeChangeMonitor(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void startMonitoring() {
        monitoring = true;
        zeroDuration = 0L;
        zeroSince = -1L;
        sample();
    }

    public void stopMonitoring() {
        sample();
        monitoring = false;
    }

    /** Milliseconds spent at volume zero since monitoring started. */
    public long getVolumeZeroDuration() {
        sample();
        return zeroDuration;
    }

    private void sample() {
        if (!monitoring || audioManager == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (zeroSince >= 0) {
            zeroDuration += now - zeroSince;
        }
        zeroSince = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0 ? now : -1L;
    }
}
