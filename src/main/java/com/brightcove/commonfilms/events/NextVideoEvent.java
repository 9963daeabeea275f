/*
 * Immutable event carrying the next Item to play and a flag for whether autoplay should be turned
 * off for it.
 */
package com.brightcove.commonfilms.events;

import com.brightcove.commonfilms.data.model.Item;

import qg.DefaultConstructorMarker;
import qg.Intrinsics;

public final class NextVideoEvent {
    private final boolean disableAutoPlay;
    private final Item item;

    public NextVideoEvent(Item item, boolean disableAutoPlay) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.disableAutoPlay = disableAutoPlay;
    }

    /**
     * Defaulting constructor: when bit 2 of mask is set, the disableAutoPlay argument is replaced
     * by false, so mask 2 with true gives false while mask 0 with true keeps true.
     */
    public NextVideoEvent(Item item, boolean disableAutoPlay, int mask, DefaultConstructorMarker marker) {
        this(item, (mask & 2) != 0 ? false : disableAutoPlay);
    }

    public final boolean getDisableAutoPlay() {
        return this.disableAutoPlay;
    }

    public final Item getItem() {
        return this.item;
    }
}
