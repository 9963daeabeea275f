/*
 * Bundles a Video with the timeline type used for it and, for a static timeline, its parsed VMAP.
 * The two factory methods pick the type, so callers do not pass it themselves. All three fields
 * are public and can be reassigned after construction.
 */
package com.brightcove.ssai.data.model;

import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.model.Video;
import com.brightcove.ssai.timeline.Timeline;

import androidx.annotation.NonNull;

public class SSAIWrapper {

    public Video video;
    /**
     * Null for wrappers made by createWithDynamicTimeline; holds the given VMAP for static ones.
     */
    public VMAP vmap;
    public Timeline.Type timelineType;

    public SSAIWrapper(
            VMAP vmap,
            Video video,
            Timeline.Type timelineType) {

        this.vmap = vmap;
        this.video = video;
        this.timelineType = timelineType;
    }

    @NonNull
    public static SSAIWrapper createWithDynamicTimeline(Video video) {

        return new SSAIWrapper(null, video, Timeline.Type.DYNAMIC);
    }

    @NonNull
    public static SSAIWrapper createWithStaticTimeline(
            VMAP vmap,
            Video video) {

        return new SSAIWrapper(vmap, video, Timeline.Type.STATIC);
    }

    /**
     * @return video.
     */
    public Video getVideo() {
        return video;
    }

    /**
     * @return vmap xml.
     */
    public VMAP getVMAP() {
        return vmap;
    }

    /**
     * @return timeline type, static or dynamic.
     */
    public Timeline.Type getTimelineType() {
        return timelineType;
    }
}
