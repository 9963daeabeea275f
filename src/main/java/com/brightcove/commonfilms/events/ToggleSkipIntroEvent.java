/*
 * Immutable event carrying one flag, set at construction and read through getHasAd.
 */
package com.brightcove.commonfilms.events;

public final class ToggleSkipIntroEvent {
    private final boolean hasAd;

    public ToggleSkipIntroEvent(boolean hasAd) {
        this.hasAd = hasAd;
    }

    public final boolean getHasAd() {
        return this.hasAd;
    }
}
