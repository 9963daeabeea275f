/*
 * Wraps the Item a download prompt concerns and exposes it through getItem; the constructor
 * rejects a null item, so getItem never returns null.
 */
package com.brightcove.commonfilms.events;

import com.brightcove.commonfilms.data.model.Item;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPromptFinalEvent extends BaseEvent {

    private final Item item;

    public DownloadPromptFinalEvent(Item item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    public final Item getItem() {
        return this.item;
    }
}
