/*
 * Carries one flag telling receivers whether the cast controller is visible.
 */
package com.brightcove.commonfilms.events;

public final class CastControllerVisibleEvent {
    public final boolean visible;

    public CastControllerVisibleEvent(boolean visible) {
        this.visible = visible;
    }
}
