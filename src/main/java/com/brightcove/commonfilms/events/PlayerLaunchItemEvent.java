/*
 * Immutable event carrying a content id in a public final field, null-checked when constructed.
 */
package com.brightcove.commonfilms.events;

import qg.Intrinsics;

public final class PlayerLaunchItemEvent {
    public final String contentId;

    public PlayerLaunchItemEvent(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.contentId = contentId;
    }
}
