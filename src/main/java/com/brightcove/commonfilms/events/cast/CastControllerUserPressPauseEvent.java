/*
 * Immutable event carrying an adPlaying flag fixed at construction and read back through
 * getAdPlaying.
 */
package com.brightcove.commonfilms.events.cast;

public final class CastControllerUserPressPauseEvent {
    private final boolean adPlaying;

    public CastControllerUserPressPauseEvent(boolean adPlaying) {
        this.adPlaying = adPlaying;
    }

    public final boolean getAdPlaying() {
        return this.adPlaying;
    }
}
