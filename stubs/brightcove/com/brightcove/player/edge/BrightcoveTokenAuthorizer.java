/*
 * Stands in for the Brightcove player SDK's com.brightcove.player.edge.BrightcoveTokenAuthorizer
 * (carries a playback authorisation token from a video to its source URLs), which no registry here
 * serves. The token is the video's "bcov_auth" property; configure adds it to each source URL as
 * the bcov_auth query parameter.
 */
package com.brightcove.player.edge;

import android.net.Uri;

import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

public class BrightcoveTokenAuthorizer {
    public String findAuthorizationToken(Video video) {
        return video.getStringProperty("bcov_auth");
    }

    public void configure(Video video, String token) {
        for (SourceCollection collection : video.getSourceCollections().values()) {
            for (Source source : collection.getSources()) {
                String url = source.getUrl();
                if (url != null && Uri.parse(url).getQueryParameter("bcov_auth") == null) {
                    source.getProperties().put(Source.URL,
                            Uri.parse(url).buildUpon().appendQueryParameter("bcov_auth", token).build().toString());
                }
            }
        }
    }
}
