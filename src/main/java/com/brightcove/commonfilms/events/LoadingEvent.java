/*
 * Carries one showing flag, read back through show(), for receivers of loading events.
 */
package com.brightcove.commonfilms.events;

public final class LoadingEvent {

    private final boolean showing;

    public LoadingEvent(boolean showing) {
        super();
        this.showing = showing;
    }

    public final boolean show() {
        return this.showing;
    }
}
