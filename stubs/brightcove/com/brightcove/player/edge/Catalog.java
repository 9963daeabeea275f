/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.edge.Catalog (the Playback API
 * client), which no registry here serves. The app gets its videos from its own backend's play
 * authorisation, so no Catalog is ever built and getInstance() gives null, as the SDK does before
 * one is built.
 */
package com.brightcove.player.edge;

import com.brightcove.player.network.HttpRequestConfig;

public class Catalog {
    private static Catalog instance;

    public static Catalog getInstance() {
        return instance;
    }

    public void findVideoByID(String videoId, HttpRequestConfig config, VideoListener listener) {
        listener.onError("No catalog for video " + videoId);
    }

    public void findVideoByReferenceID(String referenceId, HttpRequestConfig config, VideoListener listener) {
        listener.onError("No catalog for reference " + referenceId);
    }
}
