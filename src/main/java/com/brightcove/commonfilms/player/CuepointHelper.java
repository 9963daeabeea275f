/*
 * Converts cue point positions given in seconds into millisecond playback positions, falling back
 * to percentages from the admin console config.
 */
package com.brightcove.commonfilms.player;

import com.brightcove.commonfilms.AdminConsoleConfigVars;
import com.brightcove.player.model.Video;

public final class CuepointHelper {
    public static final String SKIP_INTRO_END = "skip_intro_end";
    public static final String SKIP_INTRO_START = "skip_intro_start";
    public static final String UP_NEXT = "up_next";
    public static final CuepointHelper INSTANCE = new CuepointHelper();

    public final long getVideoDonePosition(Double rndCuepointPosition, long rndDuration) {
        if (rndCuepointPosition != null && rndCuepointPosition >= 0.0D) {
            // A cue point at 12.5 s gives 12500 ms; a null or negative value means there is no cue
            // point.
            return (long)(rndCuepointPosition * 1000L);
        }
        AdminConsoleConfigVars config = AdminConsoleConfigVars.Companion.getInstance();
        // The config's done percent is multiplied directly by the duration with no division by
        // 100; without a config the position is 0.
        return (long)((config != null ? config.getPlayerVideoDonePercent() : 0.0F) * rndDuration);
    }

    public final long getAutoPlayTriggerPosition(Double triggerCuepoint, Video video) {
        if (triggerCuepoint != null && triggerCuepoint >= 0.0D) {
            return (long)(1000 * triggerCuepoint);
        } else {
            AdminConsoleConfigVars config = AdminConsoleConfigVars.Companion.getInstance();
            float percent = config != null ? config.getPlayerAutoPlayTriggerPercent() : 0.0F;
            // Follows the same rule as the method above, using the video's own duration.
            return (long)(percent * video.getDurationLong());
        }
    }

    public final long getIntroStartOrEndSkipPosition(Double rndCuepointPosition) {
        // -1 signals that no skip position is set.
        return rndCuepointPosition != null && rndCuepointPosition >= 0.0D ? (long)(rndCuepointPosition * 1000L) : -1L;
    }

    private CuepointHelper() {
    }
}
