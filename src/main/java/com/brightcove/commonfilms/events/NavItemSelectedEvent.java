/*
 * Immutable event wrapping the Item chosen in navigation; the item goes through a not-null
 * parameter check before it is stored.
 */
package com.brightcove.commonfilms.events;

import com.brightcove.commonfilms.data.model.Item;

import qg.Intrinsics;

public final class NavItemSelectedEvent {
    private final Item item;

    public NavItemSelectedEvent(Item item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    public final Item getItem() {
        return this.item;
    }
}
