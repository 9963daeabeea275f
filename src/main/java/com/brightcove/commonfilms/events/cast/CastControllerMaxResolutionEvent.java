/*
 * Immutable event carrying a maximum-resolution string, which passes a not-null parameter check
 * before storage and is returned unchanged by its getter.
 */
package com.brightcove.commonfilms.events.cast;

import qg.Intrinsics;

public final class CastControllerMaxResolutionEvent {
    private final String maxResolution;

    public CastControllerMaxResolutionEvent(String maxResolution) {
        Intrinsics.checkNotNullParameter(maxResolution, "maxResolution");
        this.maxResolution = maxResolution;
    }

    public final String getMaxResolution() {
        return this.maxResolution;
    }
}
