/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.captioning.BrightcoveClosedCaption
 * (one cue of a WebVTT document: its times in milliseconds and its text), which no registry here
 * serves.
 */
package com.brightcove.player.captioning;

public final class BrightcoveClosedCaption {
    private final long beginTime;
    private final long endTime;
    private final String caption;

    public BrightcoveClosedCaption(long beginTime, long endTime, String caption) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.caption = caption;
    }

    public long getBeginTimeLong() {
        return beginTime;
    }

    public long getEndTimeLong() {
        return endTime;
    }

    public String getCaption() {
        return caption;
    }
}
