/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.edge.OfflineCallback (the
 * result callback of the offline catalog), which no registry here serves. Java, as in the SDK, so
 * Kotlin callers may take the value as nullable or not.
 */
package com.brightcove.player.edge;

public interface OfflineCallback<T> {
    void onSuccess(T value);

    void onFailure(Throwable throwable);
}
