/*
 * Carries the active filter names and a position; getFallbackPosition returns that position plus
 * one, so position 2 gives 3.
 */
package com.brightcove.commonfilms.events;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterEvent {

    public final List<String> activeFilters;
    private final int position;

    public FilterEvent(List<String> activeFilters, int position) {
        Intrinsics.checkNotNullParameter(activeFilters, "activeFilters");
        this.activeFilters = activeFilters;
        this.position = position;
    }

    public final int getFallbackPosition() {
        return position + 1;
    }
}
