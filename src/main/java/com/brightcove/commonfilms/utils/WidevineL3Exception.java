/*
 * A Throwable carrying the fixed message "Widevine L3", with no cause or custom state.
 */
package com.brightcove.commonfilms.utils;

public final class WidevineL3Exception extends Throwable {
    @Override
    public String getMessage() {
        return "Widevine L3";
    }
}
