/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.network.HttpRequestConfig
 * (extra request settings for catalog calls), which no registry here serves: only the empty one.
 */
package com.brightcove.player.network;

public final class HttpRequestConfig {
    private static final HttpRequestConfig EMPTY = new HttpRequestConfig();

    public static HttpRequestConfig empty() {
        return EMPTY;
    }

    public static HttpRequestConfig getInstance() {
        return EMPTY;
    }
}
