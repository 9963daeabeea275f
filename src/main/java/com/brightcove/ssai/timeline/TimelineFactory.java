/*
 * Builds the Timeline implementation that matches the timeline type declared by the SSAI wrapper.
 */
package com.brightcove.ssai.timeline;

import com.brightcove.ssai.data.model.SSAIWrapper;

import app.timeline.DynamicTimeline;
import app.timeline.VmapTimeline;

import androidx.annotation.NonNull;

public final class TimelineFactory {
    public static @NonNull Timeline create(@NonNull SSAIWrapper wrapper) throws Exception {
        Timeline.Type type = wrapper.getTimelineType();
        switch (type) {
            case DYNAMIC:
                return new DynamicTimeline(wrapper);
            case STATIC:
            // STATIC and any unlisted type fall back to the VMAP-based timeline.
            default:
                return new VmapTimeline(wrapper);
        }
    }
}
