/*
 * Stands in for the Brightcove player SDK's
 * com.brightcove.player.captioning.BrightcoveClosedCaptioningController (the video view's caption
 * controller), which no registry here serves: only its caption-loading service.
 */
package com.brightcove.player.captioning;

public class BrightcoveClosedCaptioningController {
    private final LoadCaptionsService loadCaptionsService = new LoadCaptionsService();

    public LoadCaptionsService getLoadCaptionsService() {
        return loadCaptionsService;
    }
}
