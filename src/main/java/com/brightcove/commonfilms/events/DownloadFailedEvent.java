/*
 * Carries a download failure message; the constructor throws through Kotlin's null check when the
 * message is null.
 */
package com.brightcove.commonfilms.events;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadFailedEvent extends BaseEvent {
    public final String message;

    public DownloadFailedEvent(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

}
