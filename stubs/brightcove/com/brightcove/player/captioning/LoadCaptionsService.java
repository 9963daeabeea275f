/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.captioning.LoadCaptionsService
 * (loads a caption file into the player), which no registry here serves. It renders nothing: it
 * keeps the caption file last loaded.
 */
package com.brightcove.player.captioning;

import android.net.Uri;

public class LoadCaptionsService {
    private Uri loadedUri;

    public void loadCaptions(Uri uri, String mimeType) {
        loadedUri = uri;
    }

    public Uri getLoadedUri() {
        return loadedUri;
    }
}
