/*
 * Immutable pair of a code and a message; neither is null-checked, so either getter may return
 * null.
 */
package com.brightcove.commonfilms.events;

public final class StreamLimitUpgradeError {
    private final String code;
    private final String message;

    public StreamLimitUpgradeError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
