package com.brightcove.ssai;

import android.text.TextUtils;

import com.brightcove.player.controller.HlsSourceSelector;
import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.Objects;

import java.util.Locale;
import java.util.regex.Pattern;

import androidx.annotation.NonNull;

/**
 * Determines whether a video is SSAI based.
 */
@SuppressWarnings("unused")
public class SsaiDetector {
    /**
     * One selector is shared by every call.
     */
    private static HlsSourceSelector selector = new HlsSourceSelector();
    private static final Pattern ssaiUrlPattern = Pattern.compile("^http(s?)://.*_ssai.\\.m3u8$");

    /**
     * Checks if a {@link Video} is SSAI based.
     *
     * @param video The video to check
     * @return true if the video is SSAI based, false if not
     */
    public static boolean isSsaiVideo(@NonNull Video video) {
        Objects.requireNonNull(video, "Video must not be null");

        try {
            boolean durationLongNotSet = video.getDurationLong() == -1 || video.getDurationLong() == 0;
            boolean durationNotSet = video.getDuration() == -1 || video.getDuration() == 0;
            // When durationLong is present it alone decides. Both -1 and 0 count as unset.
            if (video.getProperties().containsKey("durationLong"))
                durationNotSet = durationLongNotSet;

            // A video with a known duration is never treated as SSAI, and no source is selected
            // for it.
            if (durationNotSet) {
                return isSsaiSource(selector.selectSource(video));
            }
            return false;
        } catch (NoSourceFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks if a {@link Source} is SSAI based.
     *
     * @param source The source to check
     * @return  true if the source is SSAI based, false if not
     */
    public static boolean isSsaiSource(@NonNull Source source) {
        Objects.requireNonNull(source, "Source must not be null");

        String url = source.getUrl().split("[?]")[0].toLowerCase(Locale.getDefault());
        return !TextUtils.isEmpty(url) && ssaiUrlPattern.matcher(url).matches();
    }
}
