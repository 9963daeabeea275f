/*
 * Stands in for the playback controller of the Brightcove player SDK's video view, which no
 * registry here serves: only whether ads are disabled.
 */
package com.brightcove.player.controller;

public class PlaybackController {
    private boolean adsDisabled;

    public boolean isAdsDisabled() {
        return adsDisabled;
    }

    public void setAdsDisabled(boolean adsDisabled) {
        this.adsDisabled = adsDisabled;
    }
}
