/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.model.WebVTTDocument (the cues of
 * a parsed WebVTT file), which no registry here serves.
 */
package com.brightcove.player.model;

import com.brightcove.player.captioning.BrightcoveClosedCaption;

import java.util.List;

public final class WebVTTDocument {
    private final List<BrightcoveClosedCaption> captions;

    public WebVTTDocument(List<BrightcoveClosedCaption> captions) {
        this.captions = captions;
    }

    public List<BrightcoveClosedCaption> getCaptions() {
        return captions;
    }
}
