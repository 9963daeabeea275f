/*
 * Six static hooks named for coroutine creation, resumption, suspension, frame entry, frame exit
 * and enablement; every body is empty, so calling any of them has no effect.
 */
package app.coroutines;

import kotlin.internal.InlineOnly;

public final class ProbesKt {
    @InlineOnly
    public static final void probeCoroutineCreated() {
    }

    @InlineOnly
    public static final void probeCoroutineResumed() {
    }

    @InlineOnly
    public static final void probeCoroutineSuspended() {
    }

    @InlineOnly
    public static final void probeFrameEntered() {
    }

    @InlineOnly
    public static final void probeFrameExited() {
    }

    @InlineOnly
    public static final void probeEnabled() {
    }
}
