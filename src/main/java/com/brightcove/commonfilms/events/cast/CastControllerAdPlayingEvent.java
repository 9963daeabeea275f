/*
 * Immutable event carrying a single adShowing flag, fixed at construction and read back through
 * getAdShowing.
 */
package com.brightcove.commonfilms.events.cast;

public final class CastControllerAdPlayingEvent {
    private final boolean adShowing;

    public CastControllerAdPlayingEvent(boolean adShowing) {
        this.adShowing = adShowing;
    }

    public final boolean getAdShowing() {
        return this.adShowing;
    }
}
