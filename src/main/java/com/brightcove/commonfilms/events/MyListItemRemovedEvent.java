/*
 * Immutable event that carries the content id of a removed list item in a public final field.
 */
package com.brightcove.commonfilms.events;

import qg.Intrinsics;

public final class MyListItemRemovedEvent {
    public final String contentId;

    public MyListItemRemovedEvent(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.contentId = contentId;
    }
}
